/*
 * A device or local album file with the time parsed from its TIME field, and its position in the
 * list it came from; the album fragments group these by date into SectionItem rows.
 */
package bean

import com.lorvalin.mic.m2.bean.M2VideoBean

class MediaItemDs(val file: M2VideoBean.LIST.ALLFile, val time: Long, val index: Int)
