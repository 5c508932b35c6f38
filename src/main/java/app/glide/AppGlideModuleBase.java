package app.glide;

import com.bumptech.glide.d_2;

public abstract class AppGlideModuleBase extends d_2 {
}
