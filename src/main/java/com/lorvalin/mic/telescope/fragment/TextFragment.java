/*
 * Shows a bean's text, and when the bean names an image, also shows that image and opens a dialog
 * when it is tapped.
 */
package com.lorvalin.mic.telescope.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.lorvalin.mic.R;
import com.lorvalin.mic.base.AppFragment;
import com.lorvalin.mic.databinding.FragmentTextBinding;
import com.lorvalin.mic.telescope.bean.AllBeans;

import app.media.AppUtils;

public final class TextFragment extends AppFragment<FragmentTextBinding> {
    public AllBeans.AllBean allBean;
    public static final int defaultValue = 0;

    public final AllBeans.AllBean getAllBean() {
        return this.allBean;
    }

    @Override
    public void onActivityCreated(final Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // allBean is set only by the screen that adds this fragment, not after a recreation.
        if (allBean == null)
            return;
        // Text is always set. Everything below depends on whether the bean carries an image name.
        getBinding().tvText.setText(getAllBean().getBean().getValue());
        // TextUtils.isEmpty is true for both null and empty names. In that case iv keeps whatever
        // visibility the layout gives it and gets no click handler.
        if(!TextUtils.isEmpty(getAllBean().getBean().getImg())){
            getBinding().iv.setVisibility(View.VISIBLE);
            // The image name is resolved to a drawable id at runtime by AppUtils.getDrawableId,
            // using the current activity.
            getBinding().iv.setImageResource(AppUtils.getDrawableId(getAllBean().getBean().getImg(),getActivity()));
            getBinding().iv.setOnClickListener(v -> {
                // getActivity() is read when the image is tapped, not when the listener is set.
                FragmentActivity activity=getActivity();
                // Shown full screen from the tapped image, like the other pictures of these pages.
                com.bumptech.glide.e.showImage(activity, AppUtils.getDrawableUri(getAllBean().getBean().getImg(), activity), v);
            });

        }

    }
}
