/*
 * Binds the views of the activity_new_home layout to typed, final fields, so callers reach each
 * widget without their own findViewById calls. A caller either inflates the layout through one of
 * the two inflate methods, which both end in bind, or passes an already inflated tree straight to
 * bind. bind looks up every expected child by resource ID in a fixed order and calls the private
 * constructor only once all lookups succeed, so a finished binding holds a reference for every
 * field. The root of the tree must be a DrawerLayout; it is kept both as the private root and as
 * the public drawerLayout field. Instances hold no other state and never change after
 * construction.
 */
package com.cytaria.app.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytaria.app.activities.R;
import com.google.android.material.navigation.NavigationView;
import com.moengage.widgets.NudgeView;
import com.synnapps.carouselview.CarouselView;

import pl.droidsonroids.gif.GifImageView;

/**
 * Implements ViewBinding so code that only knows that interface can still ask for the root view.
 * Every field is final and set once in the constructor, so an instance is a fixed snapshot of one
 * inflated tree, and inflating again yields a separate binding over new view objects.
 */
public final class ActivityNewHomeBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot; it is the same object as drawerLayout, because
   * bind casts the root view for that field instead of looking it up.
   */
  @NonNull
  private final DrawerLayout rootView;

  /**
   * The public fields that follow are non-null only because bind refuses to build an instance
   * until each matching lookup has found a view. Changing a field's declared class means the view
   * with that ID in the layout must be of a compatible class, or the assignment in bind fails.
   */
  @NonNull
  public final RelativeLayout badgeLayout1;

  @NonNull
  public final CarouselView bannerMedicine;

  @NonNull
  public final AppCompatButton btnCytariaPlusSubscribeNow;

  @NonNull
  public final AppCompatButton btnPharmacy;

  @NonNull
  public final AppCompatButton buttonCreateOrder;

  @NonNull
  public final AppCompatButton buttonDoctorConsultation;

  @NonNull
  public final AppCompatButton buttonHomeServices;

  @NonNull
  public final AppCompatButton buttonLabTest;

  @NonNull
  public final AppCompatButton buttonReadNow;

  @NonNull
  public final CardView cardAsaanOrder;

  @NonNull
  public final CardView cardDoctorConsultation;

  @NonNull
  public final CardView cardHomeServices;

  @NonNull
  public final CardView cardLabTest;

  @NonNull
  public final CardView cardPharmacy;

  @NonNull
  public final ImageButton cartBtnHome;

  @NonNull
  public final TextView cartCount;

  @NonNull
  public final CardView cvCytariaPlus;

  @NonNull
  public final CardView cvHealthBlogs;

  @NonNull
  public final CardView cvRecreateOrder;

  @NonNull
  public final CardView cvTrackOrder;

  /**
   * Declared as a GifImageView, not a CardView, so callers get that class's API through this
   * field; bind finds it under the ID cv_vaccine.
   */
  @NonNull
  public final GifImageView cvVaccine;

  /**
   * bind fills this from the root view itself rather than from an ID lookup, so it needs no ID of
   * its own in the layout.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView imgPin;

  @NonNull
  public final ImageView ivAsaanOrder;

  @NonNull
  public final ImageView ivCytariaPlusBannerInnerImage;

  @NonNull
  public final ImageView ivCytariaPlusBannerLogo;

  @NonNull
  public final ImageView ivDropDown;

  @NonNull
  public final ImageView ivExpressDeliveryBanner;

  @NonNull
  public final ImageView ivHealthBlogs;

  @NonNull
  public final ImageView ivOPDPlus;

  @NonNull
  public final ImageView ivRecreate;

  @NonNull
  public final ImageView ivTrack;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final LinearLayout llTrackOrder;

  @NonNull
  public final ImageView locationIcon;

  @NonNull
  public final ImageButton navBurger;

  /**
   * Found among the root's descendants like the other views; no menu items or header views inside
   * it get fields here, so those must be reached through NavigationView's own methods.
   */
  @NonNull
  public final NavigationView navView;

  @NonNull
  public final ImageView notificationIcon;

  @NonNull
  public final NudgeView nudge;

  @NonNull
  public final ProgressBar pbDoctorConsultation;

  @NonNull
  public final ProgressBar progressCarousel;

  @NonNull
  public final ProgressBar progressVaccineBanner;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final RelativeLayout rlLocation;

  @NonNull
  public final RelativeLayout rlSearch;

  /**
   * Typed as ConstraintLayout, unlike the RelativeLayout fields with the same prefix, so the
   * layout must put this ID on a ConstraintLayout or a subclass of it.
   */
  @NonNull
  public final ConstraintLayout rlSelectCity;

  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public final ImageButton subscribedButton;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView textDoctorConsultation;

  @NonNull
  public final TextView textHomeService;

  @NonNull
  public final TextView textLab;

  /**
   * Typed as ImageView, so no text can be set on it through this field.
   */
  @NonNull
  public final ImageView title;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAsaanOrder;

  @NonNull
  public final TextView tvCityName;

  @NonNull
  public final TextView tvCytariaPlusBannerText;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvDoctorConsultation;

  @NonNull
  public final TextView tvHealthBlogs;

  @NonNull
  public final TextView tvHealthBlogsDescription;

  @NonNull
  public final TextView tvHomeServices;

  @NonNull
  public final TextView tvLabTest;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvPharmacy;

  @NonNull
  public final ImageView userIcon;

  /**
   * Private, so bind is the only way to create an instance; it only stores each argument, does no
   * checks of its own, and relies on bind having passed a non-null view for every parameter. Many
   * parameters share a type, so a swapped argument in bind's call would still compile yet attach a
   * field to the wrong widget.
   */
  private ActivityNewHomeBinding(@NonNull DrawerLayout rootView,
      @NonNull RelativeLayout badgeLayout1, @NonNull CarouselView bannerMedicine,
      @NonNull AppCompatButton btnCytariaPlusSubscribeNow, @NonNull AppCompatButton btnPharmacy,
      @NonNull AppCompatButton buttonCreateOrder, @NonNull AppCompatButton buttonDoctorConsultation,
      @NonNull AppCompatButton buttonHomeServices, @NonNull AppCompatButton buttonLabTest,
      @NonNull AppCompatButton buttonReadNow, @NonNull CardView cardAsaanOrder,
      @NonNull CardView cardDoctorConsultation, @NonNull CardView cardHomeServices,
      @NonNull CardView cardLabTest, @NonNull CardView cardPharmacy,
      @NonNull ImageButton cartBtnHome, @NonNull TextView cartCount, @NonNull CardView cvCytariaPlus,
      @NonNull CardView cvHealthBlogs, @NonNull CardView cvRecreateOrder,
      @NonNull CardView cvTrackOrder, @NonNull GifImageView cvVaccine,
      @NonNull DrawerLayout drawerLayout, @NonNull ImageView img, @NonNull ImageView imgPin,
      @NonNull ImageView ivAsaanOrder, @NonNull ImageView ivCytariaPlusBannerInnerImage,
      @NonNull ImageView ivCytariaPlusBannerLogo, @NonNull ImageView ivDropDown,
      @NonNull ImageView ivExpressDeliveryBanner, @NonNull ImageView ivHealthBlogs,
      @NonNull ImageView ivOPDPlus, @NonNull ImageView ivRecreate, @NonNull ImageView ivTrack,
      @NonNull LinearLayout ll, @NonNull LinearLayout llTrackOrder,
      @NonNull ImageView locationIcon, @NonNull ImageButton navBurger, @NonNull NavigationView navView,
      @NonNull ImageView notificationIcon, @NonNull NudgeView nudge,
      @NonNull ProgressBar pbDoctorConsultation, @NonNull ProgressBar progressCarousel,
      @NonNull ProgressBar progressVaccineBanner, @NonNull RelativeLayout relativeLayout,
      @NonNull RelativeLayout rl, @NonNull RelativeLayout rlLocation,
      @NonNull RelativeLayout rlSearch, @NonNull ConstraintLayout rlSelectCity,
      @NonNull ImageView searchIcon, @NonNull ImageButton subscribedButton, @NonNull TextView text,
      @NonNull TextView textDoctorConsultation, @NonNull TextView textHomeService,
      @NonNull TextView textLab, @NonNull ImageView title, @NonNull TextView tvAddress,
      @NonNull TextView tvAsaanOrder, @NonNull TextView tvCityName,
      @NonNull TextView tvCytariaPlusBannerText, @NonNull TextView tvDescription,
      @NonNull TextView tvDoctorConsultation, @NonNull TextView tvHealthBlogs,
      @NonNull TextView tvHealthBlogsDescription, @NonNull TextView tvHomeServices,
      @NonNull TextView tvLabTest, @NonNull TextView tvLocation, @NonNull TextView tvPharmacy,
      @NonNull ImageView userIcon) {
    this.rootView = rootView;
    this.badgeLayout1 = badgeLayout1;
    this.bannerMedicine = bannerMedicine;
    this.btnCytariaPlusSubscribeNow = btnCytariaPlusSubscribeNow;
    this.btnPharmacy = btnPharmacy;
    this.buttonCreateOrder = buttonCreateOrder;
    this.buttonDoctorConsultation = buttonDoctorConsultation;
    this.buttonHomeServices = buttonHomeServices;
    this.buttonLabTest = buttonLabTest;
    this.buttonReadNow = buttonReadNow;
    this.cardAsaanOrder = cardAsaanOrder;
    this.cardDoctorConsultation = cardDoctorConsultation;
    this.cardHomeServices = cardHomeServices;
    this.cardLabTest = cardLabTest;
    this.cardPharmacy = cardPharmacy;
    this.cartBtnHome = cartBtnHome;
    this.cartCount = cartCount;
    this.cvCytariaPlus = cvCytariaPlus;
    this.cvHealthBlogs = cvHealthBlogs;
    this.cvRecreateOrder = cvRecreateOrder;
    this.cvTrackOrder = cvTrackOrder;
    this.cvVaccine = cvVaccine;
    // Receives the same object as rootView, since bind passes the cast root for both parameters.
    this.drawerLayout = drawerLayout;
    this.img = img;
    this.imgPin = imgPin;
    this.ivAsaanOrder = ivAsaanOrder;
    this.ivCytariaPlusBannerInnerImage = ivCytariaPlusBannerInnerImage;
    this.ivCytariaPlusBannerLogo = ivCytariaPlusBannerLogo;
    this.ivDropDown = ivDropDown;
    this.ivExpressDeliveryBanner = ivExpressDeliveryBanner;
    this.ivHealthBlogs = ivHealthBlogs;
    this.ivOPDPlus = ivOPDPlus;
    this.ivRecreate = ivRecreate;
    this.ivTrack = ivTrack;
    this.ll = ll;
    this.llTrackOrder = llTrackOrder;
    this.locationIcon = locationIcon;
    this.navBurger = navBurger;
    this.navView = navView;
    this.notificationIcon = notificationIcon;
    this.nudge = nudge;
    this.pbDoctorConsultation = pbDoctorConsultation;
    this.progressCarousel = progressCarousel;
    this.progressVaccineBanner = progressVaccineBanner;
    this.relativeLayout = relativeLayout;
    this.rl = rl;
    this.rlLocation = rlLocation;
    this.rlSearch = rlSearch;
    this.rlSelectCity = rlSelectCity;
    this.searchIcon = searchIcon;
    this.subscribedButton = subscribedButton;
    this.text = text;
    this.textDoctorConsultation = textDoctorConsultation;
    this.textHomeService = textHomeService;
    this.textLab = textLab;
    this.title = title;
    this.tvAddress = tvAddress;
    this.tvAsaanOrder = tvAsaanOrder;
    this.tvCityName = tvCityName;
    this.tvCytariaPlusBannerText = tvCytariaPlusBannerText;
    this.tvDescription = tvDescription;
    this.tvDoctorConsultation = tvDoctorConsultation;
    this.tvHealthBlogs = tvHealthBlogs;
    this.tvHealthBlogsDescription = tvHealthBlogsDescription;
    this.tvHomeServices = tvHomeServices;
    this.tvLabTest = tvLabTest;
    this.tvLocation = tvLocation;
    this.tvPharmacy = tvPharmacy;
    this.userIcon = userIcon;
  }

  /**
   * Narrows ViewBinding's View return type to DrawerLayout, so callers can use drawer methods on
   * the root without a cast.
   */
  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent and without attaching. With no parent, the inflater has nothing to
   * build LayoutParams from, so the XML root's own layout attributes are not turned into
   * LayoutParams until something later adds the root to a container.
   */
  @NonNull
  public static ActivityNewHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, because with true LayoutInflater returns the parent
    // instead of the new root, and bind needs the root. The parent is still passed so the root
    // gets LayoutParams of the parent's type.
    View root = inflater.inflate(R.layout.activity_new_home, parent, false);
    // Attaching is done by hand after inflation; parent must be non-null whenever attachToParent
    // is true, or addView throws a NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws here, a root that was just added to parent in the previous step stays
    // attached to it.
    return bind(root);
  }

  /**
   * Accepts any already inflated view, not only one from inflate; the view must be a DrawerLayout
   * with every listed ID among its descendants. On success it returns a new binding; at the first
   * missing ID it throws a NullPointerException naming that ID, and later IDs are not checked.
   */
  @NonNull
  public static ActivityNewHomeBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so that a missing view can be reported by name.
    int id;
    // Labeled block used as an early exit: break missingId jumps to the code right after the
    // block, skipping the return, so one error path handles every failed lookup. The label and the
    // String variable after the block share a name without clashing, because Java keeps labels in
    // a separate namespace.
    missingId: {
      // Lookups run in a fixed order; if both badge_layout1 and banner_medicine were absent, only
      // badge_layout1 would be reported, since the block exits at the first null.
      id = R.id.badge_layout1;
      // findChildViewById searches the children of rootView and their descendants and returns null
      // when none has the ID. The generic result is cast to the declared type at this assignment,
      // so a view with the right ID but an incompatible class throws ClassCastException here
      // instead of reaching the missing-view error.
      RelativeLayout badgeLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (badgeLayout1 == null) {
        break missingId;
      }

      id = R.id.banner_medicine;
      CarouselView bannerMedicine = ViewBindings.findChildViewById(rootView, id);
      if (bannerMedicine == null) {
        break missingId;
      }

      id = R.id.btnCytariaPlusSubscribeNow;
      AppCompatButton btnCytariaPlusSubscribeNow = ViewBindings.findChildViewById(rootView, id);
      if (btnCytariaPlusSubscribeNow == null) {
        break missingId;
      }

      id = R.id.btnPharmacy;
      AppCompatButton btnPharmacy = ViewBindings.findChildViewById(rootView, id);
      if (btnPharmacy == null) {
        break missingId;
      }

      id = R.id.buttonCreateOrder;
      AppCompatButton buttonCreateOrder = ViewBindings.findChildViewById(rootView, id);
      if (buttonCreateOrder == null) {
        break missingId;
      }

      id = R.id.buttonDoctorConsultation;
      AppCompatButton buttonDoctorConsultation = ViewBindings.findChildViewById(rootView, id);
      if (buttonDoctorConsultation == null) {
        break missingId;
      }

      id = R.id.buttonHomeServices;
      AppCompatButton buttonHomeServices = ViewBindings.findChildViewById(rootView, id);
      if (buttonHomeServices == null) {
        break missingId;
      }

      id = R.id.buttonLabTest;
      AppCompatButton buttonLabTest = ViewBindings.findChildViewById(rootView, id);
      if (buttonLabTest == null) {
        break missingId;
      }

      id = R.id.buttonReadNow;
      AppCompatButton buttonReadNow = ViewBindings.findChildViewById(rootView, id);
      if (buttonReadNow == null) {
        break missingId;
      }

      id = R.id.cardAsaanOrder;
      CardView cardAsaanOrder = ViewBindings.findChildViewById(rootView, id);
      if (cardAsaanOrder == null) {
        break missingId;
      }

      id = R.id.cardDoctorConsultation;
      CardView cardDoctorConsultation = ViewBindings.findChildViewById(rootView, id);
      if (cardDoctorConsultation == null) {
        break missingId;
      }

      id = R.id.cardHomeServices;
      CardView cardHomeServices = ViewBindings.findChildViewById(rootView, id);
      if (cardHomeServices == null) {
        break missingId;
      }

      id = R.id.cardLabTest;
      CardView cardLabTest = ViewBindings.findChildViewById(rootView, id);
      if (cardLabTest == null) {
        break missingId;
      }

      id = R.id.cardPharmacy;
      CardView cardPharmacy = ViewBindings.findChildViewById(rootView, id);
      if (cardPharmacy == null) {
        break missingId;
      }

      id = R.id.cart_btn_home;
      ImageButton cartBtnHome = ViewBindings.findChildViewById(rootView, id);
      if (cartBtnHome == null) {
        break missingId;
      }

      id = R.id.cart_count;
      TextView cartCount = ViewBindings.findChildViewById(rootView, id);
      if (cartCount == null) {
        break missingId;
      }

      id = R.id.cvCytariaPlus;
      CardView cvCytariaPlus = ViewBindings.findChildViewById(rootView, id);
      if (cvCytariaPlus == null) {
        break missingId;
      }

      id = R.id.cvHealthBlogs;
      CardView cvHealthBlogs = ViewBindings.findChildViewById(rootView, id);
      if (cvHealthBlogs == null) {
        break missingId;
      }

      id = R.id.cvRecreateOrder;
      CardView cvRecreateOrder = ViewBindings.findChildViewById(rootView, id);
      if (cvRecreateOrder == null) {
        break missingId;
      }

      id = R.id.cvTrackOrder;
      CardView cvTrackOrder = ViewBindings.findChildViewById(rootView, id);
      if (cvTrackOrder == null) {
        break missingId;
      }

      id = R.id.cv_vaccine;
      GifImageView cvVaccine = ViewBindings.findChildViewById(rootView, id);
      if (cvVaccine == null) {
        break missingId;
      }

      // The root itself is cast rather than searched for; if rootView is not a DrawerLayout this
      // throws ClassCastException instead of the missing-view error, and only after the twenty-one
      // lookups before it have succeeded.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.imgPin;
      ImageView imgPin = ViewBindings.findChildViewById(rootView, id);
      if (imgPin == null) {
        break missingId;
      }

      id = R.id.ivAsaanOrder;
      ImageView ivAsaanOrder = ViewBindings.findChildViewById(rootView, id);
      if (ivAsaanOrder == null) {
        break missingId;
      }

      id = R.id.ivCytariaPlusBannerInnerImage;
      ImageView ivCytariaPlusBannerInnerImage = ViewBindings.findChildViewById(rootView, id);
      if (ivCytariaPlusBannerInnerImage == null) {
        break missingId;
      }

      id = R.id.ivCytariaPlusBannerLogo;
      ImageView ivCytariaPlusBannerLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivCytariaPlusBannerLogo == null) {
        break missingId;
      }

      id = R.id.ivDropDown;
      ImageView ivDropDown = ViewBindings.findChildViewById(rootView, id);
      if (ivDropDown == null) {
        break missingId;
      }

      id = R.id.ivExpressDeliveryBanner;
      ImageView ivExpressDeliveryBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivExpressDeliveryBanner == null) {
        break missingId;
      }

      id = R.id.ivHealthBlogs;
      ImageView ivHealthBlogs = ViewBindings.findChildViewById(rootView, id);
      if (ivHealthBlogs == null) {
        break missingId;
      }

      id = R.id.ivOPDPlus;
      ImageView ivOPDPlus = ViewBindings.findChildViewById(rootView, id);
      if (ivOPDPlus == null) {
        break missingId;
      }

      id = R.id.ivRecreate;
      ImageView ivRecreate = ViewBindings.findChildViewById(rootView, id);
      if (ivRecreate == null) {
        break missingId;
      }

      id = R.id.ivTrack;
      ImageView ivTrack = ViewBindings.findChildViewById(rootView, id);
      if (ivTrack == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.llTrackOrder;
      LinearLayout llTrackOrder = ViewBindings.findChildViewById(rootView, id);
      if (llTrackOrder == null) {
        break missingId;
      }

      id = R.id.locationIcon;
      ImageView locationIcon = ViewBindings.findChildViewById(rootView, id);
      if (locationIcon == null) {
        break missingId;
      }

      id = R.id.nav_burger;
      ImageButton navBurger = ViewBindings.findChildViewById(rootView, id);
      if (navBurger == null) {
        break missingId;
      }

      id = R.id.nav_view;
      NavigationView navView = ViewBindings.findChildViewById(rootView, id);
      if (navView == null) {
        break missingId;
      }

      id = R.id.notificationIcon;
      ImageView notificationIcon = ViewBindings.findChildViewById(rootView, id);
      if (notificationIcon == null) {
        break missingId;
      }

      // Views from other libraries, such as this NudgeView and the CarouselView above, go through
      // the same null check; the binding only locates them and does not configure them.
      id = R.id.nudge;
      NudgeView nudge = ViewBindings.findChildViewById(rootView, id);
      if (nudge == null) {
        break missingId;
      }

      id = R.id.pbDoctorConsultation;
      ProgressBar pbDoctorConsultation = ViewBindings.findChildViewById(rootView, id);
      if (pbDoctorConsultation == null) {
        break missingId;
      }

      id = R.id.progress_carousel;
      ProgressBar progressCarousel = ViewBindings.findChildViewById(rootView, id);
      if (progressCarousel == null) {
        break missingId;
      }

      id = R.id.progress_vaccine_banner;
      ProgressBar progressVaccineBanner = ViewBindings.findChildViewById(rootView, id);
      if (progressVaccineBanner == null) {
        break missingId;
      }

      id = R.id.relative_layout;
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.rl;
      RelativeLayout rl = ViewBindings.findChildViewById(rootView, id);
      if (rl == null) {
        break missingId;
      }

      id = R.id.rlLocation;
      RelativeLayout rlLocation = ViewBindings.findChildViewById(rootView, id);
      if (rlLocation == null) {
        break missingId;
      }

      id = R.id.rlSearch;
      RelativeLayout rlSearch = ViewBindings.findChildViewById(rootView, id);
      if (rlSearch == null) {
        break missingId;
      }

      id = R.id.rlSelectCity;
      ConstraintLayout rlSelectCity = ViewBindings.findChildViewById(rootView, id);
      if (rlSelectCity == null) {
        break missingId;
      }

      id = R.id.searchIcon;
      ImageView searchIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchIcon == null) {
        break missingId;
      }

      id = R.id.subscribedButton;
      ImageButton subscribedButton = ViewBindings.findChildViewById(rootView, id);
      if (subscribedButton == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.textDoctorConsultation;
      TextView textDoctorConsultation = ViewBindings.findChildViewById(rootView, id);
      if (textDoctorConsultation == null) {
        break missingId;
      }

      id = R.id.textHomeService;
      TextView textHomeService = ViewBindings.findChildViewById(rootView, id);
      if (textHomeService == null) {
        break missingId;
      }

      id = R.id.textLab;
      TextView textLab = ViewBindings.findChildViewById(rootView, id);
      if (textLab == null) {
        break missingId;
      }

      id = R.id.title;
      ImageView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvAsaanOrder;
      TextView tvAsaanOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvAsaanOrder == null) {
        break missingId;
      }

      id = R.id.tvCityName;
      TextView tvCityName = ViewBindings.findChildViewById(rootView, id);
      if (tvCityName == null) {
        break missingId;
      }

      id = R.id.tvCytariaPlusBannerText;
      TextView tvCytariaPlusBannerText = ViewBindings.findChildViewById(rootView, id);
      if (tvCytariaPlusBannerText == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvDoctorConsultation;
      TextView tvDoctorConsultation = ViewBindings.findChildViewById(rootView, id);
      if (tvDoctorConsultation == null) {
        break missingId;
      }

      id = R.id.tvHealthBlogs;
      TextView tvHealthBlogs = ViewBindings.findChildViewById(rootView, id);
      if (tvHealthBlogs == null) {
        break missingId;
      }

      id = R.id.tvHealthBlogsDescription;
      TextView tvHealthBlogsDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvHealthBlogsDescription == null) {
        break missingId;
      }

      id = R.id.tvHomeServices;
      TextView tvHomeServices = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeServices == null) {
        break missingId;
      }

      id = R.id.tvLabTest;
      TextView tvLabTest = ViewBindings.findChildViewById(rootView, id);
      if (tvLabTest == null) {
        break missingId;
      }

      id = R.id.tvLocation;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tvPharmacy;
      TextView tvPharmacy = ViewBindings.findChildViewById(rootView, id);
      if (tvPharmacy == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means every ID in the sequence resolved to a view.
      id = R.id.userIcon;
      ImageView userIcon = ViewBindings.findChildViewById(rootView, id);
      if (userIcon == null) {
        break missingId;
      }

      // Passes the cast root twice, as rootView and as drawerLayout, and every local in the same
      // order as the constructor's parameters.
      return new ActivityNewHomeBinding((DrawerLayout) rootView, badgeLayout1, bannerMedicine,
          btnCytariaPlusSubscribeNow, btnPharmacy, buttonCreateOrder, buttonDoctorConsultation,
          buttonHomeServices, buttonLabTest, buttonReadNow, cardAsaanOrder, cardDoctorConsultation,
          cardHomeServices, cardLabTest, cardPharmacy, cartBtnHome, cartCount, cvCytariaPlus,
          cvHealthBlogs, cvRecreateOrder, cvTrackOrder, cvVaccine, drawerLayout, img, imgPin,
          ivAsaanOrder, ivCytariaPlusBannerInnerImage, ivCytariaPlusBannerLogo, ivDropDown,
          ivExpressDeliveryBanner, ivHealthBlogs, ivOPDPlus, ivRecreate, ivTrack, ll, llTrackOrder,
          locationIcon, navBurger, navView, notificationIcon, nudge, pbDoctorConsultation,
          progressCarousel, progressVaccineBanner, relativeLayout, rl, rlLocation, rlSearch,
          rlSelectCity, searchIcon, subscribedButton, text, textDoctorConsultation, textHomeService,
          textLab, title, tvAddress, tvAsaanOrder, tvCityName, tvCytariaPlusBannerText, tvDescription,
          tvDoctorConsultation, tvHealthBlogs, tvHealthBlogsDescription, tvHomeServices, tvLabTest,
          tvLocation, tvPharmacy, userIcon);
    }
    // Runs only after a break, when id still holds the ID of the failed lookup; getResourceName
    // turns it into a string of the form package:id/entry, for example one ending in id/cart_count
    // if that view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException with the resource name appended to a fixed prefix. Only the
    // first missing ID appears in the message, so supplying that view may expose the next missing
    // one on the following run.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
