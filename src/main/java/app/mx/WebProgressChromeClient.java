/*
 * Mirrors a WebView's loading progress onto the progress bar in MxVideoLineActivity's binding,
 * hiding the bar near completion and showing it again while a page loads.
 */
package app.mx;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ProgressBar;

import com.lorvalin.mic.ui.mx.activity.MxVideoLineActivity;
import kotlin.jvm.internal.Intrinsics;

public final class WebProgressChromeClient extends WebChromeClient {
    public final MxVideoLineActivity activity;

    public WebProgressChromeClient(MxVideoLineActivity mxVideoLineActivity) {
        this.activity = mxVideoLineActivity;
    }

    @Override // android.webkit.WebChromeClient
    public void onProgressChanged(WebView webView, int i) {
        Intrinsics.checkNotNullParameter(webView, "view");
        if (this.activity.getBinding().webProgressBar != null) {
            // Above 95 the bar is hidden (8 is View.GONE), and below 95 it is made visible (0 is
            // View.VISIBLE) if it was hidden, while exactly 95 leaves visibility unchanged. For
            // example, progress 40 after a finished load shows the bar again.
            if (i > 95) {
                View view = this.activity.getBinding().webProgressBar;
                Intrinsics.checkNotNull(view);
                view.setVisibility(8);
            } else if (i < 95) {
                View view2 = this.activity.getBinding().webProgressBar;
                Intrinsics.checkNotNull(view2);
                if (view2.getVisibility() == 8) {
                    View view3 = this.activity.getBinding().webProgressBar;
                    Intrinsics.checkNotNull(view3);
                    view3.setVisibility(0);
                }
            }
            ProgressBar progressBar = this.activity.getBinding().webProgressBar;
            Intrinsics.checkNotNull(progressBar);
            // The value is applied in every case, even while the bar is hidden.
            progressBar.setProgress(i);
        }
        super.onProgressChanged(webView, i);
    }
}
