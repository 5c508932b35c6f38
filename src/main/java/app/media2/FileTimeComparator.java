/*
 * Orders video entries by their TIME string, newest first; both arguments must be ALLFile
 * instances with a non-null file and TIME, or the casts and calls throw.
 */
package app.media2;

import com.lorvalin.mic.m2.bean.M2VideoBean;

import java.util.Comparator;

public class FileTimeComparator implements Comparator {
	public int compare(Object arg0, Object arg1) {
		M2VideoBean.LIST.ALLFile f1 = (M2VideoBean.LIST.ALLFile) arg0;
		M2VideoBean.LIST.ALLFile f2 = (M2VideoBean.LIST.ALLFile) arg1;
		String s1 = f1.getFile().getTIME();
		String s2 = f2.getFile().getTIME();
		return s1.compareTo(s2) > 0 ? -1 : (s1.compareTo(s2) < 0 ? 1 : 0);
	}
}
