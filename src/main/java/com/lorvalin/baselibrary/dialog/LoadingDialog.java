/*
 * A small spinner with a message ("loading" unless setLoadingMessage names another) shown while
 * the app saves something. Neither back nor a tap outside closes it; the caller dismisses it when
 * the work ends. If it is still showing after TIMEOUT_MS it closes itself and tells the timeout
 * listener.
 */
package com.lorvalin.baselibrary.dialog;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvalin.mic.R;

public class LoadingDialog extends BaseDialogFragment<ViewBinding> {
    private static final long TIMEOUT_MS = 30000;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable timeoutTask = new Runnable() {
        @Override
        public void run() {
            dismissAllowingStateLoss();
            if (timeoutListener != null) {
                timeoutListener.timeout();
            }
        }
    };
    private int messageRes = R.string.loading;
    private OnTimeoutListener timeoutListener;

    public LoadingDialog() {
        setCanceledOnBack(false);
        setCanceledOnTouchOutside(false);
    }

    public void setLoadingMessage(int messageRes) {
        this.messageRes = messageRes;
    }

    public void setTimeoutListener(OnTimeoutListener timeoutListener) {
        this.timeoutListener = timeoutListener;
    }

    @Override
    public ViewBinding getViewBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup container) {
        final View root = inflater.inflate(R.layout.layout_loading, container, false);
        return new ViewBinding() {
            @NonNull
            @Override
            public View getRoot() {
                return root;
            }
        };
    }

    @Override
    public void initAllMembersData(View view, Bundle savedInstanceState) {
        ((TextView) view.findViewById(R.id.tv_content)).setText(messageRes);
        handler.postDelayed(timeoutTask, TIMEOUT_MS);
    }

    @Override
    public void onDestroyView() {
        handler.removeCallbacks(timeoutTask);
        super.onDestroyView();
    }
}
