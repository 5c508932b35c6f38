/*
 * Base of the expandable list nodes in media.list: a BRVAH expand node whose children are the
 * subclass's getSubItems (null for a node with no children).
 */
package node;

import com.chad.library.adapter.base.entity.node.BaseExpandNode;
import com.chad.library.adapter.base.entity.node.BaseNode;

import java.util.List;

public abstract class ExpandableNode extends BaseExpandNode {

    public abstract List getSubItems();

    @Override
    public List<BaseNode> getChildNode() {
        return getSubItems();
    }
}
