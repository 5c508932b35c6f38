/*
 * Formats floats with thousands grouping and a fixed number of decimal places chosen at
 * construction.
 */
package app.format;

import java.text.DecimalFormat;

public final class DecimalFormatter extends BaseFormatter {
    public final DecimalFormat formatter;
    public final int precision;

    public DecimalFormatter(int precision) {
        this.precision = precision;
        StringBuffer point = new StringBuffer();
        // Appends the point once, then one zero per place: precision 2 gives "###,###,###,##0.00",
        // so 1234.5f prints as "1,234.50". Precision 0 or below adds nothing and rounds to whole
        // numbers.
        for (int i = 0; i < precision; i++) {
            if (i == 0) {
                point.append(".");
            }
            point.append("0");
        }
        formatter = new DecimalFormat("###,###,###,##0" + point.toString());
    }

    public String format(float value) {
        return formatter.format(value);
    }
}
