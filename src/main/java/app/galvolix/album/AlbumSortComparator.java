/*
 * Orders album data for sorting, with one comparator class serving several element types chosen by
 * the mode passed to the constructor. Each mode casts both arguments to its own type, so an
 * instance must only be given elements of the type its mode expects, or the cast throws
 * ClassCastException. Modes 0 to 8 order camera files by TIME text, 12 and 13 order media and
 * folders by a numeric field in descending order, and 14 orders sizes by the product of h and g,
 * largest first. Mode 15 compares strings from their fifth character, and any unlisted mode, such
 * as 9, falls back to natural String order.
 */
package app.galvolix.album;

import com.lorvalin.mic.m2.bean.M2VideoBean;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.entity.LocalMediaFolder;
import com.serenegiant.usb.Size;

import java.util.Comparator;

public final class AlbumSortComparator implements Comparator {

    /**
     * Selects the branch taken in compare; it is fixed at construction, so one instance always
     * applies a single ordering.
     */
    public final int mode;

    public AlbumSortComparator(int i) {
        this.mode = i;
    }

    @Override
    public final int compare(Object left, Object right) {
        switch (this.mode) {
            case 0:
                {
                    // Cases 0 to 8 order the files by their time text in descending order.
                    M2VideoBean.LIST.ALLFile leftFile = (M2VideoBean.LIST.ALLFile) left;
                    M2VideoBean.LIST.ALLFile rightFile = (M2VideoBean.LIST.ALLFile) right;
                    // Comparing right against left reverses String order, and the order is
                    // character by character, not numeric: with TIME texts "10" and "9",
                    // "9".compareTo("10") is '9' minus '1', which is 8 and positive, so "9" sorts
                    // ahead of "10".
                    return rightFile.getFile().getTIME().compareTo(leftFile.getFile().getTIME());
                }
            case 1:
                {
                    M2VideoBean.LIST.ALLFile leftFile = (M2VideoBean.LIST.ALLFile) left;
                    M2VideoBean.LIST.ALLFile rightFile = (M2VideoBean.LIST.ALLFile) right;
                    // Same descending TIME order as mode 0; VideoListLoader sorts the local video
                    // list with this mode.
                    return rightFile.getFile().getTIME().compareTo(leftFile.getFile().getTIME());
                }
            case 2:
                {
                    M2VideoBean.LIST.ALLFile leftFile = (M2VideoBean.LIST.ALLFile) left;
                    M2VideoBean.LIST.ALLFile rightFile = (M2VideoBean.LIST.ALLFile) right;
                    return rightFile.getFile().getTIME().compareTo(leftFile.getFile().getTIME());
                }
            case 3:
                {
                    M2VideoBean.LIST.ALLFile leftFile = (M2VideoBean.LIST.ALLFile) left;
                    M2VideoBean.LIST.ALLFile rightFile = (M2VideoBean.LIST.ALLFile) right;
                    return rightFile.getFile().getTIME().compareTo(leftFile.getFile().getTIME());
                }
            case 4:
                {
                    M2VideoBean.LIST.ALLFile leftFile = (M2VideoBean.LIST.ALLFile) left;
                    M2VideoBean.LIST.ALLFile rightFile = (M2VideoBean.LIST.ALLFile) right;
                    return rightFile.getFile().getTIME().compareTo(leftFile.getFile().getTIME());
                }
            case 5:
                {
                    M2VideoBean.LIST.ALLFile leftFile = (M2VideoBean.LIST.ALLFile) left;
                    M2VideoBean.LIST.ALLFile rightFile = (M2VideoBean.LIST.ALLFile) right;
                    return rightFile.getFile().getTIME().compareTo(leftFile.getFile().getTIME());
                }
            case 6:
                {
                    M2VideoBean.LIST.ALLFile leftFile = (M2VideoBean.LIST.ALLFile) left;
                    M2VideoBean.LIST.ALLFile rightFile = (M2VideoBean.LIST.ALLFile) right;
                    return rightFile.getFile().getTIME().compareTo(leftFile.getFile().getTIME());
                }
            case 7:
                {
                    M2VideoBean.LIST.ALLFile leftFile = (M2VideoBean.LIST.ALLFile) left;
                    M2VideoBean.LIST.ALLFile rightFile = (M2VideoBean.LIST.ALLFile) right;
                    return rightFile.getFile().getTIME().compareTo(leftFile.getFile().getTIME());
                }
            case 8:
                {
                    M2VideoBean.LIST.ALLFile leftFile = (M2VideoBean.LIST.ALLFile) left;
                    M2VideoBean.LIST.ALLFile rightFile = (M2VideoBean.LIST.ALLFile) right;
                    return rightFile.getFile().getTIME().compareTo(leftFile.getFile().getTIME());
                }
            case 10:
                {
                    // Both keys compare as equal, so this path always throws.
                    int compare = Integer.compare(0, 0);
                    if (compare == 0) {
                        throw null;
                    }
                    return compare;
                }
            case 11:
                {
                    int compare = Integer.compare(0, 0);
                    if (compare == 0) {
                        throw null;
                    }
                    return compare;
                }
            case 12:
                {
                    LocalMedia leftMedia = (LocalMedia) left;
                    LocalMedia rightMedia = (LocalMedia) right;
                    // The arguments are swapped so larger J values come first: for J values 5 and
                    // 9, the item with 9 sorts ahead.
                    return Long.compare(rightMedia.J, leftMedia.J);
                }
            case 13:
                {
                    LocalMediaFolder leftFolder = (LocalMediaFolder) left;
                    LocalMediaFolder rightFolder = (LocalMediaFolder) right;
                    // If either folder's a() is null, the pair counts as equal; otherwise the
                    // folder with the larger j comes first.
                    if (leftFolder.a() == null || rightFolder.a() == null) {
                        return 0;
                    }
                    return Integer.compare(rightFolder.j, leftFolder.j);
                }
            case 14:
                {
                    // Larger sizes come first.
                    Size leftSize = (Size) left;
                    Size rightSize = (Size) right;
                    // The result is the right product minus the left one: for a 4 by 3 size on the
                    // right and a 2 by 2 size on the left, the products 12 and 4 give 8, so the 4
                    // by 3 size sorts ahead.
                    return (rightSize.c * rightSize.b) - (leftSize.c * leftSize.b);
                }
            case 15:
                {
                    // Compares the characters from index 4 on, then the lengths.
                    String str = (String) left;
                    String str2 = (String) right;
                    // Only the length the two strings share is scanned, so strings of four
                    // characters or fewer skip straight to the length check.
                    int min = Math.min(str.length(), str2.length());
                    int index = 4;
                    while (true) {
                        if (index >= min) {
                            int length = str.length();
                            int length2 = str2.length();
                            if (length == length2) {
                                return 0;
                            }
                            // When the scanned part matches, the shorter string sorts first:
                            // "IMG_1" against "IMG_12" matches at index 4, then lengths 5 and 6
                            // give -1.
                            return length < length2 ? -1 : 1;
                        } else if (str.charAt(index) == str2.charAt(index)) {
                            index++;
                        } else if (str.charAt(index) < str2.charAt(index)) {
                            return -1;
                        } else {
                            return 1;
                        }
                    }
                }
            default:
                // Every other mode casts both arguments to String and uses natural order, so
                // non-String elements throw ClassCastException here.
                return ((String) left).compareTo((String) right);
        }
    }
}
