/*
 * Declares the Dagger component tree for the UserFee application. The root is the singleton
 * ApplicationC, which installs NetworkObject and hands out builders for ServiceC and
 * ActivityRetainedC. ActivityRetainedC holds the five view-model Hilt modules and builds
 * ActivityC. ActivityC in turn builds FragmentC and ViewC, and FragmentC builds ViewWithFragmentC.
 * Each child is wired to its parent by a small builder module whose @Binds maps the child's
 * Builder to Hilt's builder interface. A binding is visible in the component that installs its
 * module and in every component below it.
 */
package com.cyberia.clapapp;

import androidx.hilt.lifecycle.ViewModelFactoryModules;

import com.cyberia.clapapp.di.NetworkObject;
import com.cyberia.clapapp.ui.CommercialActivity_GeneratedInjector;
import com.cyberia.clapapp.ui.DistrictAndUlbActivity_GeneratedInjector;
import com.cyberia.clapapp.ui.RecidentialActivity_GeneratedInjector;
import com.cyberia.clapapp.viewmodel.CmmFragmentViewModel_HiltModule;
import com.cyberia.clapapp.viewmodel.CommertialViewModel_HiltModule;
import com.cyberia.clapapp.viewmodel.DistrictsAndULBsViewModel_HiltModule;
import com.cyberia.clapapp.viewmodel.QRCodeViewModel_HiltModule;
import com.cyberia.clapapp.viewmodel.ResidentialViewModel_HiltModule;

import dagger.Binds;
import dagger.Component;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ApplicationComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

public final class UserFee_HiltComponents {
  private UserFee_HiltComponents() {
  }

  /**
   * Has no modules of its own, so it resolves everything from FragmentC and the components above
   * it.
   */
  @Subcomponent
  public static abstract class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    @Subcomponent.Builder
    static interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * Child of ActivityC, reached through ViewCBuilderModule, for views that are not hosted in a
   * fragment.
   */
  @Subcomponent
  public static abstract class ViewC implements ViewComponent, GeneratedComponent {
    @Subcomponent.Builder
    static interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * Child of the application component for services, with no modules of its own.
   */
  @Subcomponent
  public static abstract class ServiceC implements ServiceComponent, GeneratedComponent {
    @Subcomponent.Builder
    static interface Builder extends ServiceComponentBuilder {
    }
  }

  /**
   * Built from ActivityC; installing ViewWithFragmentCBuilderModule gives views inside a fragment
   * their own child component, and the entry-point interfaces let Hilt's managers fetch the
   * view-model factory and that view builder.
   */
  @Subcomponent(
      modules = {
          DefaultViewModelFactories.FragmentModule.class,
          ViewWithFragmentCBuilderModule.class,
          ViewModelFactoryModules.FragmentModule.class
      }
  )
  public static abstract class FragmentC implements FragmentComponent, DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint, GeneratedComponent {
    @Subcomponent.Builder
    static interface Builder extends FragmentComponentBuilder {
    }
  }

  @Singleton
  @Component(
      modules = {
          ApplicationContextModule.class,
          NetworkObject.class,
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class
      }
  )
  public static abstract class ApplicationC implements
      UserFee_GeneratedInjector,
      ApplicationComponent,
      HiltWrapper_ActivityRetainedComponentManager_LifecycleComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      GeneratedComponent {
  }

  /**
   * The view-model modules sit here, below the application and above each activity, so every
   * activity component and the components below it can resolve those bindings.
   */
  @Subcomponent(
      modules = {
          CmmFragmentViewModel_HiltModule.class,
          CommertialViewModel_HiltModule.class,
          DistrictsAndULBsViewModel_HiltModule.class,
          QRCodeViewModel_HiltModule.class,
          ResidentialViewModel_HiltModule.class,
          ActivityCBuilderModule.class
      }
  )
  public static abstract class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint, GeneratedComponent {
    @Subcomponent.Builder
    static interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * Implements the injectors for the commercial, district-and-ULB and residential activities, so
   * those three are injected from this component, and it installs builder modules for its fragment
   * and view children.
   */
  @Subcomponent(
      modules = {
          DefaultViewModelFactories.ActivityModule.class,
          HiltWrapper_ActivityModule.class,
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class,
          ViewModelFactoryModules.ActivityModule.class
      }
  )
  public static abstract class ActivityC implements CommercialActivity_GeneratedInjector,
      DistrictAndUlbActivity_GeneratedInjector, RecidentialActivity_GeneratedInjector,
          ActivityComponent, DefaultViewModelFactories.ActivityEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint, GeneratedComponent {
    @Subcomponent.Builder
    static interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * Declaring the subcomponent makes ViewWithFragmentC a child of whatever component installs this
   * module, which here is FragmentC.
   */
  @dagger.Module(
      subcomponents = ViewWithFragmentC.class
  )
  static interface ViewWithFragmentCBuilderModule {
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  /**
   * Installed in ActivityC, which makes ViewC its child.
   */
  @dagger.Module(
      subcomponents = ViewC.class
  )
  static interface ViewCBuilderModule {
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * Installed in ApplicationC, which makes ServiceC a direct child of the root.
   */
  @dagger.Module(
      subcomponents = ServiceC.class
  )
  static interface ServiceCBuilderModule {
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }

  /**
   * Installed in ActivityC, so FragmentC builders are requested from the activity component.
   */
  @dagger.Module(
      subcomponents = FragmentC.class
  )
  static interface FragmentCBuilderModule {
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * Installed in ApplicationC, linking the root to the retained component.
   */
  @dagger.Module(
      subcomponents = ActivityRetainedC.class
  )
  static interface ActivityRetainedCBuilderModule {
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * Installed in ActivityRetainedC, so each ActivityC is created beneath it.
   */
  @dagger.Module(
      subcomponents = ActivityC.class
  )
  static interface ActivityCBuilderModule {
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }
}
