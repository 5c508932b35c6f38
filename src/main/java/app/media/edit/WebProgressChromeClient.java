/*
 * Ties a web page's loading progress to the activity's progress bar. It hides the bar near
 * completion, shows it again while a page is still loading, and always copies the progress value
 * into it.
 */
package app.media.edit;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ProgressBar;

import com.lorvalin.mic.databinding.ActivityTabAddproductBinding;
import com.lorvalin.mic.ui.mx.activity.MxVideoLineActivity;

public final class WebProgressChromeClient extends WebChromeClient {
    public final MxVideoLineActivity activity;

    public WebProgressChromeClient(MxVideoLineActivity mxVideoLineActivity) {
        this.activity = mxVideoLineActivity;
    }

    @Override
    public void onProgressChanged(WebView webView, int i) {
        if (((ActivityTabAddproductBinding) this.activity.getBinding()).webProgressBar != null) {
            // Exactly 95 changes neither visibility. For example, 100 hides the bar and 40 shows
            // it again if it was hidden.
            if (i > 95) {
                ProgressBar webProgressBar = ((ActivityTabAddproductBinding) this.activity.getBinding()).webProgressBar;
                webProgressBar.setVisibility(View.GONE);
            } else if (i < 95) {
                ProgressBar webProgressBar = ((ActivityTabAddproductBinding) this.activity.getBinding()).webProgressBar;
                if (webProgressBar.getVisibility() == View.GONE) {
                    ProgressBar progressBar = ((ActivityTabAddproductBinding) this.activity.getBinding()).webProgressBar;
                    progressBar.setVisibility(View.VISIBLE);
                }
            }
            // The value is set even when the bar has just been hidden.
            ProgressBar webProgressBar = ((ActivityTabAddproductBinding) this.activity.getBinding()).webProgressBar;
            webProgressBar.setProgress(i);
        }
        // The superclass is called even when the binding has no progress bar.
        super.onProgressChanged(webView, i);
    }
}
