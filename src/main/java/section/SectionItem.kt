/*
 * One row of a sectioned album grid: a header row whose data is the date title, or a media row
 * whose data is the file shown in it. BaseSectionQuickAdapter picks the header or item layout
 * from isHeader.
 */
package section

import com.chad.library.adapter.base.entity.SectionEntity

class SectionItem(override val isHeader: Boolean, val data: Any?) : SectionEntity
