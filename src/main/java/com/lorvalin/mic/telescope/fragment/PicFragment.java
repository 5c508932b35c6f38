/*
 * Shows one picture, chosen by index from the xingqiuPicArray resource array.
 */
package com.lorvalin.mic.telescope.fragment;

import android.content.res.TypedArray;
import android.os.Bundle;

import com.lorvalin.mic.R;
import com.lorvalin.mic.base.AppFragment;
import com.lorvalin.mic.databinding.FragmentPicBinding;

public final class PicFragment extends AppFragment<FragmentPicBinding> {
    public int picIndex;

    public static final PicFragment newInstance(int index) {
        PicFragment pic=new PicFragment();
        pic.picIndex=index;
        return pic;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        TypedArray ImgIds=getResources().obtainTypedArray(R.array.xingqiuPicArray);
        // picIndex selects the entry. getResourceId returns 0 when that entry holds no resource
        // reference, and that 0 goes to setImageResource unchanged.
        int imgIndex=ImgIds.getResourceId(picIndex,0);
        getBinding().ivPic.setImageResource(imgIndex);
    }
}
