package com.cyberia.clapapp;

import android.app.Application;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * The base that Hilt's Gradle plugin would generate for UserFee: it builds the app-wide component
 * from UserFee_HiltComponents and injects the application before its onCreate runs.
 */
public abstract class Hilt_UserFee extends Application implements GeneratedComponentManager<Object> {
  private final ApplicationComponentManager componentManager = new ApplicationComponentManager(
      () -> DaggerUserFee_HiltComponents_ApplicationC.builder()
          .applicationContextModule(new ApplicationContextModule(Hilt_UserFee.this))
          .build());

  @Override
  public final Object generatedComponent() {
    return componentManager.generatedComponent();
  }

  @Override
  public void onCreate() {
    ((UserFee_GeneratedInjector) generatedComponent()).injectUserFee((UserFee) this);
    super.onCreate();
  }
}
