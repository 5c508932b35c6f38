/*
 * Gives typed, non-null access to the views of the activity_video_xht layout: the back icon, the
 * MyJzvdStd player, the three action rows and the date and time texts. Both inflate methods build
 * the view tree and pass its root to bind. bind resolves each id in turn and only then calls the
 * private constructor. An instance is therefore either complete or never created, because bind
 * throws on the first id it cannot find.
 */
package com.lorvalin.mic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvalin.mic.R;
import com.lorvalin.mic.common.utils.MyJzvdStd;

@SuppressWarnings("all")
public final class ActivityVideoXhtBinding implements ViewBinding {
   @NonNull
   private final LinearLayout rootView;

   @NonNull
   public final ImageView ivBack;

   @NonNull
   public final MyJzvdStd jzVideo;

   @NonNull
   public final LinearLayout layDelete;

   @NonNull
   public final LinearLayout layMore;

   @NonNull
   public final LinearLayout layShare;

   @NonNull
   public final TextView tvDate;

   @NonNull
   public final TextView tvTime;

   private ActivityVideoXhtBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
       @NonNull MyJzvdStd jzVideo, @NonNull LinearLayout layDelete, @NonNull LinearLayout layMore,
       @NonNull LinearLayout layShare, @NonNull TextView tvDate, @NonNull TextView tvTime) {
     this.rootView = rootView;
     this.ivBack = ivBack;
     this.jzVideo = jzVideo;
     this.layDelete = layDelete;
     this.layMore = layMore;
     this.layShare = layShare;
     this.tvDate = tvDate;
     this.tvTime = tvTime;
   }

   @Override
   @NonNull
   public LinearLayout getRoot() {
     return rootView;
   }

   @NonNull
   public static ActivityVideoXhtBinding inflate(@NonNull LayoutInflater inflater) {
     return inflate(inflater, null, false);
   }

   @NonNull
   public static ActivityVideoXhtBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
     // Passing false here keeps the returned view as the layout's own root instead of parent, and
     // parent is used only for layout params. The root is added by hand below, which needs parent
     // to be non-null whenever attachToParent is true.
     View root = inflater.inflate(R.layout.activity_video_xht, parent, false);
     if (attachToParent) {
       parent.addView(root);
     }
     return bind(root);
   }

   @NonNull
   public static ActivityVideoXhtBinding bind(@NonNull View rootView) {
     // Leaves the block with the id of the first view that was not found.
     int id;
     // When several views are absent, only the earliest in this order is reported. If iv_back and
     // jz_video are found but lay_delete is not, id still holds R.id.lay_delete when the block is
     // left.
     missingId: {
       id = R.id.iv_back;
       ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
       if (ivBack == null) {
         break missingId;
       }

       id = R.id.jz_video;
       // The generic result is cast on assignment, so a view carrying this id but of another class
       // throws ClassCastException instead of leaving the block.
       MyJzvdStd jzVideo = ViewBindings.findChildViewById(rootView, id);
       if (jzVideo == null) {
         break missingId;
       }

       id = R.id.lay_delete;
       LinearLayout layDelete = ViewBindings.findChildViewById(rootView, id);
       if (layDelete == null) {
         break missingId;
       }

       id = R.id.lay_more;
       LinearLayout layMore = ViewBindings.findChildViewById(rootView, id);
       if (layMore == null) {
         break missingId;
       }

       id = R.id.lay_share;
       LinearLayout layShare = ViewBindings.findChildViewById(rootView, id);
       if (layShare == null) {
         break missingId;
       }

       id = R.id.tv_date;
       TextView tvDate = ViewBindings.findChildViewById(rootView, id);
       if (tvDate == null) {
         break missingId;
       }

       id = R.id.tv_time;
       TextView tvTime = ViewBindings.findChildViewById(rootView, id);
       if (tvTime == null) {
         break missingId;
       }

       // Reached only after all seven lookups succeed; rootView must itself be a LinearLayout or
       // this cast throws.
       return new ActivityVideoXhtBinding((LinearLayout) rootView, ivBack, jzVideo, layDelete,
           layMore, layShare, tvDate, tvTime);
     }
     String missingId = rootView.getResources().getResourceName(id);
     throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
