/*
 * Builds the same grouped decimal pattern as DecimalFormatter for a given precision, with one zero
 * per decimal place, but exposes no fields or methods of its own.
 */
package app.format;

import java.text.DecimalFormat;

public final class DecimalPatternPreview extends BaseFormatter {

    public DecimalPatternPreview(int precision) {
        StringBuffer point = new StringBuffer();
        for (int i = 0; i < precision; i ++) {
            if (i == 0) {
                point.append(".");
            }
            point.append("0");
        }
        // The pattern is built but the resulting format is not kept.
        new DecimalFormat("###,###,###,##0" + point.toString());
    }
}
