/*
 * Maps the activity_celestialbody layout to typed fields: a nested title binding and three text
 * views named tvTaiYang, tvTianWen and tvXingZuo. inflate builds the view tree and delegates to
 * bind, which resolves the ids under the root in a fixed order, so the first absent one is the one
 * reported. The LinearLayout root is kept privately and exposed through getRoot.
 */
package com.lorvalin.mic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvalin.mic.R;

public final class ActivityCelestialbodyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewTitleBinding titleMain;

  @NonNull
  public final TextView tvTaiYang;

  @NonNull
  public final TextView tvTianWen;

  @NonNull
  public final TextView tvXingZuo;

  private ActivityCelestialbodyBinding(@NonNull LinearLayout rootView,
      @NonNull ViewTitleBinding titleMain, @NonNull TextView tvTaiYang,
      @NonNull TextView tvTianWen, @NonNull TextView tvXingZuo) {
    this.rootView = rootView;
    this.titleMain = titleMain;
    this.tvTaiYang = tvTaiYang;
    this.tvTianWen = tvTianWen;
    this.tvXingZuo = tvXingZuo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCelestialbodyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCelestialbodyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here. Adding to it happens in the next step, and
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_celestialbody, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCelestialbodyBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    missingId: {
      // title_main is resolved first, so it is reported ahead of any missing text view. Its view
      // is wrapped in ViewTitleBinding before the text views are looked up.
      id = R.id.title_main;
      View titleMain = ViewBindings.findChildViewById(rootView, id);
      if (titleMain == null) {
        break missingId;
      }
      ViewTitleBinding binding_titleMain = ViewTitleBinding.bind(titleMain);

      id = R.id.tvTaiYang;
      TextView tvTaiYang = ViewBindings.findChildViewById(rootView, id);
      if (tvTaiYang == null) {
        break missingId;
      }

      id = R.id.tvTianWen;
      TextView tvTianWen = ViewBindings.findChildViewById(rootView, id);
      if (tvTianWen == null) {
        break missingId;
      }

      id = R.id.tvXingZuo;
      TextView tvXingZuo = ViewBindings.findChildViewById(rootView, id);
      if (tvXingZuo == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only once every lookup has succeeded. A root of another
      // type throws ClassCastException at this point.
      return new ActivityCelestialbodyBinding((LinearLayout) rootView, binding_titleMain, tvTaiYang,
          tvTianWen, tvXingZuo);
    }
    // Reached only through a break, with id holding the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
