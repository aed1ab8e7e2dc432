/*
 * Gives typed access to the four child views of the fragment_express_delivery_network_fail layout:
 * a LinearLayout holding a button, an image and two text views. inflate creates the tree and
 * passes it to bind. bind resolves the ids in order and either builds the binding or throws a
 * NullPointerException naming the first missing id.
 */
package com.cytaria.app.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytaria.app.activities.R;

public final class FragmentExpressDeliveryNetworkFailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnRefresh;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final TextView textView1;

  /**
   * The field and its id keep the lowercase v of textview2, unlike textView1, so both spellings
   * must match the layout exactly.
   */
  @NonNull
  public final TextView textview2;

  private FragmentExpressDeliveryNetworkFailBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnRefresh, @NonNull ImageView imageView1,
      @NonNull TextView textView1, @NonNull TextView textview2) {
    this.rootView = rootView;
    this.btnRefresh = btnRefresh;
    this.imageView1 = imageView1;
    this.textView1 = textView1;
    this.textview2 = textview2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExpressDeliveryNetworkFailBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is inflated without container layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExpressDeliveryNetworkFailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; when attachToParent is true, addView below attaches the view and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_express_delivery_network_fail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExpressDeliveryNetworkFailBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.btnRefresh;
      // Searches the descendants of rootView; a null stops binding here, before imageView1 and the
      // text views are checked.
      AppCompatButton btnRefresh = ViewBindings.findChildViewById(rootView, id);
      if (btnRefresh == null) {
        break missingId;
      }

      id = R.id.imageView1;
      ImageView imageView1 = ViewBindings.findChildViewById(rootView, id);
      if (imageView1 == null) {
        break missingId;
      }

      id = R.id.textView1;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.textview2;
      TextView textview2 = ViewBindings.findChildViewById(rootView, id);
      if (textview2 == null) {
        break missingId;
      }

      // The cast throws ClassCastException when rootView is not a LinearLayout.
      return new FragmentExpressDeliveryNetworkFailBinding((LinearLayout) rootView, btnRefresh,
          imageView1, textView1, textview2);
    }
    // Reached only after a break, with id set to the failing lookup; the message carries its
    // package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
