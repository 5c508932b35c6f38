/*
 * Wraps the fragment_jumprope_datastatistics layout, exposing only its LinearLayoutCompat root.
 * With no child fields, bind only null-checks and casts the view it receives. inflate creates the
 * tree, adds it to the given parent if asked, and passes it to bind.
 */
package com.lorvalin.mic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.lorvalin.mic.R;

public final class FragmentJumpropeDatastatisticsBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  private FragmentJumpropeDatastatisticsBinding(@NonNull LinearLayoutCompat rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentJumpropeDatastatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentJumpropeDatastatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation; the addView below handles attaching when it is requested.
    View root = inflater.inflate(R.layout.fragment_jumprope_datastatistics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentJumpropeDatastatisticsBinding bind(@NonNull View rootView) {
    // Rejects null with the message rootView; a non-null view of another type fails at the cast
    // instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentJumpropeDatastatisticsBinding((LinearLayoutCompat) rootView);
  }
}
