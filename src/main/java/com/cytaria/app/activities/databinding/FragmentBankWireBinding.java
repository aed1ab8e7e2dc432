/*
 * Binds the bank wire fragment layout to typed fields. inflate builds the tree from
 * R.layout.fragment_bank_wire, and bind resolves each child by id and passes it to the private
 * constructor. bankWireFragment is not looked up: it is the root view itself, so rootView and
 * bankWireFragment refer to the same ConstraintLayout. Any missing child id makes bind throw a
 * NullPointerException that names that id.
 */
package com.cytaria.app.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytaria.app.activities.R;

public final class FragmentBankWireBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView bankWireCv;

  /**
   * Same object as rootView; bind sets it from the cast root rather than finding it by id.
   */
  @NonNull
  public final ConstraintLayout bankWireFragment;

  @NonNull
  public final TextView bankwireTv;

  @NonNull
  public final TextView cartTotal;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textView7;

  private FragmentBankWireBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView bankWireCv, @NonNull ConstraintLayout bankWireFragment,
      @NonNull TextView bankwireTv, @NonNull TextView cartTotal, @NonNull TextView textView1,
      @NonNull TextView textView2, @NonNull TextView textView3, @NonNull TextView textView4,
      @NonNull TextView textView5, @NonNull TextView textView6, @NonNull TextView textView7) {
    this.rootView = rootView;
    this.bankWireCv = bankWireCv;
    this.bankWireFragment = bankWireFragment;
    this.bankwireTv = bankwireTv;
    this.cartTotal = cartTotal;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.textView7 = textView7;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBankWireBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBankWireBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attachment happens below, so bind always
    // receives the inflated root. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_bank_wire, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBankWireBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Breaking out of this block skips the constructor and reaches the throw, with id left at the
    // first lookup that returned null. For example, a layout lacking textView4 stops at
    // R.id.textView4 and never checks textView5 through textView7.
    missingId: {
      id = R.id.bank_wire_cv;
      CardView bankWireCv = ViewBindings.findChildViewById(rootView, id);
      if (bankWireCv == null) {
        break missingId;
      }

      // There is no lookup here because the root doubles as this field. The cast throws
      // ClassCastException if the root is not a ConstraintLayout, and it does so before the later
      // lookups run.
      ConstraintLayout bankWireFragment = (ConstraintLayout) rootView;

      id = R.id.bankwire_tv;
      TextView bankwireTv = ViewBindings.findChildViewById(rootView, id);
      if (bankwireTv == null) {
        break missingId;
      }

      id = R.id.cart_total;
      TextView cartTotal = ViewBindings.findChildViewById(rootView, id);
      if (cartTotal == null) {
        break missingId;
      }

      id = R.id.textView1;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.textView7;
      TextView textView7 = ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      // Reached only after every child lookup found a view.
      return new FragmentBankWireBinding((ConstraintLayout) rootView, bankWireCv, bankWireFragment,
          bankwireTv, cartTotal, textView1, textView2, textView3, textView4, textView5, textView6,
          textView7);
    }
    // Converts the failing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
