/*
 * An empty abstract base whose only role is to make subclasses Keyed.
 */
package app.section;

public abstract class AbstractKeyedHolder implements Keyed {
}
