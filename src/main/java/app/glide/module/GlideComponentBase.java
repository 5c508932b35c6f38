/*
 * Gives the GlideComponent contract an empty registerComponents, so subclasses register nothing
 * with the registry unless they override it.
 */
package app.glide.module;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.Registry;

public abstract class GlideComponentBase implements GlideComponent {
    @Override // app.glide.module.GlideComponent
    public void registerComponents(@NonNull Context context, @NonNull com.bumptech.glide.Glide glide, @NonNull Registry registry) {
    }
}
