/*
 * Exposes the two buttons, the name field and the title text of the dialog_album layout as typed
 * fields. inflate creates the tree and passes the root to bind. bind looks up the four ids in
 * order and builds an instance through the private constructor only when all are found; otherwise
 * it throws NullPointerException naming the missing id.
 */
package com.lorvalin.mic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvalin.mic.R;

@SuppressWarnings("all")
public final class DialogAlbumBinding implements ViewBinding {
   @NonNull
   private final LinearLayout rootView;

   @NonNull
   public final Button btnCancel;

   @NonNull
   public final Button btnConfirm;

   @NonNull
   public final EditText etName;

   @NonNull
   public final TextView tvTitle;

   private DialogAlbumBinding(@NonNull LinearLayout rootView, @NonNull Button btnCancel,
       @NonNull Button btnConfirm, @NonNull EditText etName, @NonNull TextView tvTitle) {
     this.rootView = rootView;
     this.btnCancel = btnCancel;
     this.btnConfirm = btnConfirm;
     this.etName = etName;
     this.tvTitle = tvTitle;
   }

   @Override
   @NonNull
   public LinearLayout getRoot() {
     return rootView;
   }

   @NonNull
   public static DialogAlbumBinding inflate(@NonNull LayoutInflater inflater) {
     return inflate(inflater, null, false);
   }

   @NonNull
   public static DialogAlbumBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
     // Returns the layout's own root rather than parent. Attaching is done below by addView, which
     // needs a non-null parent when attachToParent is true.
     View root = inflater.inflate(R.layout.dialog_album, parent, false);
     if (attachToParent) {
       parent.addView(root);
     }
     return bind(root);
   }

   @NonNull
   public static DialogAlbumBinding bind(@NonNull View rootView) {
     // Leaves the block with the id of the first view that was not found.
     int id;
     // Order decides which id is reported. If btn_cancel and btn_confirm exist but et_name does
     // not, the block is left with id set to R.id.et_name, and tv_title is never searched.
     missingId: {
       id = R.id.btn_cancel;
       Button btnCancel = ViewBindings.findChildViewById(rootView, id);
       if (btnCancel == null) {
         break missingId;
       }

       id = R.id.btn_confirm;
       Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
       if (btnConfirm == null) {
         break missingId;
       }

       id = R.id.et_name;
       // A view with this id that is not an EditText throws ClassCastException at this assignment
       // rather than leaving the block.
       EditText etName = ViewBindings.findChildViewById(rootView, id);
       if (etName == null) {
         break missingId;
       }

       id = R.id.tv_title;
       TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
       if (tvTitle == null) {
         break missingId;
       }

       return new DialogAlbumBinding((LinearLayout) rootView, btnCancel, btnConfirm, etName,
           tvTitle);
     }
     // getResourceName expands the numeric id, so the message ends in, for example, id/et_name.
     String missingId = rootView.getResources().getResourceName(id);
     throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
