/*
 * Glide module base whose applyOptions and inherited registerComponents do nothing, so subclasses
 * override only what they need.
 */
package app.glide.module;

import android.content.Context;

import androidx.annotation.NonNull;

public abstract class AbstractGlideModule extends GlideComponentBase implements ConsumerAdapterTwo {
    @Override
    public void applyOptions(@NonNull Context context, @NonNull com.bumptech.glide.GlideBuilder builder) {
    }
}
