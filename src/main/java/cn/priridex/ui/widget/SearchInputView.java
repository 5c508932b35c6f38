/*
 * An edit text with a clear icon that, while search is enabled, reports the current text to a
 * SearchListener after each edit that leaves it non-empty. The report is posted to the view's
 * message queue rather than called inline. Any report still pending is removed first, so a burst
 * of edits handled before the queue runs gives one report.
 */
package cn.priridex.ui.widget;

import android.text.Editable;
import android.text.TextUtils;

public final class SearchInputView extends ClearEditText {
    public SearchInputView.SearchListener searchListener;

    public boolean searchEnabled;

    /**
     * A delay of 0 still posts, so onSearch runs after the current text change has finished being
     * handled.
     */
    public static final int INITIAL_VALUE = 0;
    public Runnable searchRunnable;

    public final void setSearchInputViewListener(SearchInputView.SearchListener searchListener) {
        this.searchListener = searchListener;
    }

    public final void setisSearch(boolean flag) {
        searchEnabled = flag;
    }

    public interface SearchListener {
        void onSearch(String text);
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (searchEnabled && !TextUtils.isEmpty(String.valueOf(getText()))) {
            // Removing before reposting keeps at most one report pending. The same Runnable
            // instance is reused so that removeCallbacks can match it.
            removeCallbacks(searchRunnable);
            if (searchRunnable == null) {
                searchRunnable =new Runnable() {
                    @Override
                    public void run() {
                        SearchListener listener = searchListener;
                        if (listener != null) {
                            // The text is read when the runnable runs, not when it was posted, so
                            // the report carries the latest text.
                            listener.onSearch(String.valueOf(getText()));
                        }
                    }
                };
            }
            postDelayed(searchRunnable, INITIAL_VALUE);
        }
    }

    /**
     * Writes the same field as setisSearch; either one switches the search reports on or off.
     */
    public final void setSearch(boolean searchEnabled) {
        this.searchEnabled = searchEnabled;
    }

}
