/*
 * Deprecated contract through which a module registers components with the given Glide registry.
 */
package app.glide.module;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.Registry;

@Deprecated
public interface GlideComponent {
    void registerComponents(@NonNull Context context, @NonNull com.bumptech.glide.Glide glide, @NonNull Registry registry);
}
