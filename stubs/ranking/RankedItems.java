// Stand-in for the ranked-item type of a library that R8 merged into app.album.FileComparator (kind 1): only the field it reads.
package ranking;

public final class RankedItems {
    public static final class Item {
        public int priority;
    }
}
