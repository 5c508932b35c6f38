/*
 * Empty abstract base over Glide's AppGlideModule that adds no behavior.
 */
package app.glide;

import com.bumptech.glide.module.AppGlideModule;

public abstract class AppGlideModuleBase extends AppGlideModule {
}
