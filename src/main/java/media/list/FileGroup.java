/*
 * Expandable node whose children are the list given at construction. getSubItems returns that same
 * list reference, so later changes to the list show through.
 */
package media.list;

import java.util.List;

import node.ExpandableNode;

public final class FileGroup extends ExpandableNode {
    public final List items;
    public final String title;

    public FileGroup(List items, String title) {
        this.items = items;
        this.title = title;
        setExpanded(false);
    }

    @Override
    public List getSubItems() {
        return this.items;
    }
}
