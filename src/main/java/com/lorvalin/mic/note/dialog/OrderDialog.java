/*
 * Shows a bottom sheet for choosing between order type 1 and order type 2, and keeps the choice in
 * the default MMKV store under KEY_ORDER_TYPE. During setup, the stored value (default 1) decides
 * which of the two icons starts out selected. Tapping the other row swaps the selected icon, saves
 * the new value, puts it on the tapped view's tag, passes that view to onClickListener and closes
 * the sheet. Tapping the row that is already selected does nothing, and the cancel button only
 * closes the sheet.
 */
package com.lorvalin.mic.note.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvalin.baselibrary.dialog.BaseBottomSheetDialog;
import com.lorvalin.mic.R;
import com.lorvalin.mic.databinding.DialogOrderBinding;
import com.tencent.mmkv.MMKV;

public class OrderDialog extends BaseBottomSheetDialog implements View.OnClickListener{

    /**
     * 1: created order, 2: edit order
     */
    public int orderType;

    @Override
    public ViewBinding getViewBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup container) {
        return DialogOrderBinding.inflate(inflater, container, false);
    }

    @Override
    public void initAllMembersData(View view, Bundle savedInstanceState) {
        ((DialogOrderBinding) bindView).layCreate.setOnClickListener(this);
        ((DialogOrderBinding) bindView).layEdit.setOnClickListener(this);
        ((DialogOrderBinding) bindView).btnCancel.setOnClickListener(this);
        MMKV mmkv = MMKV.defaultMMKV();
        // When no default MMKV instance is available, the type falls back to 1, so the create icon
        // is selected.
        orderType = mmkv == null ? 1 : mmkv.decodeInt("KEY_ORDER_TYPE", 1);
        // Any stored value other than 1 selects the edit icon, not only 2.
        if(orderType == 1){
            ((DialogOrderBinding) bindView).ivCreate.setSelected(true);
        }else{
            ((DialogOrderBinding) bindView).ivEdit.setSelected(true);
        }
    }

    @Override
    public void onClick(View v) {
        if(v.getId() == R.id.lay_create){
            // Tapping the current choice again returns early, so nothing is saved, no listener is
            // called and the sheet stays open.
            if(orderType == 1){
                return;
            }
            ((DialogOrderBinding) bindView).ivEdit.setSelected(false);
            ((DialogOrderBinding) bindView).ivCreate.setSelected(true);
            orderType = 1;
            MMKV mmkv = MMKV.defaultMMKV();
            if(mmkv != null){
                mmkv.encode("KEY_ORDER_TYPE", orderType);
            }
            // The listener reads the new type from the view's tag. For example, tapping the create
            // row while 2 was selected gives it a tag of 1.
            v.setTag(orderType);
            if(onClickListener != null) onClickListener.onClick(v);
            dismissAllowingStateLoss();
        }else if(v.getId() == R.id.lay_edit){
            if(orderType == 2){
                return;
            }
            ((DialogOrderBinding) bindView).ivCreate.setSelected(false);
            ((DialogOrderBinding) bindView).ivEdit.setSelected(true);
            orderType = 2;
            MMKV mmkv = MMKV.defaultMMKV();
            if(mmkv != null){
                mmkv.encode("KEY_ORDER_TYPE", orderType);
            }
            v.setTag(orderType);
            if(onClickListener != null) onClickListener.onClick(v);
            dismissAllowingStateLoss();
        }else if(v.getId() == R.id.btn_cancel){
            dismissAllowingStateLoss();
        }
    }
}
