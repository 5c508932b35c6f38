/*
 * Binds the dialog_galvolix_mode layout under a LinearLayoutCompat root. It holds six
 * AppCompatRadioButton fields whose names start with rbMode, the rbP40 and rbP400 buttons, a
 * GridRadioGroup, a plain RadioGroup and the tvend text. inflate builds the tree and passes its
 * root to bind, which looks up all eleven ids in a fixed order and constructs the binding only if
 * every one is found. getRoot is narrowed to LinearLayoutCompat, so callers get that type without
 * casting.
 */
package com.lorvalin.mic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvalin.mic.R;
import com.lorvalin.mic.digitalcameras.weight.GridRadioGroup;

/**
 * Each public field is final and set once by the private constructor, which only bind calls, so
 * none of them is ever null on an existing instance.
 */
@SuppressWarnings("all")
public final class DialogGalvolixModeBinding implements ViewBinding {
   @NonNull
   private final LinearLayoutCompat rootView;

   @NonNull
   public final AppCompatRadioButton rbModeFengJing;

   @NonNull
   public final AppCompatRadioButton rbModeRenWu;

   @NonNull
   public final AppCompatRadioButton rbModeYeJing;

   @NonNull
   public final AppCompatRadioButton rbModeYinTian;

   @NonNull
   public final AppCompatRadioButton rbModeYueLiang;

   @NonNull
   public final AppCompatRadioButton rbModeYunDong;

   @NonNull
   public final AppCompatRadioButton rbP40;

   @NonNull
   public final AppCompatRadioButton rbP400;

   @NonNull
   public final GridRadioGroup rgMode;

   @NonNull
   public final RadioGroup rgP40;

   @NonNull
   public final TextView tvend;

   private DialogGalvolixModeBinding(@NonNull LinearLayoutCompat rootView,
       @NonNull AppCompatRadioButton rbModeFengJing, @NonNull AppCompatRadioButton rbModeRenWu,
       @NonNull AppCompatRadioButton rbModeYeJing, @NonNull AppCompatRadioButton rbModeYinTian,
       @NonNull AppCompatRadioButton rbModeYueLiang, @NonNull AppCompatRadioButton rbModeYunDong,
       @NonNull AppCompatRadioButton rbP40, @NonNull AppCompatRadioButton rbP400,
       @NonNull GridRadioGroup rgMode, @NonNull RadioGroup rgP40, @NonNull TextView tvend) {
     this.rootView = rootView;
     this.rbModeFengJing = rbModeFengJing;
     this.rbModeRenWu = rbModeRenWu;
     this.rbModeYeJing = rbModeYeJing;
     this.rbModeYinTian = rbModeYinTian;
     this.rbModeYueLiang = rbModeYueLiang;
     this.rbModeYunDong = rbModeYunDong;
     this.rbP40 = rbP40;
     this.rbP400 = rbP400;
     this.rgMode = rgMode;
     this.rgP40 = rgP40;
     this.tvend = tvend;
   }

   @Override
   @NonNull
   public LinearLayoutCompat getRoot() {
     return rootView;
   }

   @NonNull
   public static DialogGalvolixModeBinding inflate(@NonNull LayoutInflater inflater) {
     return inflate(inflater, null, false);
   }

   @NonNull
   public static DialogGalvolixModeBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
     // Attaching is kept out of the inflater so the returned view is always the layout root, and
     // parent, if given, supplies layout params. Parent must be non-null when attachToParent is
     // true, because addView is then called on it.
     View root = inflater.inflate(R.layout.dialog_galvolix_mode, parent, false);
     if (attachToParent) {
       parent.addView(root);
     }
     return bind(root);
   }

   @NonNull
   public static DialogGalvolixModeBinding bind(@NonNull View rootView) {
     // Leaves the block with the id of the first view that was not found.
     int id;
     // Lookup order fixes which id is reported when several are missing. If the six rb_mode views
     // and rb_p40 are found but rb_p400 is not, the block is left with id equal to R.id.rb_p400,
     // and the two groups and tvend are never searched.
     missingId: {
       id = R.id.rb_mode_fengJing;
       AppCompatRadioButton rbModeFengJing = ViewBindings.findChildViewById(rootView, id);
       if (rbModeFengJing == null) {
         break missingId;
       }

       id = R.id.rb_mode_renWu;
       AppCompatRadioButton rbModeRenWu = ViewBindings.findChildViewById(rootView, id);
       if (rbModeRenWu == null) {
         break missingId;
       }

       id = R.id.rb_mode_yeJing;
       AppCompatRadioButton rbModeYeJing = ViewBindings.findChildViewById(rootView, id);
       if (rbModeYeJing == null) {
         break missingId;
       }

       id = R.id.rb_mode_yinTian;
       AppCompatRadioButton rbModeYinTian = ViewBindings.findChildViewById(rootView, id);
       if (rbModeYinTian == null) {
         break missingId;
       }

       id = R.id.rb_mode_yueLiang;
       AppCompatRadioButton rbModeYueLiang = ViewBindings.findChildViewById(rootView, id);
       if (rbModeYueLiang == null) {
         break missingId;
       }

       id = R.id.rb_mode_yunDong;
       AppCompatRadioButton rbModeYunDong = ViewBindings.findChildViewById(rootView, id);
       if (rbModeYunDong == null) {
         break missingId;
       }

       id = R.id.rb_p40;
       AppCompatRadioButton rbP40 = ViewBindings.findChildViewById(rootView, id);
       if (rbP40 == null) {
         break missingId;
       }

       id = R.id.rb_p400;
       AppCompatRadioButton rbP400 = ViewBindings.findChildViewById(rootView, id);
       if (rbP400 == null) {
         break missingId;
       }

       id = R.id.rg_mode;
       // The result must be a GridRadioGroup. A view with this id of another class throws
       // ClassCastException at the assignment, not the missing-view exception.
       GridRadioGroup rgMode = ViewBindings.findChildViewById(rootView, id);
       if (rgMode == null) {
         break missingId;
       }

       id = R.id.rg_p40;
       RadioGroup rgP40 = ViewBindings.findChildViewById(rootView, id);
       if (rgP40 == null) {
         break missingId;
       }

       id = R.id.tvend;
       TextView tvend = ViewBindings.findChildViewById(rootView, id);
       if (tvend == null) {
         break missingId;
       }

       // Reached only after all eleven lookups succeed; the root must be a LinearLayoutCompat for
       // this cast to work.
       return new DialogGalvolixModeBinding((LinearLayoutCompat) rootView, rbModeFengJing,
           rbModeRenWu, rbModeYeJing, rbModeYinTian, rbModeYueLiang, rbModeYunDong, rbP40, rbP400,
           rgMode, rgP40, tvend);
     }
     // The message carries the full resource name, ending for example in id/rb_p400.
     String missingId = rootView.getResources().getResourceName(id);
     throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
