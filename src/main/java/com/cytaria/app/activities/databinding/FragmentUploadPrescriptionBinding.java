/*
 * Inflates the upload-prescription layout and resolves its child views into final fields, so
 * callers reach each widget without repeated lookups. Both inflate overloads end in bind, which
 * looks up every required view in a fixed order. bind either builds the binding or throws, naming
 * the first id it could not find. The layout's root must be a ConstraintLayout, and getRoot hands
 * that root to whatever hosts the tree.
 */
package com.cytaria.app.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytaria.app.activities.R;

/**
 * Holds references only and does no work after construction, so every field stays fixed for the
 * binding's lifetime and points into the one view tree under rootView.
 */
public final class FragmentUploadPrescriptionBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout so callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView banner;

  @NonNull
  public final AppCompatButton buttonLater;

  @NonNull
  public final AppCompatButton buttonSubmit;

  @NonNull
  public final CardView cvAddImage;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView ivAddImage;

  @NonNull
  public final CardView pb;

  @NonNull
  public final RelativeLayout rlAdd;

  @NonNull
  public final LinearLayout rlButtonLayout;

  @NonNull
  public final RecyclerView rvPrescriptions;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tv5;

  @NonNull
  public final TextView tv6;

  @NonNull
  public final TextView tvAddImage;

  @NonNull
  public final TextView tvUptoFive;

  /**
   * Private so that only bind creates instances, which means every field has already been checked
   * non-null before it is stored.
   */
  private FragmentUploadPrescriptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView banner, @NonNull AppCompatButton buttonLater,
      @NonNull AppCompatButton buttonSubmit, @NonNull CardView cvAddImage, @NonNull ImageView iv1,
      @NonNull ImageView ivAddImage, @NonNull CardView pb, @NonNull RelativeLayout rlAdd,
      @NonNull LinearLayout rlButtonLayout, @NonNull RecyclerView rvPrescriptions,
      @NonNull TextView tv1, @NonNull TextView tv2, @NonNull TextView tv3, @NonNull TextView tv4,
      @NonNull TextView tv5, @NonNull TextView tv6, @NonNull TextView tvAddImage,
      @NonNull TextView tvUptoFive) {
    this.rootView = rootView;
    this.banner = banner;
    this.buttonLater = buttonLater;
    this.buttonSubmit = buttonSubmit;
    this.cvAddImage = cvAddImage;
    this.iv1 = iv1;
    this.ivAddImage = ivAddImage;
    this.pb = pb;
    this.rlAdd = rlAdd;
    this.rlButtonLayout = rlButtonLayout;
    this.rvPrescriptions = rvPrescriptions;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tv5 = tv5;
    this.tv6 = tv6;
    this.tvAddImage = tvAddImage;
    this.tvUptoFive = tvUptoFive;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUploadPrescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params; use the three-argument
    // overload when the container is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUploadPrescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root instead of the parent, which bind
    // needs, while a non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_upload_prescription, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so if a view is absent the exception is thrown with root
    // already added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentUploadPrescriptionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step writes id before its lookup, so a break leaves id holding the view that failed;
    // reaching the return means all eighteen views were found.
    missingId: {
      id = R.id.banner;
      // findChildViewById searches the descendants of rootView. Its generic result is checked
      // against the declared type on assignment, so a view of another class under this id throws
      // ClassCastException. For example, if banner is found but buttonLater is not, id holds
      // R.id.buttonLater at the break.
      ImageView banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.buttonLater;
      AppCompatButton buttonLater = ViewBindings.findChildViewById(rootView, id);
      if (buttonLater == null) {
        break missingId;
      }

      id = R.id.buttonSubmit;
      AppCompatButton buttonSubmit = ViewBindings.findChildViewById(rootView, id);
      if (buttonSubmit == null) {
        break missingId;
      }

      id = R.id.cvAddImage;
      CardView cvAddImage = ViewBindings.findChildViewById(rootView, id);
      if (cvAddImage == null) {
        break missingId;
      }

      id = R.id.iv1;
      ImageView iv1 = ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.ivAddImage;
      ImageView ivAddImage = ViewBindings.findChildViewById(rootView, id);
      if (ivAddImage == null) {
        break missingId;
      }

      id = R.id.pb;
      CardView pb = ViewBindings.findChildViewById(rootView, id);
      if (pb == null) {
        break missingId;
      }

      id = R.id.rlAdd;
      RelativeLayout rlAdd = ViewBindings.findChildViewById(rootView, id);
      if (rlAdd == null) {
        break missingId;
      }

      id = R.id.rlButtonLayout;
      LinearLayout rlButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlButtonLayout == null) {
        break missingId;
      }

      id = R.id.rvPrescriptions;
      RecyclerView rvPrescriptions = ViewBindings.findChildViewById(rootView, id);
      if (rvPrescriptions == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv4;
      TextView tv4 = ViewBindings.findChildViewById(rootView, id);
      if (tv4 == null) {
        break missingId;
      }

      id = R.id.tv5;
      TextView tv5 = ViewBindings.findChildViewById(rootView, id);
      if (tv5 == null) {
        break missingId;
      }

      id = R.id.tv6;
      TextView tv6 = ViewBindings.findChildViewById(rootView, id);
      if (tv6 == null) {
        break missingId;
      }

      id = R.id.tvAddImage;
      TextView tvAddImage = ViewBindings.findChildViewById(rootView, id);
      if (tvAddImage == null) {
        break missingId;
      }

      id = R.id.tvUptoFive;
      TextView tvUptoFive = ViewBindings.findChildViewById(rootView, id);
      if (tvUptoFive == null) {
        break missingId;
      }

      // The cast assumes rootView is a ConstraintLayout; any other root type throws
      // ClassCastException here, even after all children were found.
      return new FragmentUploadPrescriptionBinding((ConstraintLayout) rootView, banner, buttonLater,
          buttonSubmit, cvAddImage, iv1, ivAddImage, pb, rlAdd, rlButtonLayout, rvPrescriptions,
          tv1, tv2, tv3, tv4, tv5, tv6, tvAddImage, tvUptoFive);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message shows a
    // readable view name.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first absent view in lookup order is reported, even if several are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
