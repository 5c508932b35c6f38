/*
 * Load callback: onLoadFail carries no reason, and onLoadSuccess receives the loaded value.
 */
package loader;

public interface LoadCallback<T> {
    void onLoadFail();

    void onLoadSuccess(T t);
}
