/*
 * Orders file names (their time stamps) newest first, as FileTimeComparator orders entries by
 * TIME; FileUtils.listVideoFiles sorts the names of a folder with it before the entries.
 */
package app.media2;

import java.util.Comparator;

public class FileNameComparator implements Comparator<String> {
	public int compare(String s1, String s2) {
		return s1.compareTo(s2) > 0 ? -1 : (s1.compareTo(s2) < 0 ? 1 : 0);
	}
}
