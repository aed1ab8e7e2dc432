/*
 * Binds the fragment_doctors layout to typed fields for its nine child views: a NudgeView widget,
 * a ProgressBar, a RecyclerView, two RelativeLayouts, a FrameLayout and three TextViews. Both
 * inflate overloads end in bind, and bind is the only route to the private constructor, so any
 * instance has every view resolved. If a view is absent, bind stops at the first missing one and
 * throws instead of returning a partial binding.
 */
package com.cytaria.app.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytaria.app.activities.R;
import com.moengage.widgets.NudgeView;

public final class FragmentDoctorsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NudgeView nudge;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout rlChatNowButton;

  @NonNull
  public final RelativeLayout rlSearchLayout;

  @NonNull
  public final RecyclerView rvSpeciality;

  /**
   * svDoctors is typed as FrameLayout, so a view with that id in the layout must be a FrameLayout
   * or a subclass of it for the cast to hold.
   */
  @NonNull
  public final FrameLayout svDoctors;

  @NonNull
  public final TextView tvChatWithDoctor;

  @NonNull
  public final TextView tvConcern;

  @NonNull
  public final TextView tvPopularConsultancy;

  private FragmentDoctorsBinding(@NonNull ConstraintLayout rootView, @NonNull NudgeView nudge,
      @NonNull ProgressBar progressBar, @NonNull RelativeLayout rlChatNowButton,
      @NonNull RelativeLayout rlSearchLayout, @NonNull RecyclerView rvSpeciality,
      @NonNull FrameLayout svDoctors, @NonNull TextView tvChatWithDoctor,
      @NonNull TextView tvConcern, @NonNull TextView tvPopularConsultancy) {
    this.rootView = rootView;
    this.nudge = nudge;
    this.progressBar = progressBar;
    this.rlChatNowButton = rlChatNowButton;
    this.rlSearchLayout = rlSearchLayout;
    this.rvSpeciality = rvSpeciality;
    this.svDoctors = svDoctors;
    this.tvChatWithDoctor = tvChatWithDoctor;
    this.tvConcern = tvConcern;
    this.tvPopularConsultancy = tvPopularConsultancy;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDoctorsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attach false, so no container layout params are applied to
    // the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDoctorsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never delegated to the inflater, so root is always the layout's own top view
    // and bind runs on it, not on the parent.
    View root = inflater.inflate(R.layout.fragment_doctors, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDoctorsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup writes id before searching, so when a view is not found the break leaves id on
    // that view's resource id.
    missingId: {
      id = R.id.nudge;
      NudgeView nudge = ViewBindings.findChildViewById(rootView, id);
      if (nudge == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rlChatNowButton;
      RelativeLayout rlChatNowButton = ViewBindings.findChildViewById(rootView, id);
      if (rlChatNowButton == null) {
        break missingId;
      }

      id = R.id.rlSearchLayout;
      RelativeLayout rlSearchLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlSearchLayout == null) {
        break missingId;
      }

      id = R.id.rvSpeciality;
      // Only the RecyclerView reference is captured here. Its adapter and layout manager are not
      // set in this class.
      RecyclerView rvSpeciality = ViewBindings.findChildViewById(rootView, id);
      if (rvSpeciality == null) {
        break missingId;
      }

      id = R.id.svDoctors;
      FrameLayout svDoctors = ViewBindings.findChildViewById(rootView, id);
      if (svDoctors == null) {
        break missingId;
      }

      id = R.id.tvChatWithDoctor;
      TextView tvChatWithDoctor = ViewBindings.findChildViewById(rootView, id);
      if (tvChatWithDoctor == null) {
        break missingId;
      }

      id = R.id.tvConcern;
      TextView tvConcern = ViewBindings.findChildViewById(rootView, id);
      if (tvConcern == null) {
        break missingId;
      }

      id = R.id.tvPopularConsultancy;
      TextView tvPopularConsultancy = ViewBindings.findChildViewById(rootView, id);
      if (tvPopularConsultancy == null) {
        break missingId;
      }

      // Building the object only after all nine lookups succeed means callers never need null
      // checks on these fields.
      return new FragmentDoctorsBinding((ConstraintLayout) rootView, nudge, progressBar,
          rlChatNowButton, rlSearchLayout, rvSpeciality, svDoctors, tvChatWithDoctor, tvConcern,
          tvPopularConsultancy);
    }
    // Only a break reaches this point. Resolving the id to its resource name makes the message
    // identify the absent view instead of showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
