/*
 * Handles the clicks on the processing test screen: back, start test, a three-step level picker
 * and a three-way sample picker, chosen by the action number fixed at construction. The pickers
 * write resolutionIndex, lightIndex and image on the activity. The start action reads these,
 * decodes the sample again and posts message 1000 to the activity's TestImpHandler, which launches
 * the timed batch. The names are kept as they stand: the ivLight views set resolutionIndex, and
 * the ivResolution views set lightIndex.
 */
package telescope.ui;

import android.view.View;

import com.lorvalin.mic.R;
import com.blankj.utilcode.util.ImageUtils;
import com.lorvalin.mic.telescope.activity.pro.TelescopeTextImpActivity;

import kotlin.jvm.internal.Intrinsics;

public final class TestImpClickListener implements View.OnClickListener {
    public final int action;
    public final TelescopeTextImpActivity activity;

    public TestImpClickListener(TelescopeTextImpActivity telescopeTextImpActivity, int i) {
        this.action = i;
        this.activity = telescopeTextImpActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.action;
        TelescopeTextImpActivity telescopeTextImpActivity = this.activity;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(telescopeTextImpActivity, "this$0");
                telescopeTextImpActivity.onBackPressed();
                return;
            case 1:
                Intrinsics.checkNotNullParameter(telescopeTextImpActivity, "this$0");
                // At least one of the two processing options must be on; otherwise the test stops
                // here with a toast.
                if (!telescopeTextImpActivity.demisterEnabled && !telescopeTextImpActivity.resolutionEnabled) {
                    telescopeTextImpActivity.showToast(telescopeTextImpActivity.getString(R.string.telescope_test_toast));
                    return;
                }
                // lightIndex 1, 2 and 3 map to bg_deal0, bg_deal1 and bg_deal2, and any other
                // value keeps the current image. The resource is decoded again, so each test
                // starts from the chosen sample resource.
                int i2 = telescopeTextImpActivity.resolutionLevel;
                if (i2 != 1) {
                    if (i2 != 2) {
                        if (i2 == 3) {
                            telescopeTextImpActivity.bitmap = ImageUtils.getBitmap(R.drawable.bg_deal2);
                        }
                    } else {
                        telescopeTextImpActivity.bitmap = ImageUtils.getBitmap(R.drawable.bg_deal1);
                    }
                } else {
                    telescopeTextImpActivity.bitmap = ImageUtils.getBitmap(R.drawable.bg_deal0);
                }
                ((TelescopeTextImpActivity.MainHandler) telescopeTextImpActivity.handler.getValue()).sendEmptyMessageDelayed(1000, 0L);
                return;
            case 2:
                Intrinsics.checkNotNullParameter(telescopeTextImpActivity, "this$0");
                // The level picker lights icons from the left. One icon gives resolutionIndex 3,
                // two give 2 and all three give 1, so more lit icons mean a lower index.
                telescopeTextImpActivity.getBinding().ivLight0.setSelected(true);
                telescopeTextImpActivity.getBinding().ivLight1.setSelected(false);
                telescopeTextImpActivity.getBinding().ivLight2.setSelected(false);
                telescopeTextImpActivity.lightLevel = 3;
                return;
            case 3:
                Intrinsics.checkNotNullParameter(telescopeTextImpActivity, "this$0");
                telescopeTextImpActivity.getBinding().ivLight0.setSelected(true);
                telescopeTextImpActivity.getBinding().ivLight1.setSelected(true);
                telescopeTextImpActivity.getBinding().ivLight2.setSelected(false);
                telescopeTextImpActivity.lightLevel = 2;
                return;
            case 4:
                Intrinsics.checkNotNullParameter(telescopeTextImpActivity, "this$0");
                telescopeTextImpActivity.getBinding().ivLight0.setSelected(true);
                telescopeTextImpActivity.getBinding().ivLight1.setSelected(true);
                telescopeTextImpActivity.getBinding().ivLight2.setSelected(true);
                telescopeTextImpActivity.lightLevel = 1;
                return;
            case 5:
                Intrinsics.checkNotNullParameter(telescopeTextImpActivity, "this$0");
                // The sample picker is exclusive: exactly one icon is selected, lightIndex is set
                // to 1, 2 or 3, and the matching sample is decoded and shown at once.
                telescopeTextImpActivity.getBinding().ivResolution0.setSelected(true);
                telescopeTextImpActivity.getBinding().ivResolution1.setSelected(false);
                telescopeTextImpActivity.getBinding().ivResolution2.setSelected(false);
                telescopeTextImpActivity.resolutionLevel = 1;
                telescopeTextImpActivity.bitmap = ImageUtils.getBitmap(R.drawable.bg_deal0);
                telescopeTextImpActivity.getBinding().img.setImageBitmap(telescopeTextImpActivity.bitmap);
                return;
            case 6:
                Intrinsics.checkNotNullParameter(telescopeTextImpActivity, "this$0");
                telescopeTextImpActivity.getBinding().ivResolution0.setSelected(false);
                telescopeTextImpActivity.getBinding().ivResolution1.setSelected(true);
                telescopeTextImpActivity.getBinding().ivResolution2.setSelected(false);
                telescopeTextImpActivity.resolutionLevel = 2;
                telescopeTextImpActivity.bitmap = ImageUtils.getBitmap(R.drawable.bg_deal1);
                telescopeTextImpActivity.getBinding().img.setImageBitmap(telescopeTextImpActivity.bitmap);
                return;
            default:
                Intrinsics.checkNotNullParameter(telescopeTextImpActivity, "this$0");
                telescopeTextImpActivity.getBinding().ivResolution0.setSelected(false);
                telescopeTextImpActivity.getBinding().ivResolution1.setSelected(false);
                telescopeTextImpActivity.getBinding().ivResolution2.setSelected(true);
                // Same as the other sample cases. Here the image is set before lightIndex, which
                // gives the same result because nothing runs in between.
                telescopeTextImpActivity.bitmap = ImageUtils.getBitmap(R.drawable.bg_deal2);
                telescopeTextImpActivity.getBinding().img.setImageBitmap(telescopeTextImpActivity.bitmap);
                telescopeTextImpActivity.resolutionLevel = 3;
                return;
        }
    }
}
