/*
 * One row of the sectioned album grids (BaseSectionQuickAdapter): a header carrying its title, or
 * an item carrying the file it shows, in t.
 */
package section;

import com.chad.library.adapter.base.entity.JSectionEntity;

public class SectionItem extends JSectionEntity {
    public final boolean isHeader;
    public final Object t;

    public SectionItem(boolean isHeader, Object t) {
        this.isHeader = isHeader;
        this.t = t;
    }

    @Override
    public boolean isHeader() {
        return isHeader;
    }
}
