/*
 * The JieLi screens' notice dialog (notify_dialog layout): a title, a message, an optional
 * spinning progress bar and one confirm button whose click goes to the listener. The arguments
 * give the texts as string ids: mTitleId, mContentId (-1 for none), mConfirmButtonId, and
 * mProgressBarStyle (1 shows the spinner); with id -1 the strings "title" and "content" are shown instead. messageId/contentTextRes set the message later; the
 * view fields are set once the dialog's view exists.
 */
package com.lorvalin.mic.jieli.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorvalin.mic.databinding.NotifyDialogBinding;
import com.lorvalin.mic.m2.model.BaseDialogFragment;

public class NotifyDialog extends BaseDialogFragment {
    public OnActionListener listener;
    public int messageId = -1;
    public int contentTextRes = -1;
    public TextView messageView;
    public TextView contentText;
    public ProgressBar progressBar;

    public interface OnActionListener {
        void onAction();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        NotifyDialogBinding binding = NotifyDialogBinding.inflate(inflater, container, false);
        Bundle args = getArguments() == null ? new Bundle() : getArguments();
        int titleId = args.getInt("mTitleId", -1);
        if (titleId != -1) {
            binding.tvTitle.setText(titleId);
        } else if (args.getString("title") != null) {
            binding.tvTitle.setText(args.getString("title"));
        }
        if (messageId == -1) {
            messageId = contentTextRes != -1 ? contentTextRes : args.getInt("mContentId", -1);
        }
        if (messageId != -1) {
            binding.tvContent.setText(messageId);
        } else if (args.getString("content") != null) {
            binding.tvContent.setText(args.getString("content"));
        }
        int confirmId = args.getInt("mConfirmButtonId", -1);
        if (confirmId != -1) {
            binding.tvRight.setText(confirmId);
        }
        binding.progressBar.setVisibility(args.getInt("mProgressBarStyle", 0) == 1 ? View.VISIBLE : View.GONE);
        binding.tvRight.setOnClickListener(v -> {
            if (listener != null) {
                listener.onAction();
            }
        });
        messageView = binding.tvContent;
        contentText = binding.tvContent;
        progressBar = binding.progressBar;
        return binding.getRoot();
    }
}
