/*
 * Holds the three text views of the dialog_avatar layout, which sit under a LinearLayout root.
 * Either inflate overload creates the tree and calls bind. bind creates the binding only once
 * tv_cancel, tv_select and tv_take are all found, and otherwise throws NullPointerException with
 * the name of the first missing id.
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

@SuppressWarnings("all")
public final class DialogAvatarBinding implements ViewBinding {
   @NonNull
   private final LinearLayout rootView;

   @NonNull
   public final TextView tvCancel;

   @NonNull
   public final TextView tvSelect;

   @NonNull
   public final TextView tvTake;

   private DialogAvatarBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCancel,
       @NonNull TextView tvSelect, @NonNull TextView tvTake) {
     this.rootView = rootView;
     this.tvCancel = tvCancel;
     this.tvSelect = tvSelect;
     this.tvTake = tvTake;
   }

   @Override
   @NonNull
   public LinearLayout getRoot() {
     return rootView;
   }

   @NonNull
   public static DialogAvatarBinding inflate(@NonNull LayoutInflater inflater) {
     return inflate(inflater, null, false);
   }

   @NonNull
   public static DialogAvatarBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
     // The inflater never attaches, so root is the layout's top view. With attachToParent true it
     // is added to parent here, so parent must not be null.
     View root = inflater.inflate(R.layout.dialog_avatar, parent, false);
     if (attachToParent) {
       parent.addView(root);
     }
     return bind(root);
   }

   @NonNull
   public static DialogAvatarBinding bind(@NonNull View rootView) {
     // Leaves the block with the id of the first view that was not found.
     int id;
     // Lookups stop at the first miss. If tv_cancel is found but tv_select is not, id holds
     // R.id.tv_select and tv_take is never searched.
     missingId: {
       id = R.id.tv_cancel;
       TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
       if (tvCancel == null) {
         break missingId;
       }

       id = R.id.tv_select;
       TextView tvSelect = ViewBindings.findChildViewById(rootView, id);
       if (tvSelect == null) {
         break missingId;
       }

       id = R.id.tv_take;
       TextView tvTake = ViewBindings.findChildViewById(rootView, id);
       if (tvTake == null) {
         break missingId;
       }

       // Casting requires the bound root to be a LinearLayout; any other root type throws
       // ClassCastException.
       return new DialogAvatarBinding((LinearLayout) rootView, tvCancel, tvSelect, tvTake);
     }
     String missingId = rootView.getResources().getResourceName(id);
     throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
