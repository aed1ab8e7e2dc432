/*
 * Binds one doctor list row: it inflates the item_doctor_by_speciality layout, looks up each
 * required child view by id, and hands them back as final fields on a single object. Callers
 * either call inflate, which builds the view tree and then passes it to bind, or call bind
 * directly on a view they already have. bind checks every child in a fixed order and throws as
 * soon as one is absent, so a returned binding holds non-null references. The root must be a
 * RelativeLayout, and the same root object is exposed both through getRoot and through the
 * itemView field.
 */
package com.cytaria.app.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytaria.app.activities.R;

public final class ItemDoctorBySpecialityBinding implements ViewBinding {
  /**
   * Outermost view of the row; getRoot returns it, and it is the same object as itemView.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton buttonBookAppointment;

  /**
   * Not looked up by id: bind assigns the root itself here, so this is the same object as
   * rootView.
   */
  @NonNull
  public final RelativeLayout itemView;

  @NonNull
  public final ImageView ivDoctor;

  @NonNull
  public final ImageView ivOPDPlus;

  @NonNull
  public final RelativeLayout rlNextAvailable;

  /**
   * Only the reference is held; no adapter or layout manager is attached to this list in this
   * class.
   */
  @NonNull
  public final RecyclerView rvNestedAvailableSlots;

  @NonNull
  public final Space space;

  @NonNull
  public final TextView tvConsultationFee;

  @NonNull
  public final TextView tvDoctorName;

  @NonNull
  public final TextView tvDoctorQualification;

  @NonNull
  public final TextView tvDoctorType;

  @NonNull
  public final TextView tvNextAvailable;

  @NonNull
  public final TextView tvRating;

  @NonNull
  public final TextView tvTotalRatings;

  /**
   * Private, so every instance comes from bind, which has already checked each argument for null.
   */
  private ItemDoctorBySpecialityBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton buttonBookAppointment, @NonNull RelativeLayout itemView,
      @NonNull ImageView ivDoctor, @NonNull ImageView ivOPDPlus,
      @NonNull RelativeLayout rlNextAvailable, @NonNull RecyclerView rvNestedAvailableSlots,
      @NonNull Space space, @NonNull TextView tvConsultationFee, @NonNull TextView tvDoctorName,
      @NonNull TextView tvDoctorQualification, @NonNull TextView tvDoctorType,
      @NonNull TextView tvNextAvailable, @NonNull TextView tvRating,
      @NonNull TextView tvTotalRatings) {
    this.rootView = rootView;
    this.buttonBookAppointment = buttonBookAppointment;
    this.itemView = itemView;
    this.ivDoctor = ivDoctor;
    this.ivOPDPlus = ivOPDPlus;
    this.rlNextAvailable = rlNextAvailable;
    this.rvNestedAvailableSlots = rvNestedAvailableSlots;
    this.space = space;
    this.tvConsultationFee = tvConsultationFee;
    this.tvDoctorName = tvDoctorName;
    this.tvDoctorQualification = tvDoctorQualification;
    this.tvDoctorType = tvDoctorType;
    this.tvNextAvailable = tvNextAvailable;
    this.tvRating = tvRating;
    this.tvTotalRatings = tvTotalRatings;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDoctorBySpecialityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false so the parent only supplies layout params, then adds the view
   * by hand when asked; attachToParent true with a null parent fails at addView with a
   * NullPointerException. Either way the result passes through bind, so a layout lacking any
   * expected id throws here.
   */
  @NonNull
  public static ItemDoctorBySpecialityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_doctor_by_speciality, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks children in the order written, storing each id in id before its lookup so a break
   * leaves the offending id behind. For example, if both ivDoctor and tvRating are absent, the
   * break after ivDoctor fires first and the message names only ivDoctor.
   */
  @NonNull
  public static ItemDoctorBySpecialityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.buttonBookAppointment;
      AppCompatButton buttonBookAppointment = ViewBindings.findChildViewById(rootView, id);
      if (buttonBookAppointment == null) {
        break missingId;
      }

      // The root is cast rather than searched for, so a root that is not a RelativeLayout throws
      // ClassCastException before any later child is checked.
      RelativeLayout itemView = (RelativeLayout) rootView;

      id = R.id.ivDoctor;
      ImageView ivDoctor = ViewBindings.findChildViewById(rootView, id);
      if (ivDoctor == null) {
        break missingId;
      }

      id = R.id.ivOPDPlus;
      ImageView ivOPDPlus = ViewBindings.findChildViewById(rootView, id);
      if (ivOPDPlus == null) {
        break missingId;
      }

      id = R.id.rlNextAvailable;
      RelativeLayout rlNextAvailable = ViewBindings.findChildViewById(rootView, id);
      if (rlNextAvailable == null) {
        break missingId;
      }

      id = R.id.rvNestedAvailableSlots;
      RecyclerView rvNestedAvailableSlots = ViewBindings.findChildViewById(rootView, id);
      if (rvNestedAvailableSlots == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.tvConsultationFee;
      TextView tvConsultationFee = ViewBindings.findChildViewById(rootView, id);
      if (tvConsultationFee == null) {
        break missingId;
      }

      id = R.id.tvDoctorName;
      TextView tvDoctorName = ViewBindings.findChildViewById(rootView, id);
      if (tvDoctorName == null) {
        break missingId;
      }

      id = R.id.tvDoctorQualification;
      TextView tvDoctorQualification = ViewBindings.findChildViewById(rootView, id);
      if (tvDoctorQualification == null) {
        break missingId;
      }

      id = R.id.tvDoctorType;
      TextView tvDoctorType = ViewBindings.findChildViewById(rootView, id);
      if (tvDoctorType == null) {
        break missingId;
      }

      id = R.id.tvNextAvailable;
      TextView tvNextAvailable = ViewBindings.findChildViewById(rootView, id);
      if (tvNextAvailable == null) {
        break missingId;
      }

      id = R.id.tvRating;
      TextView tvRating = ViewBindings.findChildViewById(rootView, id);
      if (tvRating == null) {
        break missingId;
      }

      id = R.id.tvTotalRatings;
      TextView tvTotalRatings = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalRatings == null) {
        break missingId;
      }

      return new ItemDoctorBySpecialityBinding((RelativeLayout) rootView, buttonBookAppointment,
          itemView, ivDoctor, ivOPDPlus, rlNextAvailable, rvNestedAvailableSlots, space,
          tvConsultationFee, tvDoctorName, tvDoctorQualification, tvDoctorType, tvNextAvailable,
          tvRating, tvTotalRatings);
    }
    // Turns the numeric id into its resource name for the message; this local String is separate
    // from the block label of the same name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
