/*
 * Told how many list items are selected and whether all are (app.preview.TaskDispatcher drives the
 * album lists' selection bars through it).
 */
package selection;

public interface SelectionCallback {
    void updateSelection(int count, boolean allSelected);
}
