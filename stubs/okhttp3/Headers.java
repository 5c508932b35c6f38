// Stand-in for OkHttp's Headers (okhttp3; the code calls OkHttp 3 internals that the served 4.x lacks).
package okhttp3;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Header name/value pairs in order; names compare without case. */
public final class Headers {
    private final List<String> namesAndValues;

    Headers(List<String> namesAndValues) {
        this.namesAndValues = Collections.unmodifiableList(new ArrayList<>(namesAndValues));
    }

    /** The last value of the named header, or null. */
    public String get(String name) {
        for (int i = namesAndValues.size() - 2; i >= 0; i -= 2) {
            if (name.equalsIgnoreCase(namesAndValues.get(i))) {
                return namesAndValues.get(i + 1);
            }
        }
        return null;
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.namesAndValues.addAll(namesAndValues);
        return builder;
    }

    public static final class Builder {
        final List<String> namesAndValues = new ArrayList<>();

        public Builder removeAll(String name) {
            for (int i = 0; i < namesAndValues.size(); i += 2) {
                if (name.equalsIgnoreCase(namesAndValues.get(i))) {
                    namesAndValues.remove(i);
                    namesAndValues.remove(i);
                    i -= 2;
                }
            }
            return this;
        }

        public Headers build() {
            return new Headers(namesAndValues);
        }
    }
}
