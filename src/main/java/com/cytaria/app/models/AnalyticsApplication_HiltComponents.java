/*
 * Declares the dependency-injection component tree that Hilt's Android managers use to inject the
 * application and its activities, fragments, views, services and ViewModels. SingletonC is the
 * root. Each nested builder module names one child component in its subcomponents attribute and
 * binds that child's Builder to the Hilt builder interface the managers ask for. This fixes the
 * chain SingletonC, ActivityRetainedC, ActivityC, FragmentC, ViewWithFragmentC, with ViewModelC
 * under ActivityRetainedC, ViewC under ActivityC and ServiceC under SingletonC. A component sees
 * bindings from its own modules and every ancestor's, never from siblings or children, so where a
 * module is listed decides who can reach it. A type is injected only through a component that
 * implements its injector interface.
 */
package com.cytaria.app.models;

import com.cytaria.app.common.AddressDetailActivity_GeneratedInjector;

import dagger.Binds;
import dagger.Component;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

/**
 * Acts only as a namespace for the nested component, builder and module types; nothing here holds
 * state or runs logic.
 */
public final class AnalyticsApplication_HiltComponents {
  /**
   * Private so the holder is never instantiated, since every member is a static nested type.
   */
  private AnalyticsApplication_HiltComponents() {
  }

  /**
   * Retained-activity component, a child of SingletonC through ActivityRetainedCBuilderModule. It
   * installs the KeyModule of each ViewModel whose BindsModule sits in ViewModelC, and the two
   * lists pair up one to one, so adding or removing a ViewModel means editing both.
   * ActivityCBuilderModule and ViewModelCBuilderModule make ActivityC and ViewModelC its children,
   * so both can use bindings installed here and in SingletonC.
   */
  @Subcomponent(
      modules = {
          com.cytaria.app.features.common.DefaultViewModel_HiltModules.KeyModule.class,
          com.cytaria.app.activities.expressDelivery.viewmodel.PartnershopViewModel_HiltModules.KeyModule.class,
          com.cytaria.app.features.dawaaiplus.plandetails.presentation.CorporatePlanViewModel_HiltModules.KeyModule.class,
          com.cytaria.app.features.dawaaiplus.subscribed.presentation.CancelSubscriptionViewModel_HiltModules.KeyModule.class,
          com.cytaria.app.features.diabetesrecords.presentation.AddHBA1CViewModel_HiltModules.KeyModule.class,
          com.cytaria.app.features.diabetesrecords.presentation.AddReadingViewModel_HiltModules.KeyModule.class,
          com.cytaria.app.features.dawaaiplus.payments.presentation.AddCardViewModel_HiltModules.KeyModule.class,
          com.cytaria.app.features.diabetesrecords.presentation.DiabetesViewModel_HiltModules.KeyModule.class,
          com.cytaria.app.features.dawaaiplus.payments.presentation.PaymentClientViewModel_HiltModules.KeyModule.class,
          com.cytaria.app.features.dawaaiplus.payments.presentation.TermsAndConditionsViewModel_HiltModules.KeyModule.class,
          com.cytaria.app.features.dawaaiplus.payments.presentation.DPlusPaymentViewModel_HiltModules.KeyModule.class,
          com.cytaria.app.features.dawaaiplus.billing.presentation.AddAddressViewModel_HiltModules.KeyModule.class,
          com.cytaria.app.features.dawaaiplus.app.DPlusActivityViewModel_HiltModules.KeyModule.class,
          com.cytaria.app.features.dawaaiplus.subscriptionsuccess.presentation.SubscriptionSuccessViewModel_HiltModules.KeyModule.class,
          com.cytaria.app.features.dawaaiplus.individualsubscription.presentation.IndividualSubscriptionViewModel_HiltModules.KeyModule.class,
          com.cytaria.app.features.dawaaiplus.plandetails.presentation.PlanDetailsViewModel_HiltModules.KeyModule.class,
          com.cytaria.app.features.dawaaiplus.subscribed.presentation.SubscribedViewModel_HiltModules.KeyModule.class,
          com.cytaria.app.features.dawaaiplus.billing.presentation.BillingDetailsViewModel_HiltModules.KeyModule.class,
          com.cytaria.app.features.dawaaiplus.chooseyourpackage.presentation.ChooseYourPackageViewModel_HiltModules.KeyModule.class,
          ActivityCBuilderModule.class,
          ViewModelCBuilderModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class
      }
  )
  public abstract static class ActivityRetainedC implements GeneratedComponent,
      ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint {
    // Inherits its methods from Hilt's ActivityRetainedComponentBuilder;
    // ActivityRetainedCBuilderModule binds it to that type, so code asking for the Hilt builder
    // receives this one.
    @Subcomponent.Builder
    interface Builder extends dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder {
    }
  }

  /**
   * View component under ActivityC with no modules or injectors of its own, so it only offers
   * bindings from ActivityC, ActivityRetainedC and SingletonC.
   */
  @Subcomponent
  public abstract static class ViewC implements GeneratedComponent, ViewComponent {
    /**
     * Bound to Hilt's ViewComponentBuilder by ViewCBuilderModule; ActivityC exposes it through the
     * ViewComponentBuilderEntryPoint it implements.
     */
    @Subcomponent.Builder
    interface Builder extends dagger.hilt.android.internal.builders.ViewComponentBuilder {
    }
  }

  /**
   * ViewModel component, a child of ActivityRetainedC. Besides each ViewModel's BindsModule it
   * installs the feature binder modules and ProviderModule. Their bindings are visible only here,
   * not to activities or fragments, because ActivityC is a sibling rather than a descendant.
   * Implementing ViewModelFactoriesEntryPoint lets HiltViewModelFactory pull the ViewModel
   * bindings out of this component.
   */
  @Subcomponent(
      modules = {
          com.cytaria.app.features.common.DefaultViewModel_HiltModules.BindsModule.class,
          com.cytaria.app.activities.expressDelivery.viewmodel.PartnershopViewModel_HiltModules.BindsModule.class,
          com.cytaria.app.features.dawaaiplus.di.DPlusBinderModule.class,
          com.cytaria.app.features.diabetesrecords.di.HealthRecordBinderModule.class,
          com.cytaria.app.features.dawaaiplus.plandetails.presentation.CorporatePlanViewModel_HiltModules.BindsModule.class,
          com.cytaria.app.features.dawaaiplus.subscribed.presentation.CancelSubscriptionViewModel_HiltModules.BindsModule.class,
          com.cytaria.app.features.diabetesrecords.presentation.AddHBA1CViewModel_HiltModules.BindsModule.class,
          com.cytaria.app.features.diabetesrecords.presentation.AddReadingViewModel_HiltModules.BindsModule.class,
          com.cytaria.app.features.dawaaiplus.payments.presentation.AddCardViewModel_HiltModules.BindsModule.class,
          com.cytaria.app.features.diabetesrecords.presentation.DiabetesViewModel_HiltModules.BindsModule.class,
          com.cytaria.app.features.dawaaiplus.payments.presentation.TermsAndConditionsViewModel_HiltModules.BindsModule.class,
          com.cytaria.app.features.dawaaiplus.payments.presentation.PaymentClientViewModel_HiltModules.BindsModule.class,
          com.cytaria.app.features.dawaaiplus.payments.presentation.DPlusPaymentViewModel_HiltModules.BindsModule.class,
          com.cytaria.app.features.dawaaiplus.billing.presentation.AddAddressViewModel_HiltModules.BindsModule.class,
          com.cytaria.app.features.dawaaiplus.app.DPlusActivityViewModel_HiltModules.BindsModule.class,
          com.cytaria.app.features.dawaaiplus.subscriptionsuccess.presentation.SubscriptionSuccessViewModel_HiltModules.BindsModule.class,
          com.cytaria.app.features.dawaaiplus.individualsubscription.presentation.IndividualSubscriptionViewModel_HiltModules.BindsModule.class,
          com.cytaria.app.features.dawaaiplus.plandetails.presentation.PlanDetailsViewModel_HiltModules.BindsModule.class,
          com.cytaria.app.features.dawaaiplus.subscribed.presentation.SubscribedViewModel_HiltModules.BindsModule.class,
          com.cytaria.app.features.dawaaiplus.billing.presentation.BillingDetailsViewModel_HiltModules.BindsModule.class,
          com.cytaria.app.features.dawaaiplus.chooseyourpackage.presentation.ChooseYourPackageViewModel_HiltModules.BindsModule.class,
          com.cytaria.app.di.ProviderModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class
      }
  )
  public abstract static class ViewModelC implements GeneratedComponent, ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint {
    // Bound to Hilt's ViewModelComponentBuilder by ViewModelCBuilderModule, which is installed in
    // ActivityRetainedC, so every ViewModelC is built from a retained component.
    @Subcomponent.Builder
    interface Builder extends dagger.hilt.android.internal.builders.ViewModelComponentBuilder {
    }
  }

  /**
   * Activity component under ActivityRetainedC. An activity gets an inject method only if its
   * injector interface is listed here. The two builder modules make FragmentC and ViewC its
   * children. The builder entry points let the fragment and view managers get those builders from
   * an activity's component. The default ViewModel factory entry points expose the factories that
   * activities use for ViewModels.
   */
  @Subcomponent(
      modules = {
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class,
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class
      }
  )
  public abstract static class ActivityC implements GeneratedComponent,
      com.cytaria.app.activities.CartActivity_GeneratedInjector,
      com.cytaria.app.activities.CheckOutActivity_GeneratedInjector,
      com.cytaria.app.activities.LabActivity_GeneratedInjector,
      com.cytaria.app.activities.NewHomeActivity_GeneratedInjector,
      com.cytaria.app.activities.OrderDetailsActivity_GeneratedInjector,
      com.cytaria.app.activities.OrdersActivity_GeneratedInjector,
      com.cytaria.app.activities.SingleLabTestActivity_GeneratedInjector,
      com.cytaria.app.activities.ThankYouActivity_GeneratedInjector,
      com.cytaria.app.activities.VaccineHomeActivity_GeneratedInjector,
      com.cytaria.app.activities.expressDelivery.ExpressDeliveryAddressActivity_GeneratedInjector,
      com.cytaria.app.activities.expressDelivery.ExpressDeliveryHomeActivity_GeneratedInjector,
      com.cytaria.app.activities.teleconsultancy.SearchConsultancyActivity_GeneratedInjector,
      AddressDetailActivity_GeneratedInjector,
      com.cytaria.app.features.dawaaiplus.app.DPlusActivity_GeneratedInjector,
      com.cytaria.app.features.diabetesrecords.presentation.NewDiabetesActivity_GeneratedInjector,
      ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint {
    // Bound to Hilt's ActivityComponentBuilder by ActivityCBuilderModule; ActivityRetainedC hands
    // it out through ActivityComponentBuilderEntryPoint.
    @Subcomponent.Builder
    interface Builder extends dagger.hilt.android.internal.builders.ActivityComponentBuilder {
    }
  }

  /**
   * Service component placed directly under SingletonC, so services never see retained or
   * activity-level bindings. It has no modules and implements no injector interfaces, so no
   * service class is injected through it.
   */
  @Subcomponent
  public abstract static class ServiceC implements GeneratedComponent, ServiceComponent {
    /**
     * Bound to Hilt's ServiceComponentBuilder by ServiceCBuilderModule and reached through the
     * ServiceComponentBuilderEntryPoint on SingletonC.
     */
    @Subcomponent.Builder
    interface Builder extends dagger.hilt.android.internal.builders.ServiceComponentBuilder {
    }
  }

  /**
   * Fragment component under ActivityC, so the fragments, dialogs and bottom sheets listed here
   * can use their host activity's bindings as well as every ancestor's. A class missing from this
   * injector list cannot be injected by it. ViewWithFragmentCBuilderModule makes ViewWithFragmentC
   * its child, reached through ViewWithFragmentComponentBuilderEntryPoint.
   */
  @Subcomponent(
      modules = {
          ViewWithFragmentCBuilderModule.class
      }
  )
  public abstract static class FragmentC implements GeneratedComponent,
      com.cytaria.app.activities.expressDelivery.ExpressDeliveryAddressFragment_GeneratedInjector,
      com.cytaria.app.activities.expressDelivery.ExpressDeliveryElasticSearchFragment_GeneratedInjector,
      com.cytaria.app.activities.expressDelivery.ExpressDeliveryProductDetailsFragment_GeneratedInjector,
      com.cytaria.app.activities.expressDelivery.ExpressDeliveryProductsByCategoriesFragment_GeneratedInjector,
      com.cytaria.app.activities.expressDelivery.MarketStoreProductListingFragment_GeneratedInjector,
      com.cytaria.app.features.dawaaiplus.billing.presentation.AddBillingAddressFragment_GeneratedInjector,
      com.cytaria.app.features.dawaaiplus.billing.presentation.BillingDetailsFragment_GeneratedInjector,
      com.cytaria.app.features.dawaaiplus.billing.presentation.EditBillingAddressFragment_GeneratedInjector,
      com.cytaria.app.features.dawaaiplus.chooseyourpackage.presentation.ChooseYourPackageFragment_GeneratedInjector,
      com.cytaria.app.features.dawaaiplus.familysubscription.presentation.FamilySubscriptionFragment_GeneratedInjector,
      com.cytaria.app.features.dawaaiplus.individualsubscription.presentation.IndividualSubscriptionFragment_GeneratedInjector,
      com.cytaria.app.features.dawaaiplus.payments.presentation.AddCardDialog_GeneratedInjector,
      com.cytaria.app.features.dawaaiplus.payments.presentation.DPlusPaymentFragment_GeneratedInjector,
      com.cytaria.app.features.dawaaiplus.payments.presentation.PaymentWebClient_GeneratedInjector,
      com.cytaria.app.features.dawaaiplus.payments.presentation.TermsAndConditionsDialog_GeneratedInjector,
      com.cytaria.app.features.dawaaiplus.plandetails.presentation.CorporatePlanFragment_GeneratedInjector,
      com.cytaria.app.features.dawaaiplus.plandetails.presentation.PlanDetailsFragment_GeneratedInjector,
      com.cytaria.app.features.dawaaiplus.subscribed.presentation.CancelSubscriptionDialog_GeneratedInjector,
      com.cytaria.app.features.dawaaiplus.subscribed.presentation.CancellationSuccessDialog_GeneratedInjector,
      com.cytaria.app.features.dawaaiplus.subscribed.presentation.SubscribedFragment_GeneratedInjector,
      com.cytaria.app.features.dawaaiplus.subscriptionsuccess.presentation.SubscriptionSuccessDialog_GeneratedInjector,
      com.cytaria.app.features.diabetesrecords.presentation.AddReadingBottomSheet_GeneratedInjector,
      com.cytaria.app.features.diabetesrecords.presentation.DiabetesFragment_GeneratedInjector,
      com.cytaria.app.features.diabetesrecords.presentation.HBA1CBottomSheet_GeneratedInjector,
      com.cytaria.app.fragments.DLabBottomSheet_GeneratedInjector,
      com.cytaria.app.fragments.LabBottomSheet_GeneratedInjector,
      com.cytaria.app.fragments.PCIFragment_GeneratedInjector,
      com.cytaria.app.fragments.PaymentFragment_GeneratedInjector,
      com.cytaria.app.fragments.ShippingFragment_GeneratedInjector,
      com.cytaria.app.fragments.UploadPrescriptionFragment_GeneratedInjector,
      com.cytaria.app.fragments.UserInfoFragment_GeneratedInjector,
      com.cytaria.app.fragments.VaccineBookingFragment_GeneratedInjector,
      com.cytaria.app.fragments.VoucherCodeFragment_GeneratedInjector,
      FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint {
    // Bound to Hilt's FragmentComponentBuilder by FragmentCBuilderModule and obtained from
    // ActivityC's FragmentComponentBuilderEntryPoint.
    @Subcomponent.Builder
    interface Builder extends dagger.hilt.android.internal.builders.FragmentComponentBuilder {
    }
  }

  /**
   * Component for views tied to a fragment, placed under FragmentC with no modules of its own, so
   * it offers fragment, activity, retained and singleton bindings.
   */
  @Subcomponent
  public abstract static class ViewWithFragmentC implements GeneratedComponent,
      ViewWithFragmentComponent {
    /**
     * Bound to Hilt's ViewWithFragmentComponentBuilder by ViewWithFragmentCBuilderModule.
     */
    @Subcomponent.Builder
    interface Builder extends dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * Makes ViewWithFragmentC a subcomponent of whichever component installs this module, here
   * FragmentC.
   */
  @dagger.Module(
      subcomponents = ViewWithFragmentC.class
  )
  interface ViewWithFragmentCBuilderModule {
    /**
     * Aliases the generic Hilt builder type to this component's Builder without adding
     * construction logic; each builder module below follows the same pattern.
     */
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  /**
   * Installed in ActivityC, making FragmentC its child.
   */
  @dagger.Module(
      subcomponents = FragmentC.class
  )
  interface FragmentCBuilderModule {
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * Installed in ActivityC, making ViewC its child.
   */
  @dagger.Module(
      subcomponents = ViewC.class
  )
  interface ViewCBuilderModule {
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * Installed in ActivityRetainedC, making ViewModelC its child rather than a child of ActivityC.
   */
  @dagger.Module(
      subcomponents = ViewModelC.class
  )
  interface ViewModelCBuilderModule {
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * Installed in ActivityRetainedC, making ActivityC its child.
   */
  @dagger.Module(
      subcomponents = ActivityC.class
  )
  interface ActivityCBuilderModule {
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * Installed in SingletonC, making ActivityRetainedC its child.
   */
  @dagger.Module(
      subcomponents = ActivityRetainedC.class
  )
  interface ActivityRetainedCBuilderModule {
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * Installed in SingletonC, making ServiceC a direct child of the root.
   */
  @dagger.Module(
      subcomponents = ServiceC.class
  )
  interface ServiceCBuilderModule {
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }

  @Component(
      modules = {
          com.cytaria.app.features.diabetesrecords.di.HealthRecordModule.class,
          com.cytaria.app.di.HttpClientModule.class,
          com.cytaria.app.di.ExpressDeliveryBinder.class,
          ApplicationContextModule.class,
          com.cytaria.app.di.UtilsModule.class,
          com.cytaria.app.di.MapperModule.class,
          com.cytaria.app.di.ManagerModule.class,
          com.cytaria.app.features.dawaaiplus.di.DPlusProviderModule.class,
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class
      }
  )
  @Singleton
  public abstract static class SingletonC implements GeneratedComponent,
      AnalyticsApplication_GeneratedInjector,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      SingletonComponent {
  }
}
