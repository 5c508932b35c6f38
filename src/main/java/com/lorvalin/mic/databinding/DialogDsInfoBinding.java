/*
 * Gives typed access to the four text views of the dialog_ds_info layout under a
 * LinearLayoutCompat root: tv1 as a plain TextView, and tvName, tvSize and tvTime as
 * AppCompatTextView. inflate builds the tree and calls bind. bind creates the binding only when
 * all four ids resolve, and otherwise throws NullPointerException with the missing id's name.
 */
package com.lorvalin.mic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvalin.mic.R;

@SuppressWarnings("all")
public final class DialogDsInfoBinding implements ViewBinding {
   @NonNull
   private final LinearLayoutCompat rootView;

   @NonNull
   public final TextView tv1;

   @NonNull
   public final AppCompatTextView tvName;

   @NonNull
   public final AppCompatTextView tvSize;

   @NonNull
   public final AppCompatTextView tvTime;

   private DialogDsInfoBinding(@NonNull LinearLayoutCompat rootView, @NonNull TextView tv1,
       @NonNull AppCompatTextView tvName, @NonNull AppCompatTextView tvSize,
       @NonNull AppCompatTextView tvTime) {
     this.rootView = rootView;
     this.tv1 = tv1;
     this.tvName = tvName;
     this.tvSize = tvSize;
     this.tvTime = tvTime;
   }

   @Override
   @NonNull
   public LinearLayoutCompat getRoot() {
     return rootView;
   }

   @NonNull
   public static DialogDsInfoBinding inflate(@NonNull LayoutInflater inflater) {
     return inflate(inflater, null, false);
   }

   @NonNull
   public static DialogDsInfoBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
     // The inflater does not attach, so root is the layout's top view. addView below adds it to
     // parent when asked, and parent must then be non-null.
     View root = inflater.inflate(R.layout.dialog_ds_info, parent, false);
     if (attachToParent) {
       parent.addView(root);
     }
     return bind(root);
   }

   @NonNull
   public static DialogDsInfoBinding bind(@NonNull View rootView) {
     // Leaves the block with the id of the first view that was not found.
     int id;
     // With several views missing, only the first in this order is reported. If tv1 and tvName are
     // found but tvSize is not, id ends as R.id.tvSize and tvTime is not searched.
     missingId: {
       id = R.id.tv1;
       TextView tv1 = ViewBindings.findChildViewById(rootView, id);
       if (tv1 == null) {
         break missingId;
       }

       id = R.id.tvName;
       // tvName, tvSize and tvTime are cast to AppCompatTextView on assignment, so a plain
       // TextView carrying one of these ids throws ClassCastException.
       AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
       if (tvName == null) {
         break missingId;
       }

       id = R.id.tvSize;
       AppCompatTextView tvSize = ViewBindings.findChildViewById(rootView, id);
       if (tvSize == null) {
         break missingId;
       }

       id = R.id.tvTime;
       AppCompatTextView tvTime = ViewBindings.findChildViewById(rootView, id);
       if (tvTime == null) {
         break missingId;
       }

       // Reached only after all four lookups succeed; the root must be a LinearLayoutCompat for
       // this cast to work.
       return new DialogDsInfoBinding((LinearLayoutCompat) rootView, tv1, tvName, tvSize, tvTime);
     }
     String missingId = rootView.getResources().getResourceName(id);
     throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
