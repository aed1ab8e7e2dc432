/*
 * Gives typed access to the item_vaccine_user_details layout, a RelativeLayout holding seven
 * TextViews: a heading and label/value pairs for user name, contact and vaccine info. Both inflate
 * overloads end in bind, which looks up all seven once and throws on the first one absent, so any
 * instance returned has every field set. Callers fill the value views and add getRoot to their
 * container.
 */
package com.cytaria.app.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytaria.app.activities.R;

public final class ItemVaccineUserDetailsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView itemTvContact;

  @NonNull
  public final TextView itemTvContactValue;

  @NonNull
  public final TextView itemTvUserName;

  @NonNull
  public final TextView itemTvUserNameValue;

  @NonNull
  public final TextView itemTvVaccineInfo;

  @NonNull
  public final TextView itemUserHeading;

  @NonNull
  public final TextView itemVaccineInfoValue;

  /**
   * Private, so the non-null guarantee rests on bind, its only caller.
   */
  private ItemVaccineUserDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView itemTvContact, @NonNull TextView itemTvContactValue,
      @NonNull TextView itemTvUserName, @NonNull TextView itemTvUserNameValue,
      @NonNull TextView itemTvVaccineInfo, @NonNull TextView itemUserHeading,
      @NonNull TextView itemVaccineInfoValue) {
    this.rootView = rootView;
    this.itemTvContact = itemTvContact;
    this.itemTvContactValue = itemTvContactValue;
    this.itemTvUserName = itemTvUserName;
    this.itemTvUserNameValue = itemTvUserNameValue;
    this.itemTvVaccineInfo = itemTvVaccineInfo;
    this.itemUserHeading = itemUserHeading;
    this.itemVaccineInfoValue = itemVaccineInfoValue;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVaccineUserDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVaccineUserDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false, so parent only provides layout parameters. The addView
    // that follows attaches the view and needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_vaccine_user_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVaccineUserDetailsBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its id.
    int id;
    // Lookups go in field order. If item_tv_user_name_value and item_user_heading are both
    // missing, only item_tv_user_name_value is reported.
    missingId: {
      id = R.id.item_tv_contact;
      // All seven lookups assign to TextView, so a view with a matching id but an incompatible
      // class throws ClassCastException instead of the missing-view exception.
      TextView itemTvContact = ViewBindings.findChildViewById(rootView, id);
      if (itemTvContact == null) {
        break missingId;
      }

      id = R.id.item_tv_contact_value;
      TextView itemTvContactValue = ViewBindings.findChildViewById(rootView, id);
      if (itemTvContactValue == null) {
        break missingId;
      }

      id = R.id.item_tv_user_name;
      TextView itemTvUserName = ViewBindings.findChildViewById(rootView, id);
      if (itemTvUserName == null) {
        break missingId;
      }

      id = R.id.item_tv_user_name_value;
      TextView itemTvUserNameValue = ViewBindings.findChildViewById(rootView, id);
      if (itemTvUserNameValue == null) {
        break missingId;
      }

      id = R.id.item_tv_vaccine_info;
      TextView itemTvVaccineInfo = ViewBindings.findChildViewById(rootView, id);
      if (itemTvVaccineInfo == null) {
        break missingId;
      }

      id = R.id.item_user_heading;
      TextView itemUserHeading = ViewBindings.findChildViewById(rootView, id);
      if (itemUserHeading == null) {
        break missingId;
      }

      id = R.id.item_vaccine_info_value;
      TextView itemVaccineInfoValue = ViewBindings.findChildViewById(rootView, id);
      if (itemVaccineInfoValue == null) {
        break missingId;
      }

      // Throws ClassCastException if the view handed to bind is not a RelativeLayout.
      return new ItemVaccineUserDetailsBinding((RelativeLayout) rootView, itemTvContact,
          itemTvContactValue, itemTvUserName, itemTvUserNameValue, itemTvVaccineInfo,
          itemUserHeading, itemVaccineInfoValue);
    }
    // id keeps the last lookup tried, which is the failed one. getResourceName gives a full name,
    // such as one ending id/item_tv_contact_value, which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
