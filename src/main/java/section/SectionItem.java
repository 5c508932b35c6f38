/*
 * One row of a sectioned album list: a date header (isHeader true, t the header text) or a media
 * row (isHeader false, t the file or media record). The adapters read t and cast it to what they
 * put in.
 */
package section;

import com.chad.library.adapter.base.entity.SectionEntity;

public class SectionItem implements SectionEntity {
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
