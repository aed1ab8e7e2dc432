/*
 * Binds the address-detail layout to typed view references. inflate builds the tree from
 * activity_address_detail, and bind resolves each required descendant by id before passing them,
 * with the root, to the private constructor. The root is a MotionLayout and is exposed twice:
 * through getRoot, and as the motionLayoutMain field, which bind takes straight from the root
 * instead of looking it up. The layout has seven TextInputLayout fields and seven
 * TextInputEditText fields, each looked up separately by its own id. bind returns only a fully
 * populated object, and the first missing view makes it throw with that view's resource name.
 */
package com.cytaria.app.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytaria.app.activities.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Instances come only from bind, since the constructor is private, and all references are final
 * once set.
 */
public final class ActivityAddressDetailBinding implements ViewBinding {
  /**
   * Same object as motionLayoutMain, because bind casts the root once for that field and again for
   * this one.
   */
  @NonNull
  private final MotionLayout rootView;

  @NonNull
  public final AppCompatButton buttonConfirm;

  @NonNull
  public final AppCompatButton buttonLabelHome;

  @NonNull
  public final AppCompatButton buttonLabelOffice;

  @NonNull
  public final AppCompatButton buttonLabelOther;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final CardView cardViewMap;

  @NonNull
  public final CheckBox checkBox;

  /**
   * A MotionLayout found among the root's descendants, so it is always a different view from the
   * root held in motionLayoutMain.
   */
  @NonNull
  public final MotionLayout constraintLayoutMarker;

  @NonNull
  public final EditText editTextSearch;

  @NonNull
  public final FrameLayout frameLayoutArea;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageViewCancel;

  @NonNull
  public final ImageView imageViewMyCurrentLocation;

  @NonNull
  public final LinearLayout linearLayoutAddress;

  /**
   * Not found by id. It is the root itself, so changing the root element of the layout affects
   * this field and getRoot together.
   */
  @NonNull
  public final MotionLayout motionLayoutMain;

  @NonNull
  public final ProgressBar progressBarSearch;

  /**
   * Typed ListView, so the view under R.id.recyclerView must be a ListView or a subclass, or bind
   * throws ClassCastException at that lookup.
   */
  @NonNull
  public final ListView recyclerView;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final Spinner spinnerArea;

  @NonNull
  public final TextInputEditText textInputEditTextArea;

  @NonNull
  public final TextInputEditText textInputEditTextContact;

  @NonNull
  public final TextInputEditText textInputEditTextFirstName;

  @NonNull
  public final TextInputEditText textInputEditTextHouseNumber;

  @NonNull
  public final TextInputEditText textInputEditTextLabel;

  @NonNull
  public final TextInputEditText textInputEditTextLastName;

  @NonNull
  public final TextInputEditText textInputEditTextStreetNumber;

  @NonNull
  public final TextInputLayout textInputLayoutArea;

  @NonNull
  public final TextInputLayout textInputLayoutContact;

  @NonNull
  public final TextInputLayout textInputLayoutFirstName;

  @NonNull
  public final TextInputLayout textInputLayoutHouseNumber;

  @NonNull
  public final TextInputLayout textInputLayoutLabel;

  @NonNull
  public final TextInputLayout textInputLayoutLastName;

  @NonNull
  public final TextInputLayout textInputLayoutStreetNumber;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textViewDeliveryAddress;

  @NonNull
  public final TextView textViewEditDeliveryAddress;

  /**
   * Typed as plain View, so no type cast can fail for it, and only a missing view under R.id.view
   * stops bind.
   */
  @NonNull
  public final View view;

  /**
   * Stores the given views without checks. rootView and motionLayoutMain receive the same object,
   * and the other 36 come from successful lookups in bind.
   */
  private ActivityAddressDetailBinding(@NonNull MotionLayout rootView,
      @NonNull AppCompatButton buttonConfirm, @NonNull AppCompatButton buttonLabelHome,
      @NonNull AppCompatButton buttonLabelOffice, @NonNull AppCompatButton buttonLabelOther,
      @NonNull CardView cardView, @NonNull CardView cardViewMap, @NonNull CheckBox checkBox,
      @NonNull MotionLayout constraintLayoutMarker, @NonNull EditText editTextSearch,
      @NonNull FrameLayout frameLayoutArea, @NonNull ImageView imageView,
      @NonNull ImageView imageViewCancel, @NonNull ImageView imageViewMyCurrentLocation,
      @NonNull LinearLayout linearLayoutAddress, @NonNull MotionLayout motionLayoutMain,
      @NonNull ProgressBar progressBarSearch, @NonNull ListView recyclerView,
      @NonNull ScrollView scrollView, @NonNull Spinner spinnerArea,
      @NonNull TextInputEditText textInputEditTextArea,
      @NonNull TextInputEditText textInputEditTextContact,
      @NonNull TextInputEditText textInputEditTextFirstName,
      @NonNull TextInputEditText textInputEditTextHouseNumber,
      @NonNull TextInputEditText textInputEditTextLabel,
      @NonNull TextInputEditText textInputEditTextLastName,
      @NonNull TextInputEditText textInputEditTextStreetNumber,
      @NonNull TextInputLayout textInputLayoutArea, @NonNull TextInputLayout textInputLayoutContact,
      @NonNull TextInputLayout textInputLayoutFirstName,
      @NonNull TextInputLayout textInputLayoutHouseNumber,
      @NonNull TextInputLayout textInputLayoutLabel,
      @NonNull TextInputLayout textInputLayoutLastName,
      @NonNull TextInputLayout textInputLayoutStreetNumber, @NonNull TextView textView,
      @NonNull TextView textViewDeliveryAddress, @NonNull TextView textViewEditDeliveryAddress,
      @NonNull View view) {
    this.rootView = rootView;
    this.buttonConfirm = buttonConfirm;
    this.buttonLabelHome = buttonLabelHome;
    this.buttonLabelOffice = buttonLabelOffice;
    this.buttonLabelOther = buttonLabelOther;
    this.cardView = cardView;
    this.cardViewMap = cardViewMap;
    this.checkBox = checkBox;
    this.constraintLayoutMarker = constraintLayoutMarker;
    this.editTextSearch = editTextSearch;
    this.frameLayoutArea = frameLayoutArea;
    this.imageView = imageView;
    this.imageViewCancel = imageViewCancel;
    this.imageViewMyCurrentLocation = imageViewMyCurrentLocation;
    this.linearLayoutAddress = linearLayoutAddress;
    this.motionLayoutMain = motionLayoutMain;
    this.progressBarSearch = progressBarSearch;
    this.recyclerView = recyclerView;
    this.scrollView = scrollView;
    this.spinnerArea = spinnerArea;
    this.textInputEditTextArea = textInputEditTextArea;
    this.textInputEditTextContact = textInputEditTextContact;
    this.textInputEditTextFirstName = textInputEditTextFirstName;
    this.textInputEditTextHouseNumber = textInputEditTextHouseNumber;
    this.textInputEditTextLabel = textInputEditTextLabel;
    this.textInputEditTextLastName = textInputEditTextLastName;
    this.textInputEditTextStreetNumber = textInputEditTextStreetNumber;
    this.textInputLayoutArea = textInputLayoutArea;
    this.textInputLayoutContact = textInputLayoutContact;
    this.textInputLayoutFirstName = textInputLayoutFirstName;
    this.textInputLayoutHouseNumber = textInputLayoutHouseNumber;
    this.textInputLayoutLabel = textInputLayoutLabel;
    this.textInputLayoutLastName = textInputLayoutLastName;
    this.textInputLayoutStreetNumber = textInputLayoutStreetNumber;
    this.textView = textView;
    this.textViewDeliveryAddress = textViewDeliveryAddress;
    this.textViewEditDeliveryAddress = textViewEditDeliveryAddress;
    this.view = view;
  }

  @Override
  @NonNull
  public MotionLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attachment, so layout parameters on the layout's root are
   * not resolved against any container.
   */
  @NonNull
  public static ActivityAddressDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddressDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false so that root is the layout's own MotionLayout and
    // not the parent, which bind's casts depend on. The parent is still passed so the inflater can
    // build matching layout params. If attachToParent is true while parent is null, addView throws
    // a NullPointerException.
    View root = inflater.inflate(R.layout.activity_address_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Performs 36 lookups in a fixed order and one direct cast of the root. Each findChildViewById
   * result is cast to its local's type, so a view of the wrong class throws ClassCastException. An
   * absent view breaks out with id set to its resource id.
   */
  @NonNull
  public static ActivityAddressDetailBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup assigns id first, so after a break it still names the first missing view in
    // this order, and any later views are never searched.
    missingId: {
      id = R.id.buttonConfirm;
      AppCompatButton buttonConfirm = ViewBindings.findChildViewById(rootView, id);
      if (buttonConfirm == null) {
        break missingId;
      }

      id = R.id.buttonLabelHome;
      AppCompatButton buttonLabelHome = ViewBindings.findChildViewById(rootView, id);
      if (buttonLabelHome == null) {
        break missingId;
      }

      id = R.id.buttonLabelOffice;
      AppCompatButton buttonLabelOffice = ViewBindings.findChildViewById(rootView, id);
      if (buttonLabelOffice == null) {
        break missingId;
      }

      id = R.id.buttonLabelOther;
      AppCompatButton buttonLabelOther = ViewBindings.findChildViewById(rootView, id);
      if (buttonLabelOther == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.cardViewMap;
      CardView cardViewMap = ViewBindings.findChildViewById(rootView, id);
      if (cardViewMap == null) {
        break missingId;
      }

      id = R.id.checkBox;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.constraintLayoutMarker;
      MotionLayout constraintLayoutMarker = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutMarker == null) {
        break missingId;
      }

      id = R.id.editTextSearch;
      EditText editTextSearch = ViewBindings.findChildViewById(rootView, id);
      if (editTextSearch == null) {
        break missingId;
      }

      id = R.id.frameLayoutArea;
      FrameLayout frameLayoutArea = ViewBindings.findChildViewById(rootView, id);
      if (frameLayoutArea == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.imageViewCancel;
      ImageView imageViewCancel = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCancel == null) {
        break missingId;
      }

      id = R.id.imageViewMyCurrentLocation;
      ImageView imageViewMyCurrentLocation = ViewBindings.findChildViewById(rootView, id);
      if (imageViewMyCurrentLocation == null) {
        break missingId;
      }

      id = R.id.linearLayoutAddress;
      LinearLayout linearLayoutAddress = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutAddress == null) {
        break missingId;
      }

      // Cast directly because findChildViewById searches only descendants and cannot return the
      // root. The cast sits after fourteen lookups. If the root is not a MotionLayout, this line
      // throws ClassCastException only when those fourteen views all exist; otherwise the
      // NullPointerException for the first missing one comes first.
      MotionLayout motionLayoutMain = (MotionLayout) rootView;

      // The id is assigned again here because the root cast above left it unchanged and never
      // breaks.
      id = R.id.progressBarSearch;
      ProgressBar progressBarSearch = ViewBindings.findChildViewById(rootView, id);
      if (progressBarSearch == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      ListView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // The resource name is spinner_area while the field is spinnerArea, and the error message
      // after the block reports the resource form.
      id = R.id.spinner_area;
      Spinner spinnerArea = ViewBindings.findChildViewById(rootView, id);
      if (spinnerArea == null) {
        break missingId;
      }

      // The seven TextInputEditText lookups come before the seven TextInputLayout lookups. If both
      // a field and its layout are missing, the message names the edit text.
      id = R.id.textInputEditTextArea;
      TextInputEditText textInputEditTextArea = ViewBindings.findChildViewById(rootView, id);
      if (textInputEditTextArea == null) {
        break missingId;
      }

      id = R.id.textInputEditTextContact;
      TextInputEditText textInputEditTextContact = ViewBindings.findChildViewById(rootView, id);
      if (textInputEditTextContact == null) {
        break missingId;
      }

      id = R.id.textInputEditTextFirstName;
      TextInputEditText textInputEditTextFirstName = ViewBindings.findChildViewById(rootView, id);
      if (textInputEditTextFirstName == null) {
        break missingId;
      }

      id = R.id.textInputEditTextHouseNumber;
      TextInputEditText textInputEditTextHouseNumber = ViewBindings.findChildViewById(rootView, id);
      if (textInputEditTextHouseNumber == null) {
        break missingId;
      }

      id = R.id.textInputEditTextLabel;
      TextInputEditText textInputEditTextLabel = ViewBindings.findChildViewById(rootView, id);
      if (textInputEditTextLabel == null) {
        break missingId;
      }

      id = R.id.textInputEditTextLastName;
      TextInputEditText textInputEditTextLastName = ViewBindings.findChildViewById(rootView, id);
      if (textInputEditTextLastName == null) {
        break missingId;
      }

      id = R.id.textInputEditTextStreetNumber;
      TextInputEditText textInputEditTextStreetNumber = ViewBindings.findChildViewById(rootView, id);
      if (textInputEditTextStreetNumber == null) {
        break missingId;
      }

      id = R.id.textInputLayoutArea;
      TextInputLayout textInputLayoutArea = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutArea == null) {
        break missingId;
      }

      id = R.id.textInputLayoutContact;
      TextInputLayout textInputLayoutContact = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutContact == null) {
        break missingId;
      }

      id = R.id.textInputLayoutFirstName;
      TextInputLayout textInputLayoutFirstName = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutFirstName == null) {
        break missingId;
      }

      id = R.id.textInputLayoutHouseNumber;
      TextInputLayout textInputLayoutHouseNumber = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutHouseNumber == null) {
        break missingId;
      }

      id = R.id.textInputLayoutLabel;
      TextInputLayout textInputLayoutLabel = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutLabel == null) {
        break missingId;
      }

      id = R.id.textInputLayoutLastName;
      TextInputLayout textInputLayoutLastName = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutLastName == null) {
        break missingId;
      }

      id = R.id.textInputLayoutStreetNumber;
      TextInputLayout textInputLayoutStreetNumber = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutStreetNumber == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textViewDeliveryAddress;
      TextView textViewDeliveryAddress = ViewBindings.findChildViewById(rootView, id);
      if (textViewDeliveryAddress == null) {
        break missingId;
      }

      id = R.id.textViewEditDeliveryAddress;
      TextView textViewEditDeliveryAddress = ViewBindings.findChildViewById(rootView, id);
      if (textViewEditDeliveryAddress == null) {
        break missingId;
      }

      // Only absence can stop this lookup, because the target type is View.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Reached only after all 36 lookups succeed. The root cast here cannot fail, because the
      // same cast already succeeded when motionLayoutMain was assigned.
      return new ActivityAddressDetailBinding((MotionLayout) rootView, buttonConfirm,
          buttonLabelHome, buttonLabelOffice, buttonLabelOther, cardView, cardViewMap, checkBox,
          constraintLayoutMarker, editTextSearch, frameLayoutArea, imageView, imageViewCancel,
          imageViewMyCurrentLocation, linearLayoutAddress, motionLayoutMain, progressBarSearch,
          recyclerView, scrollView, spinnerArea, textInputEditTextArea, textInputEditTextContact,
          textInputEditTextFirstName, textInputEditTextHouseNumber, textInputEditTextLabel,
          textInputEditTextLastName, textInputEditTextStreetNumber, textInputLayoutArea,
          textInputLayoutContact, textInputLayoutFirstName, textInputLayoutHouseNumber,
          textInputLayoutLabel, textInputLayoutLastName, textInputLayoutStreetNumber, textView,
          textViewDeliveryAddress, textViewEditDeliveryAddress, view);
    }
    // Converts the numeric id into its full resource name. For example, a layout lacking the
    // search field makes the message end in :id/editTextSearch, provided the first eight views
    // were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
