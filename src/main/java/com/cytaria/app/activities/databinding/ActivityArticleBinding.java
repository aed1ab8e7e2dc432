/*
 * Binds the activity_article layout's two progress bars and its RecyclerView to public final
 * fields under a ConstraintLayout root. inflate creates the view tree, and bind fills the binding
 * only when all three views are found by ID. The first missing one causes a NullPointerException
 * naming its resource.
 */
package com.cytaria.app.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytaria.app.activities.R;

/**
 * Stores the root plus three child views, each set once by the constructor and never reassigned.
 */
public final class ActivityArticleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar bottomProgrss;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerViewArticle;

  /**
   * Called only from bind, so none of the three child references can be null here.
   */
  private ActivityArticleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar bottomProgrss, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView recyclerViewArticle) {
    this.rootView = rootView;
    this.bottomProgrss = bottomProgrss;
    this.progressBar = progressBar;
    this.recyclerViewArticle = recyclerViewArticle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityArticleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent, since the root is added with parent.addView
   * after inflation.
   */
  @NonNull
  public static ActivityArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes the inflater return the layout root instead of
    // parent; parent is still used for the root's layout params.
    View root = inflater.inflate(R.layout.activity_article, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityArticleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks out of this block, leaving id set to that view's ID; for example, if
    // bottom_progrss is absent, the later views are never checked.
    missingId: {
      id = R.id.bottom_progrss;
      ProgressBar bottomProgrss = ViewBindings.findChildViewById(rootView, id);
      if (bottomProgrss == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recycler_view_article;
      RecyclerView recyclerViewArticle = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewArticle == null) {
        break missingId;
      }

      // Runs only after all three lookups succeed; a rootView that is not a ConstraintLayout makes
      // the cast throw ClassCastException.
      return new ActivityArticleBinding((ConstraintLayout) rootView, bottomProgrss, progressBar,
          recyclerViewArticle);
    }
    // The resource name turns the bare integer id into a readable package:type/entry string for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
