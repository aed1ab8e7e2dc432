/*
 * Builds the application's dependency graph and the components beneath it: activity-retained,
 * activity, fragment, view, view-with-fragment, ViewModel and service. The outer class caches
 * three bindings: the shared ApiService, UserLocationManager and Gson. Every other object it hands
 * out, such as Retrofit clients, feature API services, managers and mappers, is rebuilt on each
 * request. Each inner component holds references to its parent components, so an activity,
 * fragment or ViewModel reaches the cached providers through singletonC. Activities and fragments
 * get their fields through the inject methods, while ViewModels are created on demand from a map
 * keyed by class name. The Builder must be given an ApplicationContextModule before build(); the
 * other two modules it stores default to new instances.
 */
package com.cytaria.app.models;

import android.app.Activity;
import android.app.Service;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.cytaria.app.activities.CartActivity;
import com.cytaria.app.activities.CartActivity_MembersInjector;
import com.cytaria.app.activities.CheckOutActivity;
import com.cytaria.app.activities.LabActivity;
import com.cytaria.app.activities.LabActivity_MembersInjector;
import com.cytaria.app.activities.NewHomeActivity;
import com.cytaria.app.activities.NewHomeActivity_MembersInjector;
import com.cytaria.app.activities.OrderDetailsActivity;
import com.cytaria.app.activities.OrderDetailsActivity_MembersInjector;
import com.cytaria.app.activities.OrdersActivity;
import com.cytaria.app.activities.OrdersActivity_MembersInjector;
import com.cytaria.app.activities.SingleLabTestActivity;
import com.cytaria.app.activities.ThankYouActivity;
import com.cytaria.app.activities.ThankYouActivity_MembersInjector;
import com.cytaria.app.activities.VaccineHomeActivity;
import com.cytaria.app.activities.VaccineHomeActivity_MembersInjector;
import com.cytaria.app.activities.expressDelivery.ExpressDeliveryAddressActivity;
import com.cytaria.app.activities.expressDelivery.ExpressDeliveryAddressFragment;
import com.cytaria.app.activities.expressDelivery.ExpressDeliveryAddressFragment_MembersInjector;
import com.cytaria.app.activities.expressDelivery.ExpressDeliveryElasticSearchFragment;
import com.cytaria.app.activities.expressDelivery.ExpressDeliveryElasticSearchFragment_MembersInjector;
import com.cytaria.app.activities.expressDelivery.ExpressDeliveryHomeActivity;
import com.cytaria.app.activities.expressDelivery.ExpressDeliveryHomeActivity_MembersInjector;
import com.cytaria.app.activities.expressDelivery.ExpressDeliveryProductDetailsFragment;
import com.cytaria.app.activities.expressDelivery.ExpressDeliveryProductDetailsFragment_MembersInjector;
import com.cytaria.app.activities.expressDelivery.ExpressDeliveryProductsByCategoriesFragment;
import com.cytaria.app.activities.expressDelivery.ExpressDeliveryProductsByCategoriesFragment_MembersInjector;
import com.cytaria.app.activities.expressDelivery.MarketStoreProductListingFragment;
import com.cytaria.app.activities.expressDelivery.MarketStoreProductListingFragment_MembersInjector;
import com.cytaria.app.activities.expressDelivery.datasource.PartnerShopProductDataSource;
import com.cytaria.app.activities.expressDelivery.repository.DefaultPartnerShopRepository;
import com.cytaria.app.activities.expressDelivery.viewmodel.PartnershopViewModel;
import com.cytaria.app.activities.expressDelivery.viewmodel.PartnershopViewModel_HiltModules_KeyModule_ProvideFactory;
import com.cytaria.app.activities.teleconsultancy.SearchConsultancyActivity;
import com.cytaria.app.activities.teleconsultancy.SearchConsultancyActivity_MembersInjector;
import com.cytaria.app.base.DefaultErrorStateMapper;
import com.cytaria.app.common.AddressDetailActivity;
import com.cytaria.app.common.AddressDetailActivity_MembersInjector;
import com.cytaria.app.di.HttpClientModule;
import com.cytaria.app.di.HttpClientModule_CreateRetrofitInstanceFactory;
import com.cytaria.app.di.HttpClientModule_GetOkHttpClientFactory;
import com.cytaria.app.di.HttpClientModule_ProvideRetrofitClientFactory;
import com.cytaria.app.di.HttpClientModule_ProvidesGsonFactory;
import com.cytaria.app.di.UtilsModule;
import com.cytaria.app.di.UtilsModule_ProvideLocationManagerFactory;
import com.cytaria.app.features.common.DefaultCytariaOkHttpClient;
import com.cytaria.app.features.common.DefaultViewModel;
import com.cytaria.app.features.common.DefaultViewModel_HiltModules_KeyModule_ProvideFactory;
import com.cytaria.app.features.dawaaiplus.app.DPlusActivity;
import com.cytaria.app.features.dawaaiplus.app.DPlusActivityViewModel;
import com.cytaria.app.features.dawaaiplus.app.DPlusActivityViewModel_HiltModules_KeyModule_ProvideFactory;
import com.cytaria.app.features.dawaaiplus.billing.domain.DefaultAddBillingAddressUseCase;
import com.cytaria.app.features.dawaaiplus.billing.domain.DefaultGetAllAreasUseCase;
import com.cytaria.app.features.dawaaiplus.billing.domain.DefaultGetAllCitiesUseCase;
import com.cytaria.app.features.dawaaiplus.billing.domain.DefaultGetAllRegionsUseCase;
import com.cytaria.app.features.dawaaiplus.billing.domain.DefaultGetBillingAddressUseCase;
import com.cytaria.app.features.dawaaiplus.billing.presentation.AddAddressViewModel;
import com.cytaria.app.features.dawaaiplus.billing.presentation.AddAddressViewModel_HiltModules_KeyModule_ProvideFactory;
import com.cytaria.app.features.dawaaiplus.billing.presentation.AddBillingAddressFragment;
import com.cytaria.app.features.dawaaiplus.billing.presentation.BillingDetailsFragment;
import com.cytaria.app.features.dawaaiplus.billing.presentation.BillingDetailsViewModel;
import com.cytaria.app.features.dawaaiplus.billing.presentation.BillingDetailsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.cytaria.app.features.dawaaiplus.billing.presentation.EditBillingAddressFragment;
import com.cytaria.app.features.dawaaiplus.chooseyourpackage.data.DPlusMapper;
import com.cytaria.app.features.dawaaiplus.chooseyourpackage.domain.DefaultChooseYourPackageUseCase;
import com.cytaria.app.features.dawaaiplus.chooseyourpackage.domain.DefaultDPlusRepository;
import com.cytaria.app.features.dawaaiplus.chooseyourpackage.presentation.ChooseYourPackageFragment;
import com.cytaria.app.features.dawaaiplus.chooseyourpackage.presentation.ChooseYourPackageViewModel;
import com.cytaria.app.features.dawaaiplus.chooseyourpackage.presentation.ChooseYourPackageViewModel_HiltModules_KeyModule_ProvideFactory;
import com.cytaria.app.features.dawaaiplus.di.DPlusProviderModule;
import com.cytaria.app.features.dawaaiplus.di.DPlusProviderModule_ProvidesAPIServiceFactory;
import com.cytaria.app.features.dawaaiplus.familysubscription.presentation.FamilySubscriptionFragment;
import com.cytaria.app.features.dawaaiplus.individualsubscription.presentation.IndividualSubscriptionFragment;
import com.cytaria.app.features.dawaaiplus.individualsubscription.presentation.IndividualSubscriptionViewModel;
import com.cytaria.app.features.dawaaiplus.individualsubscription.presentation.IndividualSubscriptionViewModel_HiltModules_KeyModule_ProvideFactory;
import com.cytaria.app.features.dawaaiplus.payments.domain.DefaultConfirmOrderUseCase;
import com.cytaria.app.features.dawaaiplus.payments.domain.DefaultGetAllPaymentMethodsUseCase;
import com.cytaria.app.features.dawaaiplus.payments.domain.PaymentMethodsMapper;
import com.cytaria.app.features.dawaaiplus.payments.presentation.AddCardDialog;
import com.cytaria.app.features.dawaaiplus.payments.presentation.AddCardViewModel;
import com.cytaria.app.features.dawaaiplus.payments.presentation.AddCardViewModel_HiltModules_KeyModule_ProvideFactory;
import com.cytaria.app.features.dawaaiplus.payments.presentation.DPlusPaymentFragment;
import com.cytaria.app.features.dawaaiplus.payments.presentation.DPlusPaymentViewModel;
import com.cytaria.app.features.dawaaiplus.payments.presentation.DPlusPaymentViewModel_HiltModules_KeyModule_ProvideFactory;
import com.cytaria.app.features.dawaaiplus.payments.presentation.PaymentClientViewModel;
import com.cytaria.app.features.dawaaiplus.payments.presentation.PaymentClientViewModel_HiltModules_KeyModule_ProvideFactory;
import com.cytaria.app.features.dawaaiplus.payments.presentation.PaymentWebClient;
import com.cytaria.app.features.dawaaiplus.payments.presentation.TermsAndConditionsDialog;
import com.cytaria.app.features.dawaaiplus.payments.presentation.TermsAndConditionsViewModel;
import com.cytaria.app.features.dawaaiplus.payments.presentation.TermsAndConditionsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.cytaria.app.features.dawaaiplus.plandetails.presentation.CorporatePlanFragment;
import com.cytaria.app.features.dawaaiplus.plandetails.presentation.CorporatePlanViewModel;
import com.cytaria.app.features.dawaaiplus.plandetails.presentation.CorporatePlanViewModel_HiltModules_KeyModule_ProvideFactory;
import com.cytaria.app.features.dawaaiplus.plandetails.presentation.PlanDetailsFragment;
import com.cytaria.app.features.dawaaiplus.plandetails.presentation.PlanDetailsViewModel;
import com.cytaria.app.features.dawaaiplus.plandetails.presentation.PlanDetailsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.cytaria.app.features.dawaaiplus.service.DPlusApiService;
import com.cytaria.app.features.dawaaiplus.subscribed.domain.DefaultSubscribedUseCase;
import com.cytaria.app.features.dawaaiplus.subscribed.domain.DefaultUnSubscribeUseCase;
import com.cytaria.app.features.dawaaiplus.subscribed.presentation.CancelSubscriptionDialog;
import com.cytaria.app.features.dawaaiplus.subscribed.presentation.CancelSubscriptionViewModel;
import com.cytaria.app.features.dawaaiplus.subscribed.presentation.CancelSubscriptionViewModel_HiltModules_KeyModule_ProvideFactory;
import com.cytaria.app.features.dawaaiplus.subscribed.presentation.CancellationSuccessDialog;
import com.cytaria.app.features.dawaaiplus.subscribed.presentation.SubscribedFragment;
import com.cytaria.app.features.dawaaiplus.subscribed.presentation.SubscribedViewModel;
import com.cytaria.app.features.dawaaiplus.subscribed.presentation.SubscribedViewModel_HiltModules_KeyModule_ProvideFactory;
import com.cytaria.app.features.dawaaiplus.subscriptionsuccess.presentation.SubscriptionSuccessDialog;
import com.cytaria.app.features.dawaaiplus.subscriptionsuccess.presentation.SubscriptionSuccessViewModel;
import com.cytaria.app.features.dawaaiplus.subscriptionsuccess.presentation.SubscriptionSuccessViewModel_HiltModules_KeyModule_ProvideFactory;
import com.cytaria.app.features.diabetesrecords.api.HealthRecordAPIService;
import com.cytaria.app.features.diabetesrecords.core.DefaultAddHBA1CUseCase;
import com.cytaria.app.features.diabetesrecords.core.DefaultDiabetesReadingUseCase;
import com.cytaria.app.features.diabetesrecords.core.DefaultDiabetesRepository;
import com.cytaria.app.features.diabetesrecords.core.DefaultGetDiabetesReadingUseCase;
import com.cytaria.app.features.diabetesrecords.di.HealthRecordModule;
import com.cytaria.app.features.diabetesrecords.di.HealthRecordModule_ProvidesAPIServiceFactory;
import com.cytaria.app.features.diabetesrecords.presentation.AddHBA1CViewModel;
import com.cytaria.app.features.diabetesrecords.presentation.AddHBA1CViewModel_HiltModules_KeyModule_ProvideFactory;
import com.cytaria.app.features.diabetesrecords.presentation.AddReadingBottomSheet;
import com.cytaria.app.features.diabetesrecords.presentation.AddReadingViewModel;
import com.cytaria.app.features.diabetesrecords.presentation.AddReadingViewModel_HiltModules_KeyModule_ProvideFactory;
import com.cytaria.app.features.diabetesrecords.presentation.DiabetesFragment;
import com.cytaria.app.features.diabetesrecords.presentation.DiabetesViewModel;
import com.cytaria.app.features.diabetesrecords.presentation.DiabetesViewModel_HiltModules_KeyModule_ProvideFactory;
import com.cytaria.app.features.diabetesrecords.presentation.HBA1CBottomSheet;
import com.cytaria.app.features.diabetesrecords.presentation.NewDiabetesActivity;
import com.cytaria.app.fragments.DLabBottomSheet;
import com.cytaria.app.fragments.DLabBottomSheet_MembersInjector;
import com.cytaria.app.fragments.LabBottomSheet;
import com.cytaria.app.fragments.LabBottomSheet_MembersInjector;
import com.cytaria.app.fragments.PCIFragment;
import com.cytaria.app.fragments.PCIFragment_MembersInjector;
import com.cytaria.app.fragments.PaymentFragment;
import com.cytaria.app.fragments.PaymentFragment_MembersInjector;
import com.cytaria.app.fragments.ShippingFragment;
import com.cytaria.app.fragments.ShippingFragment_MembersInjector;
import com.cytaria.app.fragments.UploadPrescriptionFragment;
import com.cytaria.app.fragments.UploadPrescriptionFragment_MembersInjector;
import com.cytaria.app.fragments.UserInfoFragment;
import com.cytaria.app.fragments.UserInfoFragment_MembersInjector;
import com.cytaria.app.fragments.VaccineBookingFragment;
import com.cytaria.app.fragments.VaccineBookingFragment_MembersInjector;
import com.cytaria.app.fragments.VoucherCodeFragment;
import com.cytaria.app.fragments.VoucherCodeFragment_MembersInjector;
import com.cytaria.app.manager.DefaultStringResourceManager;
import com.cytaria.app.manager.DefaultToastManager;
import com.cytaria.app.network.ApiService;
import com.cytaria.app.providers.DefaultCytariaConfigurationProvider;
import com.cytaria.app.providers.DefaultMixPanelProvider;
import com.cytaria.app.providers.DefaultPublicKeyProvider;
import com.cytaria.app.utils.UserLocationManager;
import com.google.gson.Gson;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_Lifecycle_Factory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import dagger.internal.SetBuilder;

import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Root component. The constructor is private, so instances come only from builder().build(). The
 * cached providers are assigned in initialize() during construction, so every child component
 * created later through retainedComponentBuilder() or serviceComponentBuilder() finds them
 * non-null.
 */
public final class DaggerAnalyticsApplication_HiltComponents_SingletonC extends AnalyticsApplication_HiltComponents.SingletonC {
  /**
   * Caches the UserLocationManager. Its first get() also forces the shared ApiService to exist,
   * because userLocationManager() reads provideRetrofitClientProvider.
   */
  private Provider<UserLocationManager> provideLocationManagerProvider;

  /**
   * Source of the application Context and Application. The factory methods here and in
   * ViewModelCImpl read it through singletonC, for example for the MixPanel and configuration
   * providers.
   */
  private final ApplicationContextModule applicationContextModule;

  /**
   * Passed to the DPlusApiService factory on each dPlusApiService() call. It is either supplied to
   * the Builder or created there with a no-arg constructor.
   */
  private final DPlusProviderModule dPlusProviderModule;

  /**
   * Passed to the HealthRecordAPIService factory on each healthRecordAPIService() call. It
   * defaults in the Builder the same way as dPlusProviderModule.
   */
  private final HealthRecordModule healthRecordModule;

  /**
   * Holds the one ApiService shared by every injected activity and fragment, by
   * UserLocationManager and by each PartnerShopProductDataSource. It is built once, with its own
   * Retrofit and OkHttpClient, on the first get().
   */
  private Provider<ApiService> provideRetrofitClientProvider;

  /**
   * Holds the one Gson used by every DefaultErrorStateMapper and DefaultCytariaOkHttpClient built
   * anywhere in this graph.
   */
  private Provider<Gson> providesGsonProvider;

  /**
   * Self-reference handed to SwitchingProviders, builders and child components, so they can call
   * this component's private factory methods and read its provider fields.
   */
  private final DaggerAnalyticsApplication_HiltComponents_SingletonC singletonC = this;

  private DaggerAnalyticsApplication_HiltComponents_SingletonC(
      ApplicationContextModule applicationContextModuleParam,
      DPlusProviderModule dPlusProviderModuleParam, HealthRecordModule healthRecordModuleParam) {
    // Module fields are stored before initialize() runs. Factory methods such as
    // userLocationManager() read applicationContextModule later, when a provider is first asked.
    this.applicationContextModule = applicationContextModuleParam;
    this.dPlusProviderModule = dPlusProviderModuleParam;
    this.healthRecordModule = healthRecordModuleParam;
    // Only wraps providers and builds nothing yet. No network client or Gson exists until the
    // first get() on one of the cached providers.
    initialize(applicationContextModuleParam, dPlusProviderModuleParam, healthRecordModuleParam);

  }

  /**
   * Entry point for creating the component. See Builder.build() for which modules are required and
   * which default.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds a new OkHttpClient and a new Retrofit on every call, with no caching at this level.
   * apiService() uses it once, through the cached provider. dPlusApiService() and
   * healthRecordAPIService() use it on each of their calls, so each of those services has its own
   * client stack.
   */
  private Retrofit retrofit() {
    return HttpClientModule_CreateRetrofitInstanceFactory.createRetrofitInstance(HttpClientModule_GetOkHttpClientFactory.getOkHttpClient());
  }

  /**
   * Called in the shown code only from SwitchingProvider case 0, which sits behind DoubleCheck, so
   * it runs once per component. A direct call would build a second ApiService with its own
   * Retrofit.
   */
  private ApiService apiService() {
    return HttpClientModule_ProvideRetrofitClientFactory.provideRetrofitClient(retrofit());
  }

  /**
   * Combines the application Context with the shared ApiService. provideRetrofitClientProvider is
   * assigned in initialize() before any provider can run, so the get() here never sees a null
   * field.
   */
  private UserLocationManager userLocationManager() {
    return UtilsModule_ProvideLocationManagerFactory.provideLocationManager(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), provideRetrofitClientProvider.get());
  }

  /**
   * Not cached. Each call gives the DPlusProviderModule a freshly built Retrofit. NewHomeActivity
   * and every DefaultDPlusRepository the ViewModel component creates each receive a separate
   * DPlusApiService.
   */
  private DPlusApiService dPlusApiService() {
    return DPlusProviderModule_ProvidesAPIServiceFactory.providesAPIService(dPlusProviderModule, retrofit());
  }

  /**
   * Creates a new wrapper around the application Context per call. defaultErrorStateMapper() and
   * defaultToastManager() each create their own, so one ViewModel can hold several of these.
   */
  private DefaultStringResourceManager defaultStringResourceManager() {
    return new DefaultStringResourceManager(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
  }

  /**
   * Pairs a freshly built string resource manager with the cached Gson. Every use case in
   * ViewModelCImpl gets its own mapper, but all mappers share one Gson instance.
   */
  private DefaultErrorStateMapper defaultErrorStateMapper() {
    return new DefaultErrorStateMapper(defaultStringResourceManager(), providesGsonProvider.get());
  }

  /**
   * Builds its own DefaultStringResourceManager. The toast manager and any string manager passed
   * next to it in a ViewModel constructor are therefore distinct objects.
   */
  private DefaultToastManager defaultToastManager() {
    return new DefaultToastManager(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), defaultStringResourceManager());
  }

  /**
   * Same pattern as dPlusApiService(). Each call produces a HealthRecordAPIService over a new
   * Retrofit and OkHttpClient, used by each DefaultDiabetesRepository built in ViewModelCImpl.
   */
  private HealthRecordAPIService healthRecordAPIService() {
    return HealthRecordModule_ProvidesAPIServiceFactory.providesAPIService(healthRecordModule, retrofit());
  }

  /**
   * Each call wraps the shared ApiService in a new data source. Only the wrapper is new; the
   * network service underneath is the cached one.
   */
  private PartnerShopProductDataSource partnerShopProductDataSource() {
    return new PartnerShopProductDataSource(provideRetrofitClientProvider.get());
  }

  private DefaultPartnerShopRepository defaultPartnerShopRepository() {
    // Passes a method reference instead of a built data source. Each time the repository invokes
    // it, it gets a new PartnerShopProductDataSource around the same ApiService.
    return new DefaultPartnerShopRepository(this::partnerShopProductDataSource);
  }

  /**
   * Wraps each SwitchingProvider in DoubleCheck. DoubleCheck caches the first value get() returns,
   * hands back that instance on every later call, and synchronizes so concurrent first calls still
   * yield one object. The ids 0, 1 and 2 must match the cases in SwitchingProvider.get(). A
   * mismatch would not fail here; it would surface as a ClassCastException where the value is
   * used.
   */
  private void initialize(final ApplicationContextModule applicationContextModuleParam,
      final DPlusProviderModule dPlusProviderModuleParam,
      final HealthRecordModule healthRecordModuleParam) {
    this.provideRetrofitClientProvider = DoubleCheck.provider(new SwitchingProvider<ApiService>(singletonC, 0));
    this.provideLocationManagerProvider = DoubleCheck.provider(new SwitchingProvider<UserLocationManager>(singletonC, 1));
    this.providesGsonProvider = DoubleCheck.provider(new SwitchingProvider<Gson>(singletonC, 2));
  }

  /**
   * The application object receives no field injection from this component.
   */
  @Override
  public void injectAnalyticsApplication(AnalyticsApplication analyticsApplication) {
  }

  /**
   * Each call returns a new builder, and each build() gives a new ActivityRetainedCImpl with its
   * own lifecycle. The cached providers of this singleton stay shared across all of them.
   */
  @Override
  public ActivityRetainedComponentBuilder retainedComponentBuilder() {
    return new ActivityRetainedCBuilder(singletonC);
  }

  /**
   * Service components hang directly off the singleton and skip the activity-retained level. A
   * Service must be supplied before build().
   */
  @Override
  public ServiceComponentBuilder serviceComponentBuilder() {
    return new ServiceCBuilder(singletonC);
  }

  /**
   * One class stands in for the three cached bindings, with the id choosing which factory get()
   * calls. Adding a binding means a new case here and a matching id in initialize().
   */
  private static final class SwitchingProvider<T> implements Provider<T> {
    private final DaggerAnalyticsApplication_HiltComponents_SingletonC singletonC;

    private final int id;

    SwitchingProvider(DaggerAnalyticsApplication_HiltComponents_SingletonC singletonC, int id) {
      this.singletonC = singletonC;
      this.id = id;
    }

    @Override
    @SuppressWarnings("unchecked")
    public T get() {
      // Each call builds a new object; caching comes only from the DoubleCheck placed around this
      // provider. For example, id 1 runs userLocationManager(), which calls
      // provideRetrofitClientProvider.get() and so reuses, or first creates, the ApiService owned
      // by id 0.
      switch (id) {
        case 0: // com.cytaria.app.network.ApiService 
        return (T) singletonC.apiService();

        case 1: // com.cytaria.app.utils.UserLocationManager 
        return (T) singletonC.userLocationManager();

        case 2: // com.google.gson.Gson 
        // Gson comes from a static factory with no module instance and no dependencies. Repeated
        // calls to this case alone would give distinct Gson objects, which the DoubleCheck wrapper
        // prevents.
        return (T) HttpClientModule_ProvidesGsonFactory.providesGson();

        // An unknown id fails at once, with the id as the message, rather than returning null.
        default: throw new AssertionError(id);
      }
    }
  }

  /**
   * Needs no seed object, so build() can be called at once. Each call creates a separate retained
   * component bound to this singleton.
   */
  private static final class ActivityRetainedCBuilder implements AnalyticsApplication_HiltComponents.ActivityRetainedC.Builder {
    private final DaggerAnalyticsApplication_HiltComponents_SingletonC singletonC;

    private ActivityRetainedCBuilder(DaggerAnalyticsApplication_HiltComponents_SingletonC singletonC) {
      this.singletonC = singletonC;
    }

    @Override
    public AnalyticsApplication_HiltComponents.ActivityRetainedC build() {
      return new ActivityRetainedCImpl(singletonC);
    }
  }

  private static final class ServiceCBuilder implements AnalyticsApplication_HiltComponents.ServiceC.Builder {
    private final DaggerAnalyticsApplication_HiltComponents_SingletonC singletonC;

    private Service service;

    private ServiceCBuilder(DaggerAnalyticsApplication_HiltComponents_SingletonC singletonC) {
      this.singletonC = singletonC;
    }

    @Override
    public ServiceCBuilder service(Service service) {
      // Preconditions.checkNotNull throws NullPointerException here, so a null Service is rejected
      // at the setter rather than at build().
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public AnalyticsApplication_HiltComponents.ServiceC build() {
      // Throws IllegalStateException naming Service if service(...) was never called. The builder
      // cannot produce a component without a Service.
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(singletonC, service);
    }
  }

  /**
   * Created by an ActivityRetainedCImpl, which passes itself in. Every ActivityCImpl built here
   * therefore shares that retained component's lifecycle and its parent role for ViewModel
   * components.
   */
  private static final class ActivityCBuilder implements AnalyticsApplication_HiltComponents.ActivityC.Builder {
    private final DaggerAnalyticsApplication_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private Activity activity;

    private ActivityCBuilder(DaggerAnalyticsApplication_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      // Rejects null immediately. The stored Activity is only checked again at build().
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public AnalyticsApplication_HiltComponents.ActivityC build() {
      // The Activity must have been set. ActivityCImpl receives it but keeps only its parent
      // references.
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(singletonC, activityRetainedCImpl, activity);
    }
  }

  /**
   * Carries the whole parent chain (singleton, retained, activity), so a FragmentCImpl can
   * delegate ViewModel lookups to its activity and reach singleton providers.
   */
  private static final class FragmentCBuilder implements AnalyticsApplication_HiltComponents.FragmentC.Builder {
    private final DaggerAnalyticsApplication_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private Fragment fragment;

    private FragmentCBuilder(DaggerAnalyticsApplication_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      // A null fragment is rejected here with NullPointerException, before build() can be reached.
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public AnalyticsApplication_HiltComponents.FragmentC build() {
      // build() needs the fragment setter to have been called first, or checkBuilderRequirement
      // throws IllegalStateException naming Fragment.
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(singletonC, activityRetainedCImpl, activityCImpl, fragment);
    }
  }

  /**
   * Used for views attached inside a fragment, so it needs four parents.
   * FragmentCImpl.viewWithFragmentComponentBuilder() supplies them, including itself.
   */
  private static final class ViewWithFragmentCBuilder implements AnalyticsApplication_HiltComponents.ViewWithFragmentC.Builder {
    private final DaggerAnalyticsApplication_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private View view;

    private ViewWithFragmentCBuilder(DaggerAnalyticsApplication_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }

    @Override
    public ViewWithFragmentCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public AnalyticsApplication_HiltComponents.ViewWithFragmentC build() {
      // A View must be set through view(...) before this point, or building fails with
      // IllegalStateException.
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentCImpl(singletonC, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
    }
  }

  /**
   * Used for views owned directly by an activity. Its parent chain stops at ActivityCImpl and has
   * no fragment.
   */
  private static final class ViewCBuilder implements AnalyticsApplication_HiltComponents.ViewC.Builder {
    private final DaggerAnalyticsApplication_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private View view;

    private ViewCBuilder(DaggerAnalyticsApplication_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public ViewCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public AnalyticsApplication_HiltComponents.ViewC build() {
      // Same rule as the other builders: view(...) first, then build().
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewCImpl(singletonC, activityRetainedCImpl, activityCImpl, view);
    }
  }

  /**
   * The ViewModel component's parents are the singleton and the activity-retained component, not
   * an activity. A ViewModelCImpl therefore holds no reference to any ActivityCImpl.
   */
  private static final class ViewModelCBuilder implements AnalyticsApplication_HiltComponents.ViewModelC.Builder {
    private final DaggerAnalyticsApplication_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private SavedStateHandle savedStateHandle;

    private ViewModelCBuilder(DaggerAnalyticsApplication_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      // The SavedStateHandle is required and non-null. It is captured by ViewModelCImpl and passed
      // into the ViewModels whose constructors take one.
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public AnalyticsApplication_HiltComponents.ViewModelC build() {
      // Without savedStateHandle(...) this throws IllegalStateException naming SavedStateHandle,
      // so no ViewModel can be created without a handle.
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      return new ViewModelCImpl(singletonC, activityRetainedCImpl, savedStateHandle);
    }
  }

  /**
   * Sits between the singleton and each activity. It owns the ActivityRetainedLifecycle, shared by
   * all activity components built from it.
   */
  private static final class ActivityRetainedCImpl extends AnalyticsApplication_HiltComponents.ActivityRetainedC {
    private final DaggerAnalyticsApplication_HiltComponents_SingletonC singletonC;

    /**
     * Self-reference handed to child builders and its nested SwitchingProvider.
     */
    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    /**
     * Wrapped in DoubleCheck, so every getActivityRetainedLifecycle() call on this component
     * returns the same lifecycle object.
     */
    private Provider<ActivityRetainedLifecycle> lifecycleProvider;

    private ActivityRetainedCImpl(DaggerAnalyticsApplication_HiltComponents_SingletonC singletonC) {
      this.singletonC = singletonC;
      initialize();

    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      // Id 0 must match the single case in the nested SwitchingProvider.get(). As in the
      // singleton, nothing is created until the first get().
      this.lifecycleProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>(singletonC, activityRetainedCImpl, 0));
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      // Passes this retained component as the parent, so activities built from it share its
      // lifecycle and its parent role for ViewModel components.
      return new ActivityCBuilder(singletonC, activityRetainedCImpl);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      // The first call creates the lifecycle through the factory, and later calls return that
      // cached instance.
      return lifecycleProvider.get();
    }

    /**
     * Same id-dispatch scheme as the singleton's SwitchingProvider, but with only one binding.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final DaggerAnalyticsApplication_HiltComponents_SingletonC singletonC;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final int id;

      SwitchingProvider(DaggerAnalyticsApplication_HiltComponents_SingletonC singletonC,
          ActivityRetainedCImpl activityRetainedCImpl, int id) {
        this.singletonC = singletonC;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.id = id;
      }

      @Override
      @SuppressWarnings("unchecked")
      public T get() {
        switch (id) {
          case 0: // dagger.hilt.android.ActivityRetainedLifecycle 
          // Returns a new lifecycle on each call to this method. Sharing comes from the
          // DoubleCheck wrapper set up in initialize().
          return (T) ActivityRetainedComponentManager_Lifecycle_Factory.newInstance();

          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Defines no injection or builder methods and keeps only the singleton reference. Service-scoped
   * code can reach only what the singleton exposes.
   */
  private static final class ServiceCImpl extends AnalyticsApplication_HiltComponents.ServiceC {
    private final DaggerAnalyticsApplication_HiltComponents_SingletonC singletonC;

    private final ServiceCImpl serviceCImpl = this;

    private ServiceCImpl(DaggerAnalyticsApplication_HiltComponents_SingletonC singletonC,
        Service serviceParam) {
      this.singletonC = singletonC;
    }
  }

  /**
   * One per activity instance. It injects fields into the listed activities and creates builders
   * for fragment, view and ViewModel components. Injected values come from the singleton's cached
   * providers, except the DPlusApiService, which is built fresh.
   */
  private static final class ActivityCImpl extends AnalyticsApplication_HiltComponents.ActivityC {
    private final DaggerAnalyticsApplication_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl = this;

    private ActivityCImpl(DaggerAnalyticsApplication_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, Activity activityParam) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;


    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Built fresh on every call from the Application, the current key set and a new
      // ViewModelCBuilder. The builder is not built here; a SavedStateHandle must be supplied and
      // build() called before any ViewModel provider exists.
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule), getViewModelKeys(), new ViewModelCBuilder(singletonC, activityRetainedCImpl));
    }

    @Override
    public Set<String> getViewModelKeys() {
      // Presized for 19 entries, one per ViewModel, with the key values coming from each
      // ViewModel's key factory. This set and the map in ViewModelCImpl.getHiltViewModelMap() list
      // the same 19 ViewModels. Adding one means updating this set, that map, a provider field,
      // initialize() and the switch together.
      return SetBuilder.<String>newSetBuilder(19).add(AddAddressViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(AddCardViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(AddHBA1CViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(AddReadingViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(BillingDetailsViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(CancelSubscriptionViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(ChooseYourPackageViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(CorporatePlanViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(DPlusActivityViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(DPlusPaymentViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(DefaultViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(DiabetesViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(IndividualSubscriptionViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(PartnershopViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(PaymentClientViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(PlanDetailsViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(SubscribedViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(SubscriptionSuccessViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(TermsAndConditionsViewModel_HiltModules_KeyModule_ProvideFactory.provide()).build();
    }

    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      // Passes only the singleton and retained component. Any ViewModel component created this way
      // is independent of the specific ActivityCImpl that produced the builder.
      return new ViewModelCBuilder(singletonC, activityRetainedCImpl);
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      // Each fragment component gets this activity component as a parent, which is how
      // FragmentCImpl delegates getHiltInternalFactoryFactory() back here.
      return new FragmentCBuilder(singletonC, activityRetainedCImpl, activityCImpl);
    }

    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      // Gives views owned directly by this activity a component with this activity as parent.
      return new ViewCBuilder(singletonC, activityRetainedCImpl, activityCImpl);
    }

    /**
     * Each public inject method either delegates to a private injectX2 helper that sets fields, or
     * has an empty body when the activity takes nothing from this component.
     */
    @Override
    public void injectCartActivity(CartActivity cartActivity) {
      injectCartActivity2(cartActivity);
    }

    /**
     * No fields are set on CheckOutActivity, DPlusActivity, ExpressDeliveryAddressActivity,
     * NewDiabetesActivity or SingleLabTestActivity from this component.
     */
    @Override
    public void injectCheckOutActivity(CheckOutActivity checkOutActivity) {
    }

    @Override
    public void injectDPlusActivity(DPlusActivity dPlusActivity) {
    }

    @Override
    public void injectExpressDeliveryAddressActivity(
        ExpressDeliveryAddressActivity expressDeliveryAddressActivity) {
    }

    @Override
    public void injectLabActivity(LabActivity labActivity) {
      injectLabActivity2(labActivity);
    }

    @Override
    public void injectNewDiabetesActivity(NewDiabetesActivity newDiabetesActivity) {
    }

    @Override
    public void injectNewHomeActivity(NewHomeActivity newHomeActivity) {
      injectNewHomeActivity2(newHomeActivity);
    }

    @Override
    public void injectOrderDetailsActivity(OrderDetailsActivity orderDetailsActivity) {
      injectOrderDetailsActivity2(orderDetailsActivity);
    }

    @Override
    public void injectOrdersActivity(OrdersActivity ordersActivity) {
      injectOrdersActivity2(ordersActivity);
    }

    @Override
    public void injectSingleLabTestActivity(SingleLabTestActivity singleLabTestActivity) {
    }

    @Override
    public void injectThankYouActivity(ThankYouActivity thankYouActivity) {
      injectThankYouActivity2(thankYouActivity);
    }

    @Override
    public void injectVaccineHomeActivity(VaccineHomeActivity vaccineHomeActivity) {
      injectVaccineHomeActivity2(vaccineHomeActivity);
    }

    @Override
    public void injectExpressDeliveryHomeActivity(
        ExpressDeliveryHomeActivity expressDeliveryHomeActivity) {
      injectExpressDeliveryHomeActivity2(expressDeliveryHomeActivity);
    }

    @Override
    public void injectSearchConsultancyActivity(SearchConsultancyActivity searchConsultancyActivity) {
      injectSearchConsultancyActivity2(searchConsultancyActivity);
    }

    @Override
    public void injectAddressDetailActivity(AddressDetailActivity addressDetailActivity) {
      injectAddressDetailActivity2(addressDetailActivity);
    }

    /**
     * Sets the shared ApiService. The first injection anywhere that asks for it triggers its
     * one-time creation.
     */
    private CartActivity injectCartActivity2(CartActivity instance) {
      CartActivity_MembersInjector.injectApiService(instance, singletonC.provideRetrofitClientProvider.get());
      return instance;
    }

    /**
     * Gets the cached UserLocationManager. On a cold start this also creates the ApiService,
     * because the location manager is built on top of it.
     */
    private LabActivity injectLabActivity2(LabActivity instance) {
      LabActivity_MembersInjector.injectUserLocationManager(instance, singletonC.provideLocationManagerProvider.get());
      return instance;
    }

    private NewHomeActivity injectNewHomeActivity2(NewHomeActivity instance) {
      NewHomeActivity_MembersInjector.injectDPlusApiService(instance, singletonC.dPlusApiService());
      NewHomeActivity_MembersInjector.injectApiService(instance, singletonC.provideRetrofitClientProvider.get());
      NewHomeActivity_MembersInjector.injectLocationManager(instance, singletonC.provideLocationManagerProvider.get());
      return instance;
    }

    /**
     * Like the other ApiService-only helpers, this sets the one shared instance, so order details,
     * orders and cart screens all talk through the same service object.
     */
    private OrderDetailsActivity injectOrderDetailsActivity2(OrderDetailsActivity instance) {
      OrderDetailsActivity_MembersInjector.injectApiService(instance, singletonC.provideRetrofitClientProvider.get());
      return instance;
    }

    private OrdersActivity injectOrdersActivity2(OrdersActivity instance) {
      OrdersActivity_MembersInjector.injectApiService(instance, singletonC.provideRetrofitClientProvider.get());
      return instance;
    }

    /**
     * The returned instance is the same object that was passed in. The public inject method
     * ignores it.
     */
    private ThankYouActivity injectThankYouActivity2(ThankYouActivity instance) {
      ThankYouActivity_MembersInjector.injectApiService(instance, singletonC.provideRetrofitClientProvider.get());
      return instance;
    }

    /**
     * Gets the shared ApiService; no location or feature-specific service is injected here.
     */
    private VaccineHomeActivity injectVaccineHomeActivity2(VaccineHomeActivity instance) {
      VaccineHomeActivity_MembersInjector.injectApiService(instance, singletonC.provideRetrofitClientProvider.get());
      return instance;
    }

    /**
     * Injects both cached services. Either order yields the same objects, because
     * UserLocationManager always reuses the cached ApiService.
     */
    private ExpressDeliveryHomeActivity injectExpressDeliveryHomeActivity2(
        ExpressDeliveryHomeActivity instance) {
      ExpressDeliveryHomeActivity_MembersInjector.injectApiService(instance, singletonC.provideRetrofitClientProvider.get());
      ExpressDeliveryHomeActivity_MembersInjector.injectLocationManager(instance, singletonC.provideLocationManagerProvider.get());
      return instance;
    }

    /**
     * Gets the shared ApiService from the singleton's provider; nothing else is set.
     */
    private SearchConsultancyActivity injectSearchConsultancyActivity2(
        SearchConsultancyActivity instance) {
      SearchConsultancyActivity_MembersInjector.injectApiService(instance, singletonC.provideRetrofitClientProvider.get());
      return instance;
    }

    private AddressDetailActivity injectAddressDetailActivity2(AddressDetailActivity instance) {
      AddressDetailActivity_MembersInjector.injectLocationManager(instance, singletonC.provideLocationManagerProvider.get());
      AddressDetailActivity_MembersInjector.injectApiService(instance, singletonC.provideRetrofitClientProvider.get());
      return instance;
    }
  }

  /**
   * One per fragment instance. It injects the listed fragments and bottom sheets and builds
   * components for views inside the fragment. It defers ViewModel factory creation to its parent
   * activity component.
   */
  private static final class FragmentCImpl extends AnalyticsApplication_HiltComponents.FragmentC {
    private final DaggerAnalyticsApplication_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl = this;

    private FragmentCImpl(DaggerAnalyticsApplication_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        Fragment fragmentParam) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Delegates to the activity, so fragment-hosted ViewModels use the same 19-key set. Each
      // call still gets a new ViewModelCBuilder rooted at the same retained component.
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      // Passes itself as the fragment parent, so views inside this fragment reach the fragment,
      // activity, retained and singleton levels.
      return new ViewWithFragmentCBuilder(singletonC, activityRetainedCImpl, activityCImpl, fragmentCImpl);
    }

    /**
     * This and the other empty fragment and dialog inject methods set no fields from this
     * component. Those types would receive only what their ViewModels bring.
     */
    @Override
    public void injectAddBillingAddressFragment(AddBillingAddressFragment addBillingAddressFragment) {
    }

    @Override
    public void injectAddCardDialog(AddCardDialog addCardDialog) {
    }

    @Override
    public void injectBillingDetailsFragment(BillingDetailsFragment billingDetailsFragment) {
    }

    @Override
    public void injectCancelSubscriptionDialog(CancelSubscriptionDialog cancelSubscriptionDialog) {
    }

    @Override
    public void injectCancellationSuccessDialog(
        CancellationSuccessDialog cancellationSuccessDialog) {
    }

    @Override
    public void injectChooseYourPackageFragment(
        ChooseYourPackageFragment chooseYourPackageFragment) {
    }

    @Override
    public void injectDPlusPaymentFragment(DPlusPaymentFragment dPlusPaymentFragment) {
    }

    @Override
    public void injectEditBillingAddressFragment(
        EditBillingAddressFragment editBillingAddressFragment) {
    }

    @Override
    public void injectFamilySubscriptionFragment(
        FamilySubscriptionFragment familySubscriptionFragment) {
    }

    @Override
    public void injectIndividualSubscriptionFragment(
        IndividualSubscriptionFragment individualSubscriptionFragment) {
    }

    @Override
    public void injectPaymentWebClient(PaymentWebClient paymentWebClient) {
    }

    @Override
    public void injectPlanDetailsFragment(PlanDetailsFragment planDetailsFragment) {
    }

    @Override
    public void injectSubscribedFragment(SubscribedFragment subscribedFragment) {
    }

    @Override
    public void injectSubscriptionSuccessDialog(
        SubscriptionSuccessDialog subscriptionSuccessDialog) {
    }

    @Override
    public void injectTermsAndConditionsDialog(
        TermsAndConditionsDialog termsAndConditionsDialog) {
    }

    /**
     * From here, each inject method that has a body forwards to a private helper that sets
     * ApiService, UserLocationManager or both from the singleton's cached providers.
     */
    @Override
    public void injectPCIFragment(PCIFragment pciFragment) {
      injectPCIFragment2(pciFragment);
    }

    @Override
    public void injectPaymentFragment(PaymentFragment paymentFragment) {
      injectPaymentFragment2(paymentFragment);
    }

    @Override
    public void injectShippingFragment(ShippingFragment shippingFragment) {
      injectShippingFragment2(shippingFragment);
    }

    @Override
    public void injectUploadPrescriptionFragment(
        UploadPrescriptionFragment uploadPrescriptionFragment) {
      injectUploadPrescriptionFragment2(uploadPrescriptionFragment);
    }

    @Override
    public void injectUserInfoFragment(UserInfoFragment userInfoFragment) {
      injectUserInfoFragment2(userInfoFragment);
    }

    @Override
    public void injectVaccineBookingFragment(VaccineBookingFragment vaccineBookingFragment) {
      injectVaccineBookingFragment2(vaccineBookingFragment);
    }

    @Override
    public void injectVoucherCodeFragment(VoucherCodeFragment voucherCodeFragment) {
      injectVoucherCodeFragment2(voucherCodeFragment);
    }

    @Override
    public void injectAddReadingBottomSheet(AddReadingBottomSheet addReadingBottomSheet) {
    }

    @Override
    public void injectDiabetesFragment(DiabetesFragment diabetesFragment) {
    }

    @Override
    public void injectCorporatePlanFragment(CorporatePlanFragment corporatePlanFragment) {
    }

    @Override
    public void injectHBA1CBottomSheet(HBA1CBottomSheet hBA1CBottomSheet) {
    }

    @Override
    public void injectExpressDeliveryAddressFragment(
        ExpressDeliveryAddressFragment expressDeliveryAddressFragment) {
      injectExpressDeliveryAddressFragment2(expressDeliveryAddressFragment);
    }

    @Override
    public void injectExpressDeliveryElasticSearchFragment(
        ExpressDeliveryElasticSearchFragment expressDeliveryElasticSearchFragment) {
      injectExpressDeliveryElasticSearchFragment2(expressDeliveryElasticSearchFragment);
    }

    @Override
    public void injectExpressDeliveryProductDetailsFragment(
        ExpressDeliveryProductDetailsFragment expressDeliveryProductDetailsFragment) {
      injectExpressDeliveryProductDetailsFragment2(expressDeliveryProductDetailsFragment);
    }

    @Override
    public void injectExpressDeliveryProductsByCategoriesFragment(
        ExpressDeliveryProductsByCategoriesFragment expressDeliveryProductsByCategoriesFragment) {
      injectExpressDeliveryProductsByCategoriesFragment2(expressDeliveryProductsByCategoriesFragment);
    }

    @Override
    public void injectMarketStoreProductListingFragment(
        MarketStoreProductListingFragment marketStoreProductListingFragment) {
      injectMarketStoreProductListingFragment2(marketStoreProductListingFragment);
    }

    @Override
    public void injectDLabBottomSheet(DLabBottomSheet dLabBottomSheet) {
      injectDLabBottomSheet2(dLabBottomSheet);
    }

    @Override
    public void injectLabBottomSheet(LabBottomSheet labBottomSheet) {
      injectLabBottomSheet2(labBottomSheet);
    }

    /**
     * Sets the shared ApiService on the fragment and returns the same instance it was given.
     */
    private PCIFragment injectPCIFragment2(PCIFragment instance) {
      PCIFragment_MembersInjector.injectApiService(instance, singletonC.provideRetrofitClientProvider.get());
      return instance;
    }

    /**
     * Same single-field injection as PCIFragment, with the same cached ApiService.
     */
    private PaymentFragment injectPaymentFragment2(PaymentFragment instance) {
      PaymentFragment_MembersInjector.injectApiService(instance, singletonC.provideRetrofitClientProvider.get());
      return instance;
    }

    private ShippingFragment injectShippingFragment2(ShippingFragment instance) {
      ShippingFragment_MembersInjector.injectApiService(instance, singletonC.provideRetrofitClientProvider.get());
      ShippingFragment_MembersInjector.injectLocationManager(instance, singletonC.provideLocationManagerProvider.get());
      return instance;
    }

    /**
     * Gets the shared ApiService, like the other prescription and checkout-related fragments here.
     */
    private UploadPrescriptionFragment injectUploadPrescriptionFragment2(
        UploadPrescriptionFragment instance) {
      UploadPrescriptionFragment_MembersInjector.injectApiService(instance, singletonC.provideRetrofitClientProvider.get());
      return instance;
    }

    /**
     * Single-field injection of the cached ApiService.
     */
    private UserInfoFragment injectUserInfoFragment2(UserInfoFragment instance) {
      UserInfoFragment_MembersInjector.injectApiService(instance, singletonC.provideRetrofitClientProvider.get());
      return instance;
    }

    /**
     * Gets the same ApiService instance as VaccineHomeActivity.
     */
    private VaccineBookingFragment injectVaccineBookingFragment2(VaccineBookingFragment instance) {
      VaccineBookingFragment_MembersInjector.injectApiService(instance, singletonC.provideRetrofitClientProvider.get());
      return instance;
    }

    /**
     * Single-field injection of the cached ApiService.
     */
    private VoucherCodeFragment injectVoucherCodeFragment2(VoucherCodeFragment instance) {
      VoucherCodeFragment_MembersInjector.injectApiService(instance, singletonC.provideRetrofitClientProvider.get());
      return instance;
    }

    private ExpressDeliveryAddressFragment injectExpressDeliveryAddressFragment2(
        ExpressDeliveryAddressFragment instance) {
      ExpressDeliveryAddressFragment_MembersInjector.injectLocationManager(instance, singletonC.provideLocationManagerProvider.get());
      ExpressDeliveryAddressFragment_MembersInjector.injectApiService(instance, singletonC.provideRetrofitClientProvider.get());
      return instance;
    }

    /**
     * Each express-delivery fragment below receives the one shared ApiService and nothing else.
     */
    private ExpressDeliveryElasticSearchFragment injectExpressDeliveryElasticSearchFragment2(
        ExpressDeliveryElasticSearchFragment instance) {
      ExpressDeliveryElasticSearchFragment_MembersInjector.injectApiService(instance, singletonC.provideRetrofitClientProvider.get());
      return instance;
    }

    private ExpressDeliveryProductDetailsFragment injectExpressDeliveryProductDetailsFragment2(
        ExpressDeliveryProductDetailsFragment instance) {
      ExpressDeliveryProductDetailsFragment_MembersInjector.injectApiService(instance, singletonC.provideRetrofitClientProvider.get());
      return instance;
    }

    private ExpressDeliveryProductsByCategoriesFragment injectExpressDeliveryProductsByCategoriesFragment2(
        ExpressDeliveryProductsByCategoriesFragment instance) {
      ExpressDeliveryProductsByCategoriesFragment_MembersInjector.injectApiService(instance, singletonC.provideRetrofitClientProvider.get());
      return instance;
    }

    private MarketStoreProductListingFragment injectMarketStoreProductListingFragment2(
        MarketStoreProductListingFragment instance) {
      MarketStoreProductListingFragment_MembersInjector.injectApiService(instance, singletonC.provideRetrofitClientProvider.get());
      return instance;
    }

    /**
     * Bottom sheets here take only the location manager. They still share the singleton's
     * ApiService indirectly through it.
     */
    private DLabBottomSheet injectDLabBottomSheet2(DLabBottomSheet instance) {
      DLabBottomSheet_MembersInjector.injectLocationManager(instance, singletonC.provideLocationManagerProvider.get());
      return instance;
    }

    /**
     * Same injection as DLabBottomSheet, with the same cached UserLocationManager.
     */
    private LabBottomSheet injectLabBottomSheet2(LabBottomSheet instance) {
      LabBottomSheet_MembersInjector.injectLocationManager(instance, singletonC.provideLocationManagerProvider.get());
      return instance;
    }
  }

  /**
   * Holds its parent chain and defines no injection methods, so views attached directly to an
   * activity receive nothing from it.
   */
  private static final class ViewCImpl extends AnalyticsApplication_HiltComponents.ViewC {
    private final DaggerAnalyticsApplication_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final ViewCImpl viewCImpl = this;

    private ViewCImpl(DaggerAnalyticsApplication_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl, View viewParam) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }
  }

  /**
   * Keeps four parent references for views inside a fragment. Like ViewCImpl, it injects nothing
   * itself.
   */
  private static final class ViewWithFragmentCImpl extends AnalyticsApplication_HiltComponents.ViewWithFragmentC {
    private final DaggerAnalyticsApplication_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private final ViewWithFragmentCImpl viewWithFragmentCImpl = this;

    private ViewWithFragmentCImpl(DaggerAnalyticsApplication_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl, View viewParam) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;


    }
  }

  /**
   * Created with one SavedStateHandle and backs the 19 ViewModels reachable through
   * getHiltViewModelMap(). None of its providers cache: each get() builds a new ViewModel and a
   * new tree of use cases, repositories and managers beneath it. Only Gson and ApiService are
   * shared with the singleton.
   */
  private static final class ViewModelCImpl extends AnalyticsApplication_HiltComponents.ViewModelC {
    private final DaggerAnalyticsApplication_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Captured once and passed to the ViewModels whose constructors accept a SavedStateHandle:
     * AddCard, BillingDetails, CancelSubscription, DPlusPayment, IndividualSubscription,
     * PaymentClient, PlanDetails and TermsAndConditions.
     */
    private final SavedStateHandle savedStateHandle;

    private final ViewModelCImpl viewModelCImpl = this;

    /**
     * Each provider field below is assigned in initialize() with an id that selects its case in
     * SwitchingProvider.get(). The field, the id and the map key in getHiltViewModelMap() must
     * stay aligned.
     */
    private Provider<AddAddressViewModel> addAddressViewModelProvider;

    private Provider<AddCardViewModel> addCardViewModelProvider;

    private Provider<AddHBA1CViewModel> addHBA1CViewModelProvider;

    private Provider<AddReadingViewModel> addReadingViewModelProvider;

    private Provider<BillingDetailsViewModel> billingDetailsViewModelProvider;

    private Provider<CancelSubscriptionViewModel> cancelSubscriptionViewModelProvider;

    private Provider<ChooseYourPackageViewModel> chooseYourPackageViewModelProvider;

    private Provider<CorporatePlanViewModel> corporatePlanViewModelProvider;

    private Provider<DPlusActivityViewModel> dPlusActivityViewModelProvider;

    private Provider<DPlusPaymentViewModel> dPlusPaymentViewModelProvider;

    private Provider<DefaultViewModel> defaultViewModelProvider;

    private Provider<DiabetesViewModel> diabetesViewModelProvider;

    private Provider<IndividualSubscriptionViewModel> individualSubscriptionViewModelProvider;

    private Provider<PartnershopViewModel> partnershopViewModelProvider;

    private Provider<PaymentClientViewModel> paymentClientViewModelProvider;

    private Provider<PlanDetailsViewModel> planDetailsViewModelProvider;

    private Provider<SubscribedViewModel> subscribedViewModelProvider;

    private Provider<SubscriptionSuccessViewModel> subscriptionSuccessViewModelProvider;

    private Provider<TermsAndConditionsViewModel> termsAndConditionsViewModelProvider;

    private ViewModelCImpl(DaggerAnalyticsApplication_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.savedStateHandle = savedStateHandleParam;
      // Only assigns provider objects; no ViewModel is built until the map's provider is called.
      initialize(savedStateHandleParam);

    }

    /**
     * New repository over a fresh DPlusApiService on every call. No two use cases share a
     * repository, even within one ViewModel.
     */
    private DefaultDPlusRepository defaultDPlusRepository() {
      return new DefaultDPlusRepository(singletonC.dPlusApiService());
    }

    /**
     * The use-case factories follow one pattern: a new repository plus a new
     * DefaultErrorStateMapper, which itself wraps the shared Gson and a new string resource
     * manager.
     */
    private DefaultGetAllAreasUseCase defaultGetAllAreasUseCase() {
      return new DefaultGetAllAreasUseCase(defaultDPlusRepository(), singletonC.defaultErrorStateMapper());
    }

    private DefaultGetAllCitiesUseCase defaultGetAllCitiesUseCase() {
      return new DefaultGetAllCitiesUseCase(defaultDPlusRepository(), singletonC.defaultErrorStateMapper());
    }

    private DefaultGetAllRegionsUseCase defaultGetAllRegionsUseCase() {
      return new DefaultGetAllRegionsUseCase(defaultDPlusRepository(), singletonC.defaultErrorStateMapper());
    }

    private DefaultAddBillingAddressUseCase defaultAddBillingAddressUseCase() {
      return new DefaultAddBillingAddressUseCase(defaultDPlusRepository(), singletonC.defaultErrorStateMapper());
    }

    /**
     * New per call around the application Context. Each ViewModel built here gets its own MixPanel
     * provider.
     */
    private DefaultMixPanelProvider defaultMixPanelProvider() {
      return new DefaultMixPanelProvider(ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule));
    }

    private AddAddressViewModel addAddressViewModel() {
      // Worked count for one AddAddressViewModel: it builds four DefaultDPlusRepository objects
      // (areas, cities, regions and add-billing), hence four DPlusApiService, Retrofit and
      // OkHttpClient instances and four error mappers. It also builds six string resource
      // managers: one passed directly, one inside the toast manager and four inside the mappers.
      return new AddAddressViewModel(defaultGetAllAreasUseCase(), defaultGetAllCitiesUseCase(), defaultGetAllRegionsUseCase(), singletonC.defaultToastManager(), singletonC.defaultStringResourceManager(), defaultAddBillingAddressUseCase(), defaultMixPanelProvider());
    }

    /**
     * Builds a new OkHttpClient directly rather than going through retrofit(), and pairs it with
     * the shared Gson.
     */
    private DefaultCytariaOkHttpClient defaultCytariaOkHttpClient() {
      return new DefaultCytariaOkHttpClient(HttpClientModule_GetOkHttpClientFactory.getOkHttpClient(), singletonC.providesGsonProvider.get());
    }

    /**
     * Each call builds its own DefaultCytariaOkHttpClient, so every AddCardViewModel gets a
     * separate HTTP client for this provider.
     */
    private DefaultPublicKeyProvider defaultPublicKeyProvider() {
      return new DefaultPublicKeyProvider(defaultCytariaOkHttpClient());
    }

    private AddCardViewModel addCardViewModel() {
      // The SavedStateHandle comes first, matching the ViewModel's constructor order. The other
      // arguments are built fresh for this instance.
      return new AddCardViewModel(savedStateHandle, defaultPublicKeyProvider(), singletonC.defaultToastManager(), singletonC.defaultStringResourceManager(), defaultMixPanelProvider());
    }

    /**
     * New repository over a fresh HealthRecordAPIService, which means a new Retrofit and
     * OkHttpClient per call.
     */
    private DefaultDiabetesRepository defaultDiabetesRepository() {
      return new DefaultDiabetesRepository(singletonC.healthRecordAPIService());
    }

    /**
     * Combines a new diabetes repository with a new error mapper for the HbA1c entry flow.
     */
    private DefaultAddHBA1CUseCase defaultAddHBA1CUseCase() {
      return new DefaultAddHBA1CUseCase(defaultDiabetesRepository(), singletonC.defaultErrorStateMapper());
    }

    /**
     * Reads from the application Context and is built anew per call. Several diabetes and payment
     * ViewModels take one.
     */
    private DefaultCytariaConfigurationProvider defaultCytariaConfigurationProvider() {
      return new DefaultCytariaConfigurationProvider(ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule));
    }

    private AddHBA1CViewModel addHBA1CViewModel() {
      // Uses one AddHBA1C use case, so one repository and one HealthRecordAPIService, plus
      // separate string and toast managers.
      return new AddHBA1CViewModel(singletonC.defaultStringResourceManager(), singletonC.defaultToastManager(), defaultAddHBA1CUseCase(), defaultCytariaConfigurationProvider(), defaultMixPanelProvider());
    }

    private DefaultDiabetesReadingUseCase defaultDiabetesReadingUseCase() {
      // Backs AddReadingViewModel with its own repository, separate from any repository made for
      // DiabetesViewModel.
      return new DefaultDiabetesReadingUseCase(defaultDiabetesRepository(), singletonC.defaultErrorStateMapper());
    }

    private AddReadingViewModel addReadingViewModel() {
      // Argument order differs from AddHBA1CViewModel: the toast manager comes before the string
      // manager here.
      return new AddReadingViewModel(defaultDiabetesReadingUseCase(), singletonC.defaultToastManager(), singletonC.defaultStringResourceManager(), defaultCytariaConfigurationProvider(), defaultMixPanelProvider());
    }

    private DefaultGetBillingAddressUseCase defaultGetBillingAddressUseCase() {
      // Reads billing data through a new DPlus repository; used only by BillingDetailsViewModel.
      return new DefaultGetBillingAddressUseCase(defaultDPlusRepository(), singletonC.defaultErrorStateMapper());
    }

    private BillingDetailsViewModel billingDetailsViewModel() {
      // Takes the shared SavedStateHandle first; everything else is built for this instance alone.
      return new BillingDetailsViewModel(savedStateHandle, defaultGetBillingAddressUseCase(), singletonC.defaultToastManager(), singletonC.defaultStringResourceManager(), defaultMixPanelProvider());
    }

    private DefaultUnSubscribeUseCase defaultUnSubscribeUseCase() {
      // Built on a new repository like the other DPlus use cases; used only by
      // CancelSubscriptionViewModel.
      return new DefaultUnSubscribeUseCase(defaultDPlusRepository(), singletonC.defaultErrorStateMapper());
    }

    private CancelSubscriptionViewModel cancelSubscriptionViewModel() {
      // The SavedStateHandle is the last argument here, unlike the ViewModels that take it first.
      return new CancelSubscriptionViewModel(defaultUnSubscribeUseCase(), singletonC.defaultToastManager(), savedStateHandle);
    }

    private DefaultChooseYourPackageUseCase defaultChooseYourPackageUseCase() {
      // Adds a new DPlusMapper to the usual repository and error-mapper pair, so each use case
      // owns its mapper.
      return new DefaultChooseYourPackageUseCase(defaultDPlusRepository(), singletonC.defaultErrorStateMapper(), new DPlusMapper());
    }

    private ChooseYourPackageViewModel chooseYourPackageViewModel() {
      return new ChooseYourPackageViewModel(defaultChooseYourPackageUseCase(), singletonC.defaultToastManager(), defaultMixPanelProvider());
    }

    private DefaultGetAllPaymentMethodsUseCase defaultGetAllPaymentMethodsUseCase() {
      // Gets its own PaymentMethodsMapper alongside a new repository and error mapper.
      return new DefaultGetAllPaymentMethodsUseCase(defaultDPlusRepository(), singletonC.defaultErrorStateMapper(), new PaymentMethodsMapper());
    }

    private DefaultConfirmOrderUseCase defaultConfirmOrderUseCase() {
      // Separate from the payment-methods use case, with its own repository. The two do not share
      // a DPlusApiService.
      return new DefaultConfirmOrderUseCase(defaultDPlusRepository(), singletonC.defaultErrorStateMapper());
    }

    private DPlusPaymentViewModel dPlusPaymentViewModel() {
      // Builds two use cases, so one DPlusPaymentViewModel holds two repositories, two
      // DPlusApiService instances and two error mappers, besides its own managers and providers.
      return new DPlusPaymentViewModel(savedStateHandle, defaultGetAllPaymentMethodsUseCase(), singletonC.defaultToastManager(), defaultConfirmOrderUseCase(), singletonC.defaultStringResourceManager(), defaultCytariaConfigurationProvider(), defaultMixPanelProvider());
    }

    private DefaultGetDiabetesReadingUseCase defaultGetDiabetesReadingUseCase() {
      // Unlike the other use cases, this one also takes a configuration provider, which is
      // separate from any other provider built in this graph.
      return new DefaultGetDiabetesReadingUseCase(defaultDiabetesRepository(), singletonC.defaultErrorStateMapper(), defaultCytariaConfigurationProvider());
    }

    private DiabetesViewModel diabetesViewModel() {
      // The string manager comes first here, as in AddHBA1CViewModel; the reading use case is
      // built fresh.
      return new DiabetesViewModel(singletonC.defaultStringResourceManager(), singletonC.defaultToastManager(), defaultGetDiabetesReadingUseCase(), defaultMixPanelProvider());
    }

    private IndividualSubscriptionViewModel individualSubscriptionViewModel() {
      // Needs no network objects: only the SavedStateHandle, a string manager and a MixPanel
      // provider.
      return new IndividualSubscriptionViewModel(savedStateHandle, singletonC.defaultStringResourceManager(), defaultMixPanelProvider());
    }

    private PartnershopViewModel partnershopViewModel() {
      // Delegates to the singleton's repository factory, which captures a data-source method
      // reference over the shared ApiService.
      return new PartnershopViewModel(singletonC.defaultPartnerShopRepository());
    }

    private PaymentClientViewModel paymentClientViewModel() {
      // Like IndividualSubscriptionViewModel, it needs no repository; it adds a toast manager to
      // the handle and string manager.
      return new PaymentClientViewModel(savedStateHandle, singletonC.defaultToastManager(), singletonC.defaultStringResourceManager(), defaultMixPanelProvider());
    }

    private PlanDetailsViewModel planDetailsViewModel() {
      // Takes the handle, a new string manager and a new MixPanel provider, with no repository.
      return new PlanDetailsViewModel(savedStateHandle, singletonC.defaultStringResourceManager(), defaultMixPanelProvider());
    }

    private DefaultSubscribedUseCase defaultSubscribedUseCase() {
      // One new repository and error mapper per SubscribedViewModel.
      return new DefaultSubscribedUseCase(defaultDPlusRepository(), singletonC.defaultErrorStateMapper());
    }

    private SubscribedViewModel subscribedViewModel() {
      return new SubscribedViewModel(defaultSubscribedUseCase(), singletonC.defaultStringResourceManager(), singletonC.defaultToastManager(), defaultMixPanelProvider());
    }

    private TermsAndConditionsViewModel termsAndConditionsViewModel() {
      // Depends only on the SavedStateHandle.
      return new TermsAndConditionsViewModel(savedStateHandle);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandle savedStateHandleParam) {
      this.addAddressViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 0);
      this.addCardViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 1);
      this.addHBA1CViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 2);
      this.addReadingViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 3);
      this.billingDetailsViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 4);
      this.cancelSubscriptionViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 5);
      this.chooseYourPackageViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 6);
      this.corporatePlanViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 7);
      this.dPlusActivityViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 8);
      this.dPlusPaymentViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 9);
      this.defaultViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 10);
      this.diabetesViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 11);
      this.individualSubscriptionViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 12);
      this.partnershopViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 13);
      this.paymentClientViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 14);
      this.planDetailsViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 15);
      this.subscribedViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 16);
      this.subscriptionSuccessViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 17);
      this.termsAndConditionsViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 18);
    }

    @Override
    public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
      // Keys are fully qualified class names, and the raw Provider cast lets each typed provider
      // sit under Provider<ViewModel>. Each call builds a new 19-entry map, but the values are the
      // same provider objects from initialize(). The keys here and in
      // ActivityCImpl.getViewModelKeys() cover the same 19 ViewModels.
      return MapBuilder.<String, Provider<ViewModel>>newMapBuilder(19).put("com.cytaria.app.features.dawaaiplus.billing.presentation.AddAddressViewModel", ((Provider) addAddressViewModelProvider)).put("com.cytaria.app.features.dawaaiplus.payments.presentation.AddCardViewModel", ((Provider) addCardViewModelProvider)).put("com.cytaria.app.features.diabetesrecords.presentation.AddHBA1CViewModel", ((Provider) addHBA1CViewModelProvider)).put("com.cytaria.app.features.diabetesrecords.presentation.AddReadingViewModel", ((Provider) addReadingViewModelProvider)).put("com.cytaria.app.features.dawaaiplus.billing.presentation.BillingDetailsViewModel", ((Provider) billingDetailsViewModelProvider)).put("com.cytaria.app.features.dawaaiplus.subscribed.presentation.CancelSubscriptionViewModel", ((Provider) cancelSubscriptionViewModelProvider)).put("com.cytaria.app.features.dawaaiplus.chooseyourpackage.presentation.ChooseYourPackageViewModel", ((Provider) chooseYourPackageViewModelProvider)).put("com.cytaria.app.features.dawaaiplus.plandetails.presentation.CorporatePlanViewModel", ((Provider) corporatePlanViewModelProvider)).put("com.cytaria.app.features.dawaaiplus.app.DPlusActivityViewModel", ((Provider) dPlusActivityViewModelProvider)).put("com.cytaria.app.features.dawaaiplus.payments.presentation.DPlusPaymentViewModel", ((Provider) dPlusPaymentViewModelProvider)).put("com.cytaria.app.features.common.DefaultViewModel", ((Provider) defaultViewModelProvider)).put("com.cytaria.app.features.diabetesrecords.presentation.DiabetesViewModel", ((Provider) diabetesViewModelProvider)).put("com.cytaria.app.features.dawaaiplus.individualsubscription.presentation.IndividualSubscriptionViewModel", ((Provider) individualSubscriptionViewModelProvider)).put("com.cytaria.app.activities.expressDelivery.viewmodel.PartnershopViewModel", ((Provider) partnershopViewModelProvider)).put("com.cytaria.app.features.dawaaiplus.payments.presentation.PaymentClientViewModel", ((Provider) paymentClientViewModelProvider)).put("com.cytaria.app.features.dawaaiplus.plandetails.presentation.PlanDetailsViewModel", ((Provider) planDetailsViewModelProvider)).put("com.cytaria.app.features.dawaaiplus.subscribed.presentation.SubscribedViewModel", ((Provider) subscribedViewModelProvider)).put("com.cytaria.app.features.dawaaiplus.subscriptionsuccess.presentation.SubscriptionSuccessViewModel", ((Provider) subscriptionSuccessViewModelProvider)).put("com.cytaria.app.features.dawaaiplus.payments.presentation.TermsAndConditionsViewModel", ((Provider) termsAndConditionsViewModelProvider)).build();
    }

    /**
     * Dispatches by id to the ViewModel factory methods. It holds the ViewModel component so those
     * private methods can run with its SavedStateHandle.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final DaggerAnalyticsApplication_HiltComponents_SingletonC singletonC;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ViewModelCImpl viewModelCImpl;

      private final int id;

      SwitchingProvider(DaggerAnalyticsApplication_HiltComponents_SingletonC singletonC,
          ActivityRetainedCImpl activityRetainedCImpl, ViewModelCImpl viewModelCImpl, int id) {
        this.singletonC = singletonC;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

      @Override
      @SuppressWarnings("unchecked")
      public T get() {
        // Each case returns a new ViewModel. For example, id 13 calls partnershopViewModel(),
        // which builds a DefaultPartnerShopRepository through singletonC, while id 7 simply
        // constructs CorporatePlanViewModel with no arguments.
        switch (id) {
          case 0: // com.cytaria.app.features.dawaaiplus.billing.presentation.AddAddressViewModel 
          return (T) viewModelCImpl.addAddressViewModel();

          case 1: // com.cytaria.app.features.dawaaiplus.payments.presentation.AddCardViewModel 
          return (T) viewModelCImpl.addCardViewModel();

          case 2: // com.cytaria.app.features.diabetesrecords.presentation.AddHBA1CViewModel 
          return (T) viewModelCImpl.addHBA1CViewModel();

          case 3: // com.cytaria.app.features.diabetesrecords.presentation.AddReadingViewModel 
          return (T) viewModelCImpl.addReadingViewModel();

          case 4: // com.cytaria.app.features.dawaaiplus.billing.presentation.BillingDetailsViewModel 
          return (T) viewModelCImpl.billingDetailsViewModel();

          case 5: // com.cytaria.app.features.dawaaiplus.subscribed.presentation.CancelSubscriptionViewModel 
          return (T) viewModelCImpl.cancelSubscriptionViewModel();

          case 6: // com.cytaria.app.features.dawaaiplus.chooseyourpackage.presentation.ChooseYourPackageViewModel 
          return (T) viewModelCImpl.chooseYourPackageViewModel();

          case 7: // com.cytaria.app.features.dawaaiplus.plandetails.presentation.CorporatePlanViewModel 
          // Cases 7, 8, 10 and 17 use no-arg constructors directly, since those ViewModels take
          // nothing from this graph.
          return (T) new CorporatePlanViewModel();

          case 8: // com.cytaria.app.features.dawaaiplus.app.DPlusActivityViewModel 
          return (T) new DPlusActivityViewModel();

          case 9: // com.cytaria.app.features.dawaaiplus.payments.presentation.DPlusPaymentViewModel 
          return (T) viewModelCImpl.dPlusPaymentViewModel();

          case 10: // com.cytaria.app.features.common.DefaultViewModel 
          return (T) new DefaultViewModel();

          case 11: // com.cytaria.app.features.diabetesrecords.presentation.DiabetesViewModel 
          return (T) viewModelCImpl.diabetesViewModel();

          case 12: // com.cytaria.app.features.dawaaiplus.individualsubscription.presentation.IndividualSubscriptionViewModel 
          return (T) viewModelCImpl.individualSubscriptionViewModel();

          case 13: // com.cytaria.app.activities.expressDelivery.viewmodel.PartnershopViewModel 
          return (T) viewModelCImpl.partnershopViewModel();

          case 14: // com.cytaria.app.features.dawaaiplus.payments.presentation.PaymentClientViewModel 
          return (T) viewModelCImpl.paymentClientViewModel();

          case 15: // com.cytaria.app.features.dawaaiplus.plandetails.presentation.PlanDetailsViewModel 
          return (T) viewModelCImpl.planDetailsViewModel();

          case 16: // com.cytaria.app.features.dawaaiplus.subscribed.presentation.SubscribedViewModel 
          return (T) viewModelCImpl.subscribedViewModel();

          case 17: // com.cytaria.app.features.dawaaiplus.subscriptionsuccess.presentation.SubscriptionSuccessViewModel 
          return (T) new SubscriptionSuccessViewModel();

          case 18: // com.cytaria.app.features.dawaaiplus.payments.presentation.TermsAndConditionsViewModel 
          return (T) viewModelCImpl.termsAndConditionsViewModel();

          // An id outside 0 to 18 fails at once with the id as the message rather than returning
          // null.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Collects modules for the root component. Setters return the builder for chaining, and build()
   * checks the one required module and defaults the rest.
   */
  public static final class Builder {
    private ApplicationContextModule applicationContextModule;

    private DPlusProviderModule dPlusProviderModule;

    private HealthRecordModule healthRecordModule;

    private Builder() {
    }

    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      // Rejects null immediately. This module must be set before build(), since every Context and
      // Application lookup in the graph goes through it.
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    @Deprecated
    public Builder httpClientModule(HttpClientModule httpClientModule) {
      Preconditions.checkNotNull(httpClientModule);
      return this;
    }

    @Deprecated
    public Builder utilsModule(UtilsModule utilsModule) {
      Preconditions.checkNotNull(utilsModule);
      return this;
    }

    public Builder dPlusProviderModule(DPlusProviderModule dPlusProviderModule) {
      // Optional. If never set, build() creates a DPlusProviderModule with its no-arg constructor.
      this.dPlusProviderModule = Preconditions.checkNotNull(dPlusProviderModule);
      return this;
    }

    public Builder healthRecordModule(HealthRecordModule healthRecordModule) {
      // Optional in the same way; a null argument still throws NullPointerException here.
      this.healthRecordModule = Preconditions.checkNotNull(healthRecordModule);
      return this;
    }

    public AnalyticsApplication_HiltComponents.SingletonC build() {
      // Throws IllegalStateException naming ApplicationContextModule if
      // applicationContextModule(...) was never called. The two checks after this one fill in
      // defaults instead of failing.
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      // Fills the field on the builder itself, so a second build() call reuses that same default
      // module rather than creating another.
      if (dPlusProviderModule == null) {
        this.dPlusProviderModule = new DPlusProviderModule();
      }
      if (healthRecordModule == null) {
        this.healthRecordModule = new HealthRecordModule();
      }
      // The constructor stores the modules and wraps the cached providers. Nothing is built until
      // the first get().
      return new DaggerAnalyticsApplication_HiltComponents_SingletonC(applicationContextModule, dPlusProviderModule, healthRecordModule);
    }
  }
}
