/*
 * Holds typed references to the views of the activity_home layout, so callers can reach each view
 * without calling findViewById or casting. Both inflate overloads inflate that layout and pass its
 * root to bind. bind looks up each required child by its R.id, in a fixed order, and stops at the
 * first one that is absent, then throws a NullPointerException naming that id. Only when every
 * lookup succeeds does bind call the private constructor, so a returned instance never holds a
 * null field. The layout root must be a DrawerLayout, which is kept both as getRoot's value and as
 * the public drawerLayout field.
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
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytaria.app.activities.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.navigation.NavigationView;
import com.moengage.widgets.NudgeView;
import com.synnapps.carouselview.CarouselView;

/**
 * Implements ViewBinding so that code written against that interface can reach the root through
 * getRoot. Every field is final and is set once in the constructor, so a binding keeps the view
 * objects found when bind ran. It is not refreshed if views are later removed from or replaced in
 * the hierarchy.
 */
public final class ActivityHomeBinding implements ViewBinding {
  /**
   * Private root of the bound hierarchy, exposed only through getRoot. bind casts the incoming
   * View to DrawerLayout before storing it here, so a root of any other class fails with
   * ClassCastException and no instance is built.
   */
  @NonNull
  private final DrawerLayout rootView;

  /**
   * The capital first letter mirrors the id R.id.RecreateOrderButton exactly. Renaming that id in
   * the layout renames this field and breaks every caller that reads it.
   */
  @NonNull
  public final CardView RecreateOrderButton;

  @NonNull
  public final TextView SexualWellnessTv;

  /**
   * Filled from R.id.badge_layout1. Underscored ids appear here in camel case, so search the
   * layout for badge_layout1 rather than badgeLayout1.
   */
  @NonNull
  public final RelativeLayout badgeLayout1;

  /**
   * Declared as CarouselView, so the view found under banner_medicine must be that class or a
   * subclass. Any other class makes bind fail with ClassCastException rather than with the
   * missing-view exception.
   */
  @NonNull
  public final CarouselView bannerMedicine;

  @NonNull
  public final AppCompatButton buttonCompoundingPharmacy;

  @NonNull
  public final AppCompatButton buttonCreateOrder;

  @NonNull
  public final CardView cardAsaanOrder;

  @NonNull
  public final CardView cardCompoundingPharmacy;

  @NonNull
  public final CardView cardViewAll;

  /**
   * Filled from R.id.cart_btn_home. The field name drops the underscores, so text searches for the
   * id and for the field need different spellings.
   */
  @NonNull
  public final ImageButton cartBtnHome;

  @NonNull
  public final TextView cartCount;

  @NonNull
  public final ProgressBar categoriesProgressRv;

  @NonNull
  public final RecyclerView categoriesRecyclerView;

  @NonNull
  public final CardView consultButton;

  /**
   * Filled from R.id.cvMedicineA_Z. The underscore between A and Z is dropped in the field name,
   * which is easy to miss when matching this field to the layout.
   */
  @NonNull
  public final CardView cvMedicineAZ;

  @NonNull
  public final CardView cvMedicineSystematic;

  /**
   * The same object as rootView and getRoot(), not a separate child. bind assigns it from the cast
   * root instead of searching by id, so it has no null check of its own and can never differ from
   * getRoot().
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final LinearLayout homeLinearLayout;

  @NonNull
  public final CardView homeServiceBanner;

  @NonNull
  public final CardView homeServicesButton;

  @NonNull
  public final TextView homeopathictv;

  @NonNull
  public final ImageButton ibBack;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView imageAskDoctor;

  @NonNull
  public final ImageView imageBanner;

  @NonNull
  public final ImageView imageHomeServices;

  @NonNull
  public final ImageView imageRecreateOrder;

  @NonNull
  public final ImageView imageTrackOrder;

  @NonNull
  public final ImageView imgTrack;

  @NonNull
  public final ImageView ivAsaanOrder;

  @NonNull
  public final ImageView ivCompoundingPharmacy;

  @NonNull
  public final ImageView ivUploadPrescription;

  @NonNull
  public final CardView labTestButton;

  @NonNull
  public final LinearLayout llRecreateOrder;

  @NonNull
  public final LinearLayout llTrack;

  @NonNull
  public final LinearLayout llTrackOrder;

  @NonNull
  public final LinearLayout llUploadPrescription;

  @NonNull
  public final TextView medicalEquipmentTv;

  /**
   * Typed as plain View, so only View methods are available without a cast. bind accepts a view of
   * any class under R.id.nav_badge, and changing that view's class in the layout does not break
   * binding.
   */
  @NonNull
  public final View navBadge;

  @NonNull
  public final LinearLayout navBadgeLayout;

  @NonNull
  public final NavigationView navView;

  @NonNull
  public final NudgeView nudge;

  @NonNull
  public final TextView popularBrandsTextView;

  @NonNull
  public final ProgressBar progressArticle;

  @NonNull
  public final ProgressBar progressBrands;

  @NonNull
  public final ProgressBar progressRole;

  @NonNull
  public final ProgressBar progressRv;

  @NonNull
  public final ProgressBar progressRvHomeopathic;

  /**
   * Filled from R.id.progress_rv_MedicalEquipment. The capital M from the id is kept in the field
   * name, unlike ids that are all lower case after each underscore.
   */
  @NonNull
  public final ProgressBar progressRvMedicalEquipment;

  @NonNull
  public final ProgressBar progressRvPersonal;

  @NonNull
  public final ProgressBar progressRvSexualWellness;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerViewArticle;

  @NonNull
  public final RecyclerView recyclerViewBrands;

  @NonNull
  public final RecyclerView recyclerViewHomeopathic;

  @NonNull
  public final RecyclerView recyclerViewMedicalEquipment;

  @NonNull
  public final RecyclerView recyclerViewPersonal;

  @NonNull
  public final RecyclerView recyclerViewSexualWellness;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final ImageButton searchHome;

  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  /**
   * Filled from R.id.swipeRefresh_home, an id that mixes camel case and an underscore. Both parts
   * collapse into swipeRefreshHome.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshHome;

  @NonNull
  public final CardView taskeenCv;

  /**
   * textView, textView1 and textView2 take their names directly from equally generic ids. Nothing
   * in this class tells them apart, so check the layout before relying on which text each one
   * shows.
   */
  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  /**
   * The imported Toolbar is the androidx.appcompat.widget one. A platform android.widget.Toolbar
   * under R.id.toolbar_home would fail the cast in bind.
   */
  @NonNull
  public final Toolbar toolbarHome;

  @NonNull
  public final CardView trackOrderButton;

  @NonNull
  public final TextView tvAsaanOrder;

  @NonNull
  public final TextView tvCategories;

  @NonNull
  public final TextView tvCompoundingPharmacy;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvDescriptionCompoundingPharmacy;

  @NonNull
  public final TextView tvPersonalCare;

  @NonNull
  public final TextView tvRecreateOrder;

  @NonNull
  public final TextView tvTrackOrder;

  @NonNull
  public final TextView tvViewAllCategories;

  @NonNull
  public final CardView uploadBtn;

  @NonNull
  public final TextView uploadPresText;

  private ActivityHomeBinding(@NonNull DrawerLayout rootView,
      @NonNull CardView RecreateOrderButton, @NonNull TextView SexualWellnessTv,
      @NonNull RelativeLayout badgeLayout1, @NonNull CarouselView bannerMedicine,
      @NonNull AppCompatButton buttonCompoundingPharmacy, @NonNull AppCompatButton buttonCreateOrder,
      @NonNull CardView cardAsaanOrder, @NonNull CardView cardCompoundingPharmacy,
      @NonNull CardView cardViewAll, @NonNull ImageButton cartBtnHome, @NonNull TextView cartCount,
      @NonNull ProgressBar categoriesProgressRv, @NonNull RecyclerView categoriesRecyclerView,
      @NonNull CardView consultButton, @NonNull CardView cvMedicineAZ,
      @NonNull CardView cvMedicineSystematic, @NonNull DrawerLayout drawerLayout,
      @NonNull LinearLayout homeLinearLayout, @NonNull CardView homeServiceBanner,
      @NonNull CardView homeServicesButton, @NonNull TextView homeopathictv,
      @NonNull ImageButton ibBack, @NonNull ImageView image, @NonNull ImageView imageAskDoctor,
      @NonNull ImageView imageBanner, @NonNull ImageView imageHomeServices,
      @NonNull ImageView imageRecreateOrder, @NonNull ImageView imageTrackOrder,
      @NonNull ImageView imgTrack, @NonNull ImageView ivAsaanOrder,
      @NonNull ImageView ivCompoundingPharmacy, @NonNull ImageView ivUploadPrescription,
      @NonNull CardView labTestButton, @NonNull LinearLayout llRecreateOrder,
      @NonNull LinearLayout llTrack, @NonNull LinearLayout llTrackOrder,
      @NonNull LinearLayout llUploadPrescription, @NonNull TextView medicalEquipmentTv,
      @NonNull View navBadge, @NonNull LinearLayout navBadgeLayout, @NonNull NavigationView navView,
      @NonNull NudgeView nudge, @NonNull TextView popularBrandsTextView,
      @NonNull ProgressBar progressArticle, @NonNull ProgressBar progressBrands,
      @NonNull ProgressBar progressRole, @NonNull ProgressBar progressRv,
      @NonNull ProgressBar progressRvHomeopathic, @NonNull ProgressBar progressRvMedicalEquipment,
      @NonNull ProgressBar progressRvPersonal, @NonNull ProgressBar progressRvSexualWellness,
      @NonNull RecyclerView recyclerView, @NonNull RecyclerView recyclerViewArticle,
      @NonNull RecyclerView recyclerViewBrands, @NonNull RecyclerView recyclerViewHomeopathic,
      @NonNull RecyclerView recyclerViewMedicalEquipment,
      @NonNull RecyclerView recyclerViewPersonal,
      @NonNull RecyclerView recyclerViewSexualWellness, @NonNull RelativeLayout relativeLayout,
      @NonNull ImageButton searchHome, @NonNull ShimmerFrameLayout shimmerLayout,
      @NonNull SwipeRefreshLayout swipeRefreshHome, @NonNull CardView taskeenCv,
      @NonNull TextView textView, @NonNull TextView textView1, @NonNull TextView textView2,
      @NonNull Toolbar toolbarHome, @NonNull CardView trackOrderButton,
      @NonNull TextView tvAsaanOrder, @NonNull TextView tvCategories,
      @NonNull TextView tvCompoundingPharmacy, @NonNull TextView tvDescription,
      @NonNull TextView tvDescriptionCompoundingPharmacy, @NonNull TextView tvPersonalCare,
      @NonNull TextView tvRecreateOrder, @NonNull TextView tvTrackOrder,
      @NonNull TextView tvViewAllCategories, @NonNull CardView uploadBtn,
      @NonNull TextView uploadPresText) {
    // Only stores references and sets up no listeners, adapters or view state. Callers must
    // configure the views themselves after bind returns.
    this.rootView = rootView;
    this.RecreateOrderButton = RecreateOrderButton;
    this.SexualWellnessTv = SexualWellnessTv;
    this.badgeLayout1 = badgeLayout1;
    this.bannerMedicine = bannerMedicine;
    this.buttonCompoundingPharmacy = buttonCompoundingPharmacy;
    this.buttonCreateOrder = buttonCreateOrder;
    this.cardAsaanOrder = cardAsaanOrder;
    this.cardCompoundingPharmacy = cardCompoundingPharmacy;
    this.cardViewAll = cardViewAll;
    this.cartBtnHome = cartBtnHome;
    this.cartCount = cartCount;
    this.categoriesProgressRv = categoriesProgressRv;
    this.categoriesRecyclerView = categoriesRecyclerView;
    this.consultButton = consultButton;
    this.cvMedicineAZ = cvMedicineAZ;
    this.cvMedicineSystematic = cvMedicineSystematic;
    this.drawerLayout = drawerLayout;
    this.homeLinearLayout = homeLinearLayout;
    this.homeServiceBanner = homeServiceBanner;
    this.homeServicesButton = homeServicesButton;
    this.homeopathictv = homeopathictv;
    this.ibBack = ibBack;
    this.image = image;
    this.imageAskDoctor = imageAskDoctor;
    this.imageBanner = imageBanner;
    this.imageHomeServices = imageHomeServices;
    this.imageRecreateOrder = imageRecreateOrder;
    this.imageTrackOrder = imageTrackOrder;
    this.imgTrack = imgTrack;
    this.ivAsaanOrder = ivAsaanOrder;
    this.ivCompoundingPharmacy = ivCompoundingPharmacy;
    this.ivUploadPrescription = ivUploadPrescription;
    this.labTestButton = labTestButton;
    this.llRecreateOrder = llRecreateOrder;
    this.llTrack = llTrack;
    this.llTrackOrder = llTrackOrder;
    this.llUploadPrescription = llUploadPrescription;
    this.medicalEquipmentTv = medicalEquipmentTv;
    this.navBadge = navBadge;
    this.navBadgeLayout = navBadgeLayout;
    this.navView = navView;
    this.nudge = nudge;
    this.popularBrandsTextView = popularBrandsTextView;
    this.progressArticle = progressArticle;
    this.progressBrands = progressBrands;
    this.progressRole = progressRole;
    this.progressRv = progressRv;
    this.progressRvHomeopathic = progressRvHomeopathic;
    this.progressRvMedicalEquipment = progressRvMedicalEquipment;
    this.progressRvPersonal = progressRvPersonal;
    this.progressRvSexualWellness = progressRvSexualWellness;
    this.recyclerView = recyclerView;
    this.recyclerViewArticle = recyclerViewArticle;
    this.recyclerViewBrands = recyclerViewBrands;
    this.recyclerViewHomeopathic = recyclerViewHomeopathic;
    this.recyclerViewMedicalEquipment = recyclerViewMedicalEquipment;
    this.recyclerViewPersonal = recyclerViewPersonal;
    this.recyclerViewSexualWellness = recyclerViewSexualWellness;
    this.relativeLayout = relativeLayout;
    this.searchHome = searchHome;
    this.shimmerLayout = shimmerLayout;
    this.swipeRefreshHome = swipeRefreshHome;
    this.taskeenCv = taskeenCv;
    this.textView = textView;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.toolbarHome = toolbarHome;
    this.trackOrderButton = trackOrderButton;
    this.tvAsaanOrder = tvAsaanOrder;
    this.tvCategories = tvCategories;
    this.tvCompoundingPharmacy = tvCompoundingPharmacy;
    this.tvDescription = tvDescription;
    this.tvDescriptionCompoundingPharmacy = tvDescriptionCompoundingPharmacy;
    this.tvPersonalCare = tvPersonalCare;
    this.tvRecreateOrder = tvRecreateOrder;
    this.tvTrackOrder = tvTrackOrder;
    this.tvViewAllCategories = tvViewAllCategories;
    this.uploadBtn = uploadBtn;
    this.uploadPresText = uploadPresText;
  }

  /**
   * Returns the root typed as DrawerLayout rather than View. Callers can pass it to setContentView
   * or call drawer methods on it without a cast.
   */
  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for the three-argument form with no parent and no attaching. With a null parent,
   * LayoutInflater builds no LayoutParams from the root's layout_ attributes, so the root gets
   * default params if it is attached later.
   */
  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. Passing true with a null parent throws
   * NullPointerException at parent.addView, after the layout has already been inflated.
   */
  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is always false here, even when attaching is requested. Otherwise
    // LayoutInflater would return parent instead of the layout root, and bind needs the layout
    // root. Passing a non-null parent still lets LayoutInflater create LayoutParams that suit that
    // parent's type.
    View root = inflater.inflate(R.layout.activity_home, parent, false);
    if (attachToParent) {
      // Adding the root by hand appends it as the last child of parent. The add uses the
      // LayoutParams produced during inflation.
      parent.addView(root);
    }
    // bind runs after attaching, so if a required view is missing, the root is already a child of
    // parent when the exception is thrown.
    return bind(root);
  }

  /**
   * Can also wrap a view inflated elsewhere. rootView must be a DrawerLayout whose hierarchy
   * contains every id checked below, or this method throws instead of returning.
   */
  @NonNull
  public static ActivityHomeBinding bind(@NonNull View rootView) {
    // Updated before each search, so after a break its value is exactly the id that was not found.
    // The code after the block turns that id into a resource name.
    int id;
    // A labeled block rather than a loop. Each break missingId jumps past the constructor call
    // straight to the error path. Control cannot fall off the end of the block, because the block
    // ends in a return.
    missingId: {
      id = R.id.RecreateOrderButton;
      // ViewBindings.findChildViewById searches rootView's hierarchy for the id and returns null
      // when nothing matches. Its generic return type lets the result be assigned to CardView, so
      // a view of another class under this id raises ClassCastException on this line.
      CardView RecreateOrderButton = ViewBindings.findChildViewById(rootView, id);
      // The order of these checks decides which id is reported. If both RecreateOrderButton and
      // nudge were absent, only RecreateOrderButton would appear in the message.
      if (RecreateOrderButton == null) {
        break missingId;
      }

      id = R.id.SexualWellnessTv;
      TextView SexualWellnessTv = ViewBindings.findChildViewById(rootView, id);
      if (SexualWellnessTv == null) {
        break missingId;
      }

      id = R.id.badge_layout1;
      RelativeLayout badgeLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (badgeLayout1 == null) {
        break missingId;
      }

      // A later check never runs once an earlier one breaks. A layout missing both banner_medicine
      // and upload_btn reports only banner_medicine, so fixing one id can reveal the next.
      id = R.id.banner_medicine;
      CarouselView bannerMedicine = ViewBindings.findChildViewById(rootView, id);
      if (bannerMedicine == null) {
        break missingId;
      }

      id = R.id.buttonCompoundingPharmacy;
      AppCompatButton buttonCompoundingPharmacy = ViewBindings.findChildViewById(rootView, id);
      if (buttonCompoundingPharmacy == null) {
        break missingId;
      }

      id = R.id.buttonCreateOrder;
      AppCompatButton buttonCreateOrder = ViewBindings.findChildViewById(rootView, id);
      if (buttonCreateOrder == null) {
        break missingId;
      }

      id = R.id.cardAsaanOrder;
      CardView cardAsaanOrder = ViewBindings.findChildViewById(rootView, id);
      if (cardAsaanOrder == null) {
        break missingId;
      }

      id = R.id.cardCompoundingPharmacy;
      CardView cardCompoundingPharmacy = ViewBindings.findChildViewById(rootView, id);
      if (cardCompoundingPharmacy == null) {
        break missingId;
      }

      id = R.id.cardViewAll;
      CardView cardViewAll = ViewBindings.findChildViewById(rootView, id);
      if (cardViewAll == null) {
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

      id = R.id.categories_progress_rv;
      ProgressBar categoriesProgressRv = ViewBindings.findChildViewById(rootView, id);
      if (categoriesProgressRv == null) {
        break missingId;
      }

      id = R.id.categories_recycler_view;
      RecyclerView categoriesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (categoriesRecyclerView == null) {
        break missingId;
      }

      id = R.id.consultButton;
      CardView consultButton = ViewBindings.findChildViewById(rootView, id);
      if (consultButton == null) {
        break missingId;
      }

      id = R.id.cvMedicineA_Z;
      CardView cvMedicineAZ = ViewBindings.findChildViewById(rootView, id);
      if (cvMedicineAZ == null) {
        break missingId;
      }

      id = R.id.cvMedicineSystematic;
      CardView cvMedicineSystematic = ViewBindings.findChildViewById(rootView, id);
      if (cvMedicineSystematic == null) {
        break missingId;
      }

      // The root is cast directly rather than searched for by id. This line throws
      // ClassCastException for a root that is not a DrawerLayout, but only after the lookups above
      // have all succeeded.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.home_linear_layout;
      LinearLayout homeLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (homeLinearLayout == null) {
        break missingId;
      }

      id = R.id.home_service_banner;
      CardView homeServiceBanner = ViewBindings.findChildViewById(rootView, id);
      if (homeServiceBanner == null) {
        break missingId;
      }

      id = R.id.homeServicesButton;
      CardView homeServicesButton = ViewBindings.findChildViewById(rootView, id);
      if (homeServicesButton == null) {
        break missingId;
      }

      id = R.id.homeopathictv;
      TextView homeopathictv = ViewBindings.findChildViewById(rootView, id);
      if (homeopathictv == null) {
        break missingId;
      }

      id = R.id.ibBack;
      ImageButton ibBack = ViewBindings.findChildViewById(rootView, id);
      if (ibBack == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.imageAskDoctor;
      ImageView imageAskDoctor = ViewBindings.findChildViewById(rootView, id);
      if (imageAskDoctor == null) {
        break missingId;
      }

      id = R.id.imageBanner;
      ImageView imageBanner = ViewBindings.findChildViewById(rootView, id);
      if (imageBanner == null) {
        break missingId;
      }

      id = R.id.imageHomeServices;
      ImageView imageHomeServices = ViewBindings.findChildViewById(rootView, id);
      if (imageHomeServices == null) {
        break missingId;
      }

      id = R.id.imageRecreateOrder;
      ImageView imageRecreateOrder = ViewBindings.findChildViewById(rootView, id);
      if (imageRecreateOrder == null) {
        break missingId;
      }

      id = R.id.imageTrackOrder;
      ImageView imageTrackOrder = ViewBindings.findChildViewById(rootView, id);
      if (imageTrackOrder == null) {
        break missingId;
      }

      id = R.id.imgTrack;
      ImageView imgTrack = ViewBindings.findChildViewById(rootView, id);
      if (imgTrack == null) {
        break missingId;
      }

      id = R.id.ivAsaanOrder;
      ImageView ivAsaanOrder = ViewBindings.findChildViewById(rootView, id);
      if (ivAsaanOrder == null) {
        break missingId;
      }

      id = R.id.ivCompoundingPharmacy;
      ImageView ivCompoundingPharmacy = ViewBindings.findChildViewById(rootView, id);
      if (ivCompoundingPharmacy == null) {
        break missingId;
      }

      id = R.id.ivUploadPrescription;
      ImageView ivUploadPrescription = ViewBindings.findChildViewById(rootView, id);
      if (ivUploadPrescription == null) {
        break missingId;
      }

      id = R.id.labTestButton;
      CardView labTestButton = ViewBindings.findChildViewById(rootView, id);
      if (labTestButton == null) {
        break missingId;
      }

      id = R.id.llRecreateOrder;
      LinearLayout llRecreateOrder = ViewBindings.findChildViewById(rootView, id);
      if (llRecreateOrder == null) {
        break missingId;
      }

      id = R.id.llTrack;
      LinearLayout llTrack = ViewBindings.findChildViewById(rootView, id);
      if (llTrack == null) {
        break missingId;
      }

      id = R.id.llTrackOrder;
      LinearLayout llTrackOrder = ViewBindings.findChildViewById(rootView, id);
      if (llTrackOrder == null) {
        break missingId;
      }

      id = R.id.llUploadPrescription;
      LinearLayout llUploadPrescription = ViewBindings.findChildViewById(rootView, id);
      if (llUploadPrescription == null) {
        break missingId;
      }

      id = R.id.medicalEquipmentTv;
      TextView medicalEquipmentTv = ViewBindings.findChildViewById(rootView, id);
      if (medicalEquipmentTv == null) {
        break missingId;
      }

      // The inferred type here is View, so this lookup narrows nothing and can only fail by
      // returning null.
      id = R.id.nav_badge;
      View navBadge = ViewBindings.findChildViewById(rootView, id);
      if (navBadge == null) {
        break missingId;
      }

      id = R.id.nav_badge_layout;
      LinearLayout navBadgeLayout = ViewBindings.findChildViewById(rootView, id);
      if (navBadgeLayout == null) {
        break missingId;
      }

      // NavigationView is looked up like any child, not through drawer-specific methods. The view
      // only has to exist somewhere under the root.
      id = R.id.nav_view;
      NavigationView navView = ViewBindings.findChildViewById(rootView, id);
      if (navView == null) {
        break missingId;
      }

      // NudgeView comes from an external widget library. Like the other views, it must be present
      // and of that class or a subclass under R.id.nudge.
      id = R.id.nudge;
      NudgeView nudge = ViewBindings.findChildViewById(rootView, id);
      if (nudge == null) {
        break missingId;
      }

      id = R.id.popular_brands_textView;
      TextView popularBrandsTextView = ViewBindings.findChildViewById(rootView, id);
      if (popularBrandsTextView == null) {
        break missingId;
      }

      id = R.id.progress_article;
      ProgressBar progressArticle = ViewBindings.findChildViewById(rootView, id);
      if (progressArticle == null) {
        break missingId;
      }

      id = R.id.progress_brands;
      ProgressBar progressBrands = ViewBindings.findChildViewById(rootView, id);
      if (progressBrands == null) {
        break missingId;
      }

      // The id progressRole is already in camel case, so it passes through to the field name
      // unchanged.
      id = R.id.progressRole;
      ProgressBar progressRole = ViewBindings.findChildViewById(rootView, id);
      if (progressRole == null) {
        break missingId;
      }

      id = R.id.progress_rv;
      ProgressBar progressRv = ViewBindings.findChildViewById(rootView, id);
      if (progressRv == null) {
        break missingId;
      }

      id = R.id.progress_rv_homeopathic;
      ProgressBar progressRvHomeopathic = ViewBindings.findChildViewById(rootView, id);
      if (progressRvHomeopathic == null) {
        break missingId;
      }

      id = R.id.progress_rv_MedicalEquipment;
      ProgressBar progressRvMedicalEquipment = ViewBindings.findChildViewById(rootView, id);
      if (progressRvMedicalEquipment == null) {
        break missingId;
      }

      id = R.id.progress_rv_personal;
      ProgressBar progressRvPersonal = ViewBindings.findChildViewById(rootView, id);
      if (progressRvPersonal == null) {
        break missingId;
      }

      id = R.id.progress_rv_SexualWellness;
      ProgressBar progressRvSexualWellness = ViewBindings.findChildViewById(rootView, id);
      if (progressRvSexualWellness == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.recycler_view_article;
      RecyclerView recyclerViewArticle = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewArticle == null) {
        break missingId;
      }

      id = R.id.recycler_view_brands;
      RecyclerView recyclerViewBrands = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewBrands == null) {
        break missingId;
      }

      id = R.id.recycler_view_homeopathic;
      RecyclerView recyclerViewHomeopathic = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewHomeopathic == null) {
        break missingId;
      }

      id = R.id.recycler_view_MedicalEquipment;
      RecyclerView recyclerViewMedicalEquipment = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewMedicalEquipment == null) {
        break missingId;
      }

      id = R.id.recycler_view_personal;
      RecyclerView recyclerViewPersonal = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewPersonal == null) {
        break missingId;
      }

      id = R.id.recycler_view_SexualWellness;
      RecyclerView recyclerViewSexualWellness = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewSexualWellness == null) {
        break missingId;
      }

      id = R.id.relative_layout;
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.search_home;
      ImageButton searchHome = ViewBindings.findChildViewById(rootView, id);
      if (searchHome == null) {
        break missingId;
      }

      id = R.id.shimmer_layout;
      ShimmerFrameLayout shimmerLayout = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLayout == null) {
        break missingId;
      }

      id = R.id.swipeRefresh_home;
      SwipeRefreshLayout swipeRefreshHome = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshHome == null) {
        break missingId;
      }

      id = R.id.taskeen_cv;
      CardView taskeenCv = ViewBindings.findChildViewById(rootView, id);
      if (taskeenCv == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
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

      // The assignment target is the androidx Toolbar. This is where a platform Toolbar under
      // R.id.toolbar_home would throw ClassCastException.
      id = R.id.toolbar_home;
      Toolbar toolbarHome = ViewBindings.findChildViewById(rootView, id);
      if (toolbarHome == null) {
        break missingId;
      }

      id = R.id.trackOrderButton;
      CardView trackOrderButton = ViewBindings.findChildViewById(rootView, id);
      if (trackOrderButton == null) {
        break missingId;
      }

      id = R.id.tvAsaanOrder;
      TextView tvAsaanOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvAsaanOrder == null) {
        break missingId;
      }

      id = R.id.tvCategories;
      TextView tvCategories = ViewBindings.findChildViewById(rootView, id);
      if (tvCategories == null) {
        break missingId;
      }

      id = R.id.tvCompoundingPharmacy;
      TextView tvCompoundingPharmacy = ViewBindings.findChildViewById(rootView, id);
      if (tvCompoundingPharmacy == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvDescriptionCompoundingPharmacy;
      TextView tvDescriptionCompoundingPharmacy = ViewBindings.findChildViewById(rootView, id);
      if (tvDescriptionCompoundingPharmacy == null) {
        break missingId;
      }

      id = R.id.tvPersonalCare;
      TextView tvPersonalCare = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonalCare == null) {
        break missingId;
      }

      id = R.id.tvRecreateOrder;
      TextView tvRecreateOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvRecreateOrder == null) {
        break missingId;
      }

      id = R.id.tvTrackOrder;
      TextView tvTrackOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvTrackOrder == null) {
        break missingId;
      }

      id = R.id.tvViewAllCategories;
      TextView tvViewAllCategories = ViewBindings.findChildViewById(rootView, id);
      if (tvViewAllCategories == null) {
        break missingId;
      }

      id = R.id.upload_btn;
      CardView uploadBtn = ViewBindings.findChildViewById(rootView, id);
      if (uploadBtn == null) {
        break missingId;
      }

      // The last required view. Reaching the return below means every id in this method was found
      // with a compatible class.
      id = R.id.upload_pres_text;
      TextView uploadPresText = ViewBindings.findChildViewById(rootView, id);
      if (uploadPresText == null) {
        break missingId;
      }

      // Casts rootView again rather than reusing drawerLayout. Both refer to the same object, so
      // the rootView field and the drawerLayout field end up identical. The arguments must match
      // the constructor's parameters position by position.
      return new ActivityHomeBinding((DrawerLayout) rootView, RecreateOrderButton,
          SexualWellnessTv, badgeLayout1, bannerMedicine, buttonCompoundingPharmacy,
          buttonCreateOrder, cardAsaanOrder, cardCompoundingPharmacy, cardViewAll, cartBtnHome,
          cartCount, categoriesProgressRv, categoriesRecyclerView, consultButton, cvMedicineAZ,
          cvMedicineSystematic, drawerLayout, homeLinearLayout, homeServiceBanner,
          homeServicesButton, homeopathictv, ibBack, image, imageAskDoctor, imageBanner,
          imageHomeServices, imageRecreateOrder, imageTrackOrder, imgTrack, ivAsaanOrder,
          ivCompoundingPharmacy, ivUploadPrescription, labTestButton, llRecreateOrder, llTrack,
          llTrackOrder, llUploadPrescription, medicalEquipmentTv, navBadge, navBadgeLayout, navView,
          nudge, popularBrandsTextView, progressArticle, progressBrands, progressRole, progressRv,
          progressRvHomeopathic, progressRvMedicalEquipment, progressRvPersonal,
          progressRvSexualWellness, recyclerView, recyclerViewArticle, recyclerViewBrands,
          recyclerViewHomeopathic, recyclerViewMedicalEquipment, recyclerViewPersonal,
          recyclerViewSexualWellness, relativeLayout, searchHome, shimmerLayout, swipeRefreshHome,
          taskeenCv, textView, textView1, textView2, toolbarHome, trackOrderButton, tvAsaanOrder,
          tvCategories, tvCompoundingPharmacy, tvDescription, tvDescriptionCompoundingPharmacy,
          tvPersonalCare, tvRecreateOrder, tvTrackOrder, tvViewAllCategories, uploadBtn,
          uploadPresText);
    }
    // Reached only through a break, with id still holding the failed lookup. getResourceName turns
    // the numeric id into its package:type/entry form, so a missing nudge view is reported as a
    // name ending in id/nudge rather than as a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means no partly filled binding is ever handed out. A
    // caller that must cope with a layout lacking one of these views has to catch this
    // NullPointerException.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
