/*
 * Expandable node holding a title and a mutable count; it starts collapsed and returns null from
 * getSubItems.
 */
package media.list;

import java.util.List;

import node.ExpandableNode;

public final class HeaderGroup extends ExpandableNode {
    public int count;
    public final String title;

    public HeaderGroup(String title) {
        this.title = title;
        setExpanded(false);
    }

    @Override
    public List getSubItems() {
        return null;
    }
}
