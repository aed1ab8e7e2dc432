/*
 * Keeps final references to the app bar, back button, progress bar, text view and WebView of
 * layout activity_blogs_web_view. Callers get an instance from inflate, which builds the tree and
 * forwards its root to bind, or they call bind on a tree inflated elsewhere. bind finds every
 * required child by id and either returns an instance or throws, so no field of a returned
 * instance is null.
 */
package com.cytaria.app.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytaria.app.activities.R;
import com.google.android.material.appbar.AppBarLayout;

public final class ActivityBlogsWebViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appbarBlogs;

  @NonNull
  public final ImageButton ivBack;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvHome;

  @NonNull
  public final WebView webview;

  private ActivityBlogsWebViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appbarBlogs, @NonNull ImageButton ivBack,
      @NonNull ProgressBar progressBar, @NonNull TextView tvHome, @NonNull WebView webview) {
    this.rootView = rootView;
    this.appbarBlogs = appbarBlogs;
    this.ivBack = ivBack;
    this.progressBar = progressBar;
    this.tvHome = tvHome;
    this.webview = webview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBlogsWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBlogsWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still uses parent to create the root's layout params.
    // Attaching is left to addView below, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_blogs_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBlogsWebViewBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so after an early break out of the labelled block it
    // still names the view that was absent.
    int id;
    missingId: {
      id = R.id.appbarBlogs;
      AppBarLayout appbarBlogs = ViewBindings.findChildViewById(rootView, id);
      if (appbarBlogs == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageButton ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tvHome;
      TextView tvHome = ViewBindings.findChildViewById(rootView, id);
      if (tvHome == null) {
        break missingId;
      }

      id = R.id.webview;
      WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type fails here
      // with ClassCastException.
      return new ActivityBlogsWebViewBinding((ConstraintLayout) rootView, appbarBlogs, ivBack,
          progressBar, tvHome, webview);
    }
    // Checks run in field order and stop at the first gap. If appbarBlogs is found but ivBack is
    // not, id is R.id.ivBack here, the message gives its resource name, and later views are never
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
