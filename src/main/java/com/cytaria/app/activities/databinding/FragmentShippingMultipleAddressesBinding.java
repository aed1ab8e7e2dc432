/*
 * Binds the views of the fragment_shipping_multiple_addresses layout to typed fields, so callers
 * can reach them without repeated lookups. Callers either call inflate, which builds the layout
 * and passes its root to bind, or call bind on a root they already have. bind looks up eleven
 * child views by id in a fixed order. It builds the binding only when every view is found;
 * otherwise it throws, naming the first id that was missing. The constructor is private, so
 * instances come only from bind.
 */
package com.cytaria.app.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytaria.app.activities.R;

public final class FragmentShippingMultipleAddressesBinding implements ViewBinding {
  /**
   * This is the layout root, exposed through getRoot. It is typed as RelativeLayout because bind
   * casts the given root to that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etPostalCode;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView ivExclamation;

  @NonNull
  public final AppCompatButton nextShipping;

  @NonNull
  public final ProgressBar progressBar5;

  @NonNull
  public final RelativeLayout rlAddAddress;

  @NonNull
  public final RelativeLayout rlFastNotAvailable;

  @NonNull
  public final RelativeLayout rlZeroStateAddress;

  @NonNull
  public final RecyclerView rvAddresses;

  @NonNull
  public final TextView tvAddFirst;

  @NonNull
  public final TextView tvAddMultiple;

  private FragmentShippingMultipleAddressesBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText etPostalCode, @NonNull FrameLayout frameLayout,
      @NonNull ImageView ivExclamation, @NonNull AppCompatButton nextShipping,
      @NonNull ProgressBar progressBar5, @NonNull RelativeLayout rlAddAddress,
      @NonNull RelativeLayout rlFastNotAvailable, @NonNull RelativeLayout rlZeroStateAddress,
      @NonNull RecyclerView rvAddresses, @NonNull TextView tvAddFirst,
      @NonNull TextView tvAddMultiple) {
    this.rootView = rootView;
    this.etPostalCode = etPostalCode;
    this.frameLayout = frameLayout;
    this.ivExclamation = ivExclamation;
    this.nextShipping = nextShipping;
    this.progressBar5 = progressBar5;
    this.rlAddAddress = rlAddAddress;
    this.rlFastNotAvailable = rlFastNotAvailable;
    this.rlZeroStateAddress = rlZeroStateAddress;
    this.rvAddresses = rvAddresses;
    this.tvAddFirst = tvAddFirst;
    this.tvAddMultiple = tvAddMultiple;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShippingMultipleAddressesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShippingMultipleAddressesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached, because attaching here would make inflate return
    // the parent instead of the layout root, and bind needs the root. Passing parent still lets
    // the inflater build matching layout params.
    View root = inflater.inflate(R.layout.fragment_shipping_multiple_addresses, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShippingMultipleAddressesBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error below.
    int id;
    missingId: {
      // id is set before each lookup so that, on a break, it holds the view that was not found.
      // The checks run in field order, so if both rvAddresses and tvAddFirst are absent, the error
      // reports rvAddresses.
      id = R.id.etPostalCode;
      // findChildViewById searches the views below rootView and returns null when none has this
      // id. A view with this id but of another type fails with a ClassCastException rather than a
      // null.
      EditText etPostalCode = ViewBindings.findChildViewById(rootView, id);
      if (etPostalCode == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.ivExclamation;
      ImageView ivExclamation = ViewBindings.findChildViewById(rootView, id);
      if (ivExclamation == null) {
        break missingId;
      }

      id = R.id.next_shipping;
      AppCompatButton nextShipping = ViewBindings.findChildViewById(rootView, id);
      if (nextShipping == null) {
        break missingId;
      }

      id = R.id.progressBar5;
      ProgressBar progressBar5 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar5 == null) {
        break missingId;
      }

      id = R.id.rlAddAddress;
      RelativeLayout rlAddAddress = ViewBindings.findChildViewById(rootView, id);
      if (rlAddAddress == null) {
        break missingId;
      }

      id = R.id.rlFastNotAvailable;
      RelativeLayout rlFastNotAvailable = ViewBindings.findChildViewById(rootView, id);
      if (rlFastNotAvailable == null) {
        break missingId;
      }

      id = R.id.rlZeroStateAddress;
      RelativeLayout rlZeroStateAddress = ViewBindings.findChildViewById(rootView, id);
      if (rlZeroStateAddress == null) {
        break missingId;
      }

      id = R.id.rvAddresses;
      RecyclerView rvAddresses = ViewBindings.findChildViewById(rootView, id);
      if (rvAddresses == null) {
        break missingId;
      }

      id = R.id.tvAddFirst;
      TextView tvAddFirst = ViewBindings.findChildViewById(rootView, id);
      if (tvAddFirst == null) {
        break missingId;
      }

      id = R.id.tvAddMultiple;
      TextView tvAddMultiple = ViewBindings.findChildViewById(rootView, id);
      if (tvAddMultiple == null) {
        break missingId;
      }

      // The root itself must be a RelativeLayout. Otherwise this cast throws ClassCastException,
      // even though every lookup succeeded.
      return new FragmentShippingMultipleAddressesBinding((RelativeLayout) rootView, etPostalCode,
          frameLayout, ivExclamation, nextShipping, progressBar5, rlAddAddress,
          rlFastNotAvailable, rlZeroStateAddress, rvAddresses, tvAddFirst, tvAddMultiple);
    }
    // Reached only through a break. getResourceName turns the saved id into its full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
