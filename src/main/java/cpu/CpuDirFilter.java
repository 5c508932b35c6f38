/*
 * Accepts a file only when the stored pattern matches its whole name; matches() fails on partial
 * hits, so cpu[0-9]+ rejects cpufreq.
 */
package cpu;

import java.io.File;
import java.io.FileFilter;
import java.util.regex.Pattern;

/**
 * FileFilter that accepts files whose names match the given pattern.
 */
public final class CpuDirFilter implements FileFilter {
    public final Pattern pattern;

    public CpuDirFilter(Pattern pattern) {
        this.pattern = pattern;
    }

    @Override
    public final boolean accept(File file) {
        return pattern.matcher(file.getName()).matches();
    }
}
