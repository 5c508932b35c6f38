/*
 * Something that can be released (app.preview.TaskDispatcher: a preview holder passing the event on
 * to its listener).
 */
package node;

public interface FragmentNode {
    void release();
}
