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
        Bundle args=new Bundle();
        args.putInt("picIndex",index);
        pic.setArguments(args);
        return pic;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if(getArguments()!=null) picIndex=getArguments().getInt("picIndex",picIndex);
        TypedArray ImgIds=getResources().obtainTypedArray(R.array.xingqiuPicArray);
        // picIndex selects the entry. getResourceId returns 0 when that entry holds no resource
        // reference, and that 0 goes to setImageResource unchanged.
        int imgIndex=ImgIds.getResourceId(picIndex,0);
        ImgIds.recycle();
        getBinding().ivPic.setImageResource(imgIndex);
    }
}
