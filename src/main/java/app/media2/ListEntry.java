/*
 * One entry of MediaActionHandler's shared list; getLastEntry hands out a new one when the list is
 * empty.
 */
package app.media2;

public class ListEntry {
}
