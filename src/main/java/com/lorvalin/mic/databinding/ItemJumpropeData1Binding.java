/*
 * Binds the item_jumprope_data1 layout, pulling nine TextViews out from under a RelativeLayout
 * root and keeping them in one holder. By name they form three groups: title1 to title3, the
 * tvCiShu, tvFenZhong and tvGeShu set, and the same three with an Mb prefix. Both inflate
 * overloads go through bind, which stops at the first missing id, so a returned holder always has
 * all nine views.
 */
package com.lorvalin.mic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvalin.mic.R;

public final class ItemJumpropeData1Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * All nine fields are TextViews, so the compiler cannot catch swapped arguments; each field is
   * matched only by its position in the constructor call.
   */
  @NonNull
  public final TextView title1;

  @NonNull
  public final TextView title2;

  @NonNull
  public final TextView title3;

  @NonNull
  public final TextView tvCiShu;

  @NonNull
  public final TextView tvFenZhong;

  @NonNull
  public final TextView tvGeShu;

  @NonNull
  public final TextView tvMbCiShu;

  @NonNull
  public final TextView tvMbFenZhong;

  @NonNull
  public final TextView tvMbGeShu;

  /**
   * Parameters are assigned one-to-one in declaration order; the field list, this list and the
   * call in bind must stay in the same order.
   */
  private ItemJumpropeData1Binding(@NonNull RelativeLayout rootView, @NonNull TextView title1,
      @NonNull TextView title2, @NonNull TextView title3, @NonNull TextView tvCiShu,
      @NonNull TextView tvFenZhong, @NonNull TextView tvGeShu, @NonNull TextView tvMbCiShu,
      @NonNull TextView tvMbFenZhong, @NonNull TextView tvMbGeShu) {
    this.rootView = rootView;
    this.title1 = title1;
    this.title2 = title2;
    this.title3 = title3;
    this.tvCiShu = tvCiShu;
    this.tvFenZhong = tvFenZhong;
    this.tvGeShu = tvGeShu;
    this.tvMbCiShu = tvMbCiShu;
    this.tvMbFenZhong = tvMbFenZhong;
    this.tvMbGeShu = tvMbGeShu;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemJumpropeData1Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout parameters are left unresolved until it is added to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemJumpropeData1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching returns the RelativeLayout root that bind casts;
    // a true attachToParent needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_jumprope_data1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemJumpropeData1Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Nine lookups run in sequence; with only tv_mb_geShu missing, eight succeed and id ends as
    // R.id.tv_mb_geShu, which is the name shown in the exception.
    missingId: {
      id = R.id.title_1;
      TextView title1 = ViewBindings.findChildViewById(rootView, id);
      if (title1 == null) {
        break missingId;
      }

      id = R.id.title_2;
      TextView title2 = ViewBindings.findChildViewById(rootView, id);
      if (title2 == null) {
        break missingId;
      }

      id = R.id.title_3;
      TextView title3 = ViewBindings.findChildViewById(rootView, id);
      if (title3 == null) {
        break missingId;
      }

      // Resource ids keep their own spelling, such as tv_CiShu with a capital C next to
      // tv_mb_ciShu, so renaming a field does not change the id it is looked up with.
      id = R.id.tv_CiShu;
      TextView tvCiShu = ViewBindings.findChildViewById(rootView, id);
      if (tvCiShu == null) {
        break missingId;
      }

      id = R.id.tv_fenZhong;
      TextView tvFenZhong = ViewBindings.findChildViewById(rootView, id);
      if (tvFenZhong == null) {
        break missingId;
      }

      id = R.id.tv_geShu;
      TextView tvGeShu = ViewBindings.findChildViewById(rootView, id);
      if (tvGeShu == null) {
        break missingId;
      }

      id = R.id.tv_mb_ciShu;
      TextView tvMbCiShu = ViewBindings.findChildViewById(rootView, id);
      if (tvMbCiShu == null) {
        break missingId;
      }

      id = R.id.tv_mb_fenZhong;
      TextView tvMbFenZhong = ViewBindings.findChildViewById(rootView, id);
      if (tvMbFenZhong == null) {
        break missingId;
      }

      id = R.id.tv_mb_geShu;
      TextView tvMbGeShu = ViewBindings.findChildViewById(rootView, id);
      if (tvMbGeShu == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed; the RelativeLayout cast is the last check and
      // fails with ClassCastException for a root of another type.
      return new ItemJumpropeData1Binding((RelativeLayout) rootView, title1, title2, title3,
          tvCiShu, tvFenZhong, tvGeShu, tvMbCiShu, tvMbFenZhong, tvMbGeShu);
    }
    // The name is resolved through the root's resources, so the message names the id even though
    // no view with it was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
