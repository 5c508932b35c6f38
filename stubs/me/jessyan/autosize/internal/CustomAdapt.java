// Stand-in for AndroidAutoSize's CustomAdapt (not served by any registry).
package me.jessyan.autosize.internal;

/** An activity implementing this is adapted against its own design size instead of the global one. */
public interface CustomAdapt {
    boolean isBaseOnWidth();

    float getSizeInDp();
}
