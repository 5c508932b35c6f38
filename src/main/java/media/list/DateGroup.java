/*
 * Expandable list node for a date heading. It stores a title, subtitle, item list and two flags,
 * starts collapsed and returns null from getSubItems, so its items are not exposed as child nodes.
 */
package media.list;

import java.util.List;

import node.ExpandableNode;

public final class DateGroup extends ExpandableNode {
    public final boolean showPeople;
    public final boolean hidden;
    public final List items;
    public final String subtitle;
    public final String title;

    public DateGroup(String title, boolean showPeople, List items, String subtitle, boolean hidden) {
        this.title = title;
        this.items = items;
        this.showPeople = showPeople;
        this.subtitle = subtitle;
        this.hidden = hidden;
        setExpanded(false);
    }

    @Override
    public List getSubItems() {
        return null;
    }
}
