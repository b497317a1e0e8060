package com.cyberia.clapapp.ui;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * The base that Hilt's Gradle plugin would generate for DistrictAndUlbActivity: it injects the activity from its
 * activity component before onCreate and creates its view models through Hilt's factory.
 */
public abstract class Hilt_DistrictAndUlbActivity extends AppCompatActivity implements GeneratedComponentManager<Object> {
  private ActivityComponentManager componentManager;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    ((DistrictAndUlbActivity_GeneratedInjector) generatedComponent()).injectDistrictAndUlbActivity((DistrictAndUlbActivity) this);
    super.onCreate(savedInstanceState);
  }

  @Override
  public final Object generatedComponent() {
    if (componentManager == null) {
      componentManager = new ActivityComponentManager(this);
    }
    return componentManager.generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this);
  }
}
