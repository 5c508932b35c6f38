/*
 * Lets a TelescopeLazyFactory be passed where a Target is expected, keeping it unchanged in
 * config.
 */
package app.origin.model;

import app.telescope.handlers.TelescopeLazyFactory;
import app.viewer.Target;

public final class ConfigWrapper implements Target {
    public final TelescopeLazyFactory config;

    public ConfigWrapper(TelescopeLazyFactory telescopeLazyFactory) {
        this.config = telescopeLazyFactory;
    }
}
