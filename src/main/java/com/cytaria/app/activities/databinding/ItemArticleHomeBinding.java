/*
 * Gives typed access to the item_article_home layout: a CardView root with an article image and a
 * title text, using the same child ids as the plain article item. Both inflate overloads feed the
 * new tree to bind. bind checks image_article, then title_txt, and only then builds the instance.
 */
package com.cytaria.app.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytaria.app.activities.R;

public final class ItemArticleHomeBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imageArticle;

  @NonNull
  public final TextView titleTxt;

  private ItemArticleHomeBinding(@NonNull CardView rootView, @NonNull ImageView imageArticle,
      @NonNull TextView titleTxt) {
    this.rootView = rootView;
    this.imageArticle = imageArticle;
    this.titleTxt = titleTxt;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemArticleHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attaching; layout params from the XML root are then not
    // applied by a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemArticleHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_article_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemArticleHomeBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.image_article;
      ImageView imageArticle = ViewBindings.findChildViewById(rootView, id);
      if (imageArticle == null) {
        break missingId;
      }

      // Checked only after the image was found, so if both are absent the error names
      // image_article.
      id = R.id.title_txt;
      TextView titleTxt = ViewBindings.findChildViewById(rootView, id);
      if (titleTxt == null) {
        break missingId;
      }

      return new ItemArticleHomeBinding((CardView) rootView, imageArticle, titleTxt);
    }
    // getResourceName turns the numeric id into its readable name for the message below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
