/*
 * Binds the item_doctor_speciality_banner layout, whose root must be a CardView holding one
 * required ImageView. inflate creates the view and passes it to bind, which either returns a
 * binding with both references set or throws naming the absent image id.
 */
package com.cytaria.app.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytaria.app.activities.R;

public final class ItemDoctorSpecialityBannerBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView itemBannerImage;

  private ItemDoctorSpecialityBannerBinding(@NonNull CardView rootView,
      @NonNull ImageView itemBannerImage) {
    this.rootView = rootView;
    this.itemBannerImage = itemBannerImage;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDoctorSpecialityBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, because the view is inflated unattached and
   * then added with parent.addView.
   */
  @NonNull
  public static ItemDoctorSpecialityBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_doctor_speciality_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Only item_banner_image is looked up; if it is absent, control leaves the labelled block with
   * its id, and the NullPointerException message carries its resource name.
   */
  @NonNull
  public static ItemDoctorSpecialityBannerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.item_banner_image;
      ImageView itemBannerImage = ViewBindings.findChildViewById(rootView, id);
      if (itemBannerImage == null) {
        break missingId;
      }

      // The root is cast to CardView here, so any other root type throws ClassCastException.
      return new ItemDoctorSpecialityBannerBinding((CardView) rootView, itemBannerImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
