/*
 * Base fragment that inflates a view binding, builds a non-cancelable progress dialog, and calls
 * lazyLoad once the fragment both has a view and is marked visible. Visibility can arrive before
 * or after the view. onViewCreated covers a hint that was already set, and setUserVisibleHint
 * covers one set later. isFirstLoad guards both paths, so lazyLoad runs once, and onCreate and
 * onDestroy reset the flags so a new create loads again.
 */
package com.lorvalin.mic.base;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import com.lorvalin.mic.R;

public abstract class BaseFragmentChild<T extends ViewBinding> extends Fragment {

    public Activity activity;
    public T binding;
    public ProgressDialog progressDialog;

    // The flag whether this fragment loading data for first time.
    public boolean isFirstLoad;

    // The flag marks current visible hint of this fragment.
    public boolean isVisibleToUser;

    /**
     * When true, onViewCreated passes the first cached view to super instead of the view it was
     * given.
     */
    public boolean useCachedView;

    public View cachedView;

    public static final int DEFAULT_VALUE = 0;

    public abstract T getViewBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup container);

    /**
     * Lazy load hook, called once when the view exists and the fragment is first visible.
     */
    public void lazyLoad() {
    }

    /**
     * Any exception from dismiss is caught and ignored, so callers need no lifecycle checks.
     */
    public void dismissProgressDialog() {
        try {
            if (progressDialog != null) {
                progressDialog.dismiss();
            }
        } catch (Exception e) {
        }
    }

    public void showProgressDialog() {
        if (progressDialog != null) {
            progressDialog.show();
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Both onAttach overloads store the host, so activity is set before onCreateView uses it
        // as the dialog's context.
        this.activity = activity;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isFirstLoad = true;
        isVisibleToUser = false;
        cachedView = null;
        useCachedView = true;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = getViewBinding(inflater, container);

        progressDialog = new ProgressDialog(activity, R.style.loading_dialog);
        progressDialog.setCancelable(false);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        // Back closes the progress dialog even though setCancelable(false) stops the system from
        // doing so; other keys get default handling.
        progressDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    dismissProgressDialog();
                    return true;
                }
                return false;
            }
        });

        return binding.getRoot();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.activity = (Activity) context;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // Only the first view is cached. If the visible hint was already true, lazyLoad fires
        // here, because no later hint change may come.
        if (cachedView == null) {
            cachedView = view;
            if (getUserVisibleHint()) {
                if (isFirstLoad) {
                    lazyLoad();
                    isFirstLoad = false;
                }
                isVisibleToUser = true;
            }
        }
        if (useCachedView) {
            if (cachedView != null) {
                view = cachedView;
            }
        }
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Resetting here means a fresh create of this instance starts with lazy loading enabled
        // again.
        isFirstLoad = true;
        isVisibleToUser = false;
        cachedView = null;
        useCachedView = true;
    }

    @Override
    public void onDestroyView() {
        dismissProgressDialog();
        super.onDestroyView();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Before a view is cached, only super records the hint, and onViewCreated reads it later
        // through getUserVisibleHint.
        if (cachedView == null) {
            return;
        }

        // For example, the first true hint after the view exists calls lazyLoad and clears
        // isFirstLoad. Later true hints only set isVisibleToUser.
        if (isFirstLoad && isVisibleToUser) {
            lazyLoad();
            isFirstLoad = false;
        }

        if (isVisibleToUser) {
            this.isVisibleToUser = true;
        } else {
            if (this.isVisibleToUser) {
                this.isVisibleToUser = false;
            }
        }
    }
}
