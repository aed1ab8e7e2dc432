/*
 * Gives typed access to the views of R.layout.activity_generic. Its root is a ScrollView, and the
 * class holds 31 child views as public final fields. Either inflate overload builds the layout and
 * passes the root to bind. bind finds each child by id in a fixed order and stops at the first one
 * that is absent, throwing a NullPointerException that names it. If all are found, bind hands them
 * to the private constructor, so a returned instance always has every field set and never changes
 * afterwards.
 */
package com.cytaria.app.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytaria.app.activities.R;
import com.google.android.material.appbar.AppBarLayout;

/**
 * The constructor is private, so bind, directly or through inflate, is the only way to get an
 * instance, and every instance has passed all 31 lookups.
 */
public final class ActivityGenericBinding implements ViewBinding {
  /**
   * This is the same view object bind received, narrowed to ScrollView. getRoot returns it
   * unchanged.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Each public field is found by the id spelled the same way with underscores turned to camel
   * case. For example, adverse_effects_data becomes adverseEffectsData, while ids already in camel
   * case, such as cardView2, keep their name.
   */
  @NonNull
  public final TextView adverseEffects;

  @NonNull
  public final TextView adverseEffectsData;

  @NonNull
  public final ImageView adverseEffectsImg;

  @NonNull
  public final AppBarLayout appBarLayout4;

  @NonNull
  public final CardView cardView2;

  @NonNull
  public final CardView cardView3;

  @NonNull
  public final CardView cardView4;

  @NonNull
  public final CardView cardView5;

  @NonNull
  public final CardView cardView6;

  @NonNull
  public final TextView drugCategory;

  @NonNull
  public final TextView drugCategoryData;

  @NonNull
  public final ImageView drugCategoryImg;

  @NonNull
  public final TextView faq;

  @NonNull
  public final CardView faqCv;

  @NonNull
  public final TextView faqData;

  @NonNull
  public final ImageView faqImg;

  @NonNull
  public final TextView genericName;

  @NonNull
  public final TextView genericProductsHeading;

  @NonNull
  public final ImageButton imageButton;

  @NonNull
  public final TextView indications;

  @NonNull
  public final TextView indicationsData;

  @NonNull
  public final ImageView indicationsImg;

  @NonNull
  public final TextView pregnancy;

  @NonNull
  public final TextView pregnancyData;

  @NonNull
  public final ImageView pregnancyImg;

  @NonNull
  public final TextView primaryUse;

  @NonNull
  public final TextView primaryUseData;

  @NonNull
  public final ImageView primaryUseImg;

  /**
   * There are two distinct progress bars, found by the separate ids progress_bar_generic and
   * rv_progress_bar.
   */
  @NonNull
  public final ProgressBar progressBarGeneric;

  @NonNull
  public final RecyclerView recyclerViewGeneric;

  @NonNull
  public final ProgressBar rvProgressBar;

  /**
   * The constructor only stores references and checks nothing, because bind has already rejected
   * null views. Its parameter order must match the argument list in bind exactly, since many
   * parameters share a type and a swap would still compile.
   */
  private ActivityGenericBinding(@NonNull ScrollView rootView, @NonNull TextView adverseEffects,
      @NonNull TextView adverseEffectsData, @NonNull ImageView adverseEffectsImg,
      @NonNull AppBarLayout appBarLayout4, @NonNull CardView cardView2,
      @NonNull CardView cardView3, @NonNull CardView cardView4, @NonNull CardView cardView5,
      @NonNull CardView cardView6, @NonNull TextView drugCategory,
      @NonNull TextView drugCategoryData, @NonNull ImageView drugCategoryImg,
      @NonNull TextView faq, @NonNull CardView faqCv, @NonNull TextView faqData,
      @NonNull ImageView faqImg, @NonNull TextView genericName,
      @NonNull TextView genericProductsHeading, @NonNull ImageButton imageButton,
      @NonNull TextView indications, @NonNull TextView indicationsData,
      @NonNull ImageView indicationsImg, @NonNull TextView pregnancy,
      @NonNull TextView pregnancyData, @NonNull ImageView pregnancyImg,
      @NonNull TextView primaryUse, @NonNull TextView primaryUseData,
      @NonNull ImageView primaryUseImg, @NonNull ProgressBar progressBarGeneric,
      @NonNull RecyclerView recyclerViewGeneric, @NonNull ProgressBar rvProgressBar) {
    this.rootView = rootView;
    this.adverseEffects = adverseEffects;
    this.adverseEffectsData = adverseEffectsData;
    this.adverseEffectsImg = adverseEffectsImg;
    this.appBarLayout4 = appBarLayout4;
    this.cardView2 = cardView2;
    this.cardView3 = cardView3;
    this.cardView4 = cardView4;
    this.cardView5 = cardView5;
    this.cardView6 = cardView6;
    this.drugCategory = drugCategory;
    this.drugCategoryData = drugCategoryData;
    this.drugCategoryImg = drugCategoryImg;
    this.faq = faq;
    this.faqCv = faqCv;
    this.faqData = faqData;
    this.faqImg = faqImg;
    this.genericName = genericName;
    this.genericProductsHeading = genericProductsHeading;
    this.imageButton = imageButton;
    this.indications = indications;
    this.indicationsData = indicationsData;
    this.indicationsImg = indicationsImg;
    this.pregnancy = pregnancy;
    this.pregnancyData = pregnancyData;
    this.pregnancyImg = pregnancyImg;
    this.primaryUse = primaryUse;
    this.primaryUseData = primaryUseData;
    this.primaryUseImg = primaryUseImg;
    this.progressBarGeneric = progressBarGeneric;
    this.recyclerViewGeneric = recyclerViewGeneric;
    this.rvProgressBar = rvProgressBar;
  }

  /**
   * Returning ScrollView instead of View narrows the ViewBinding return type, so callers need no
   * cast.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGenericBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent and false means the inflated root gets no layout params from any
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGenericBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attachToRoot false lets the inflater make layout params suited
    // to parent. The add itself is left to the explicit addView below.
    View root = inflater.inflate(R.layout.activity_generic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the add, so if a required view is missing, the root is already inside parent
    // when the exception is thrown.
    return bind(root);
  }

  /**
   * bind also works on a tree inflated elsewhere, as long as its root is a ScrollView and it holds
   * every required id beneath it.
   */
  @NonNull
  public static ActivityGenericBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out to the error below.
    int id;
    // id is declared outside the labelled block so that the code after the block can still read
    // the last id tried. For example, if faq_cv is missing, id holds R.id.faq_cv when the break
    // happens.
    missingId: {
      id = R.id.adverse_effects;
      TextView adverseEffects = ViewBindings.findChildViewById(rootView, id);
      if (adverseEffects == null) {
        break missingId;
      }

      // The lookup order only decides which id is reported when several are missing. With both faq
      // and pregnancy absent, the error names faq because its check runs first.
      id = R.id.adverse_effects_data;
      TextView adverseEffectsData = ViewBindings.findChildViewById(rootView, id);
      if (adverseEffectsData == null) {
        break missingId;
      }

      id = R.id.adverse_effects_img;
      ImageView adverseEffectsImg = ViewBindings.findChildViewById(rootView, id);
      if (adverseEffectsImg == null) {
        break missingId;
      }

      id = R.id.appBarLayout4;
      AppBarLayout appBarLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout4 == null) {
        break missingId;
      }

      id = R.id.cardView2;
      CardView cardView2 = ViewBindings.findChildViewById(rootView, id);
      if (cardView2 == null) {
        break missingId;
      }

      id = R.id.cardView3;
      CardView cardView3 = ViewBindings.findChildViewById(rootView, id);
      if (cardView3 == null) {
        break missingId;
      }

      id = R.id.cardView4;
      CardView cardView4 = ViewBindings.findChildViewById(rootView, id);
      if (cardView4 == null) {
        break missingId;
      }

      id = R.id.cardView5;
      CardView cardView5 = ViewBindings.findChildViewById(rootView, id);
      if (cardView5 == null) {
        break missingId;
      }

      id = R.id.cardView6;
      CardView cardView6 = ViewBindings.findChildViewById(rootView, id);
      if (cardView6 == null) {
        break missingId;
      }

      id = R.id.drug_category;
      TextView drugCategory = ViewBindings.findChildViewById(rootView, id);
      if (drugCategory == null) {
        break missingId;
      }

      id = R.id.drug_category_data;
      TextView drugCategoryData = ViewBindings.findChildViewById(rootView, id);
      if (drugCategoryData == null) {
        break missingId;
      }

      id = R.id.drug_category_img;
      ImageView drugCategoryImg = ViewBindings.findChildViewById(rootView, id);
      if (drugCategoryImg == null) {
        break missingId;
      }

      id = R.id.faq;
      TextView faq = ViewBindings.findChildViewById(rootView, id);
      if (faq == null) {
        break missingId;
      }

      id = R.id.faq_cv;
      CardView faqCv = ViewBindings.findChildViewById(rootView, id);
      if (faqCv == null) {
        break missingId;
      }

      id = R.id.faq_data;
      TextView faqData = ViewBindings.findChildViewById(rootView, id);
      if (faqData == null) {
        break missingId;
      }

      id = R.id.faq_img;
      ImageView faqImg = ViewBindings.findChildViewById(rootView, id);
      if (faqImg == null) {
        break missingId;
      }

      // Each check depends only on the view tree and not on earlier results, so a lookup can be
      // added or removed without touching the others, provided the constructor call is updated
      // too.
      id = R.id.generic_name;
      TextView genericName = ViewBindings.findChildViewById(rootView, id);
      if (genericName == null) {
        break missingId;
      }

      id = R.id.generic_products_heading;
      TextView genericProductsHeading = ViewBindings.findChildViewById(rootView, id);
      if (genericProductsHeading == null) {
        break missingId;
      }

      id = R.id.imageButton;
      ImageButton imageButton = ViewBindings.findChildViewById(rootView, id);
      if (imageButton == null) {
        break missingId;
      }

      id = R.id.indications;
      TextView indications = ViewBindings.findChildViewById(rootView, id);
      if (indications == null) {
        break missingId;
      }

      id = R.id.indications_data;
      TextView indicationsData = ViewBindings.findChildViewById(rootView, id);
      if (indicationsData == null) {
        break missingId;
      }

      id = R.id.indications_img;
      ImageView indicationsImg = ViewBindings.findChildViewById(rootView, id);
      if (indicationsImg == null) {
        break missingId;
      }

      id = R.id.pregnancy;
      TextView pregnancy = ViewBindings.findChildViewById(rootView, id);
      if (pregnancy == null) {
        break missingId;
      }

      id = R.id.pregnancy_data;
      TextView pregnancyData = ViewBindings.findChildViewById(rootView, id);
      if (pregnancyData == null) {
        break missingId;
      }

      id = R.id.pregnancy_img;
      ImageView pregnancyImg = ViewBindings.findChildViewById(rootView, id);
      if (pregnancyImg == null) {
        break missingId;
      }

      id = R.id.primary_use;
      TextView primaryUse = ViewBindings.findChildViewById(rootView, id);
      if (primaryUse == null) {
        break missingId;
      }

      id = R.id.primary_use_data;
      TextView primaryUseData = ViewBindings.findChildViewById(rootView, id);
      if (primaryUseData == null) {
        break missingId;
      }

      id = R.id.primary_use_img;
      ImageView primaryUseImg = ViewBindings.findChildViewById(rootView, id);
      if (primaryUseImg == null) {
        break missingId;
      }

      id = R.id.progress_bar_generic;
      ProgressBar progressBarGeneric = ViewBindings.findChildViewById(rootView, id);
      if (progressBarGeneric == null) {
        break missingId;
      }

      id = R.id.recycler_view_generic;
      RecyclerView recyclerViewGeneric = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewGeneric == null) {
        break missingId;
      }

      // This is the last lookup. Reaching the return below means all 31 views were found.
      id = R.id.rv_progress_bar;
      ProgressBar rvProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (rvProgressBar == null) {
        break missingId;
      }

      // The cast happens only after every lookup succeeds. A root that is not a ScrollView fails
      // here with a ClassCastException, not with the missing-view error.
      return new ActivityGenericBinding((ScrollView) rootView, adverseEffects, adverseEffectsData,
          adverseEffectsImg, appBarLayout4, cardView2, cardView3, cardView4, cardView5, cardView6,
          drugCategory, drugCategoryData, drugCategoryImg, faq, faqCv, faqData, faqImg, genericName,
          genericProductsHeading, imageButton, indications, indicationsData, indicationsImg,
          pregnancy, pregnancyData, pregnancyImg, primaryUse, primaryUseData, primaryUseImg,
          progressBarGeneric, recyclerViewGeneric, rvProgressBar);
    }
    // getResourceName turns the int id into its "package:type/entry" name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    // This is reached only through a break, and the message joins the fixed prefix with the
    // resource name of the first missing id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
