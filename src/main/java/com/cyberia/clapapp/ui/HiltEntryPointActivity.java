package com.cyberia.clapapp.ui;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * What the Hilt_X activity bases share: the activity's component, made on first use, and Hilt's
 * view model factory, which creates each view model through its X_AssistedFactory.
 */
abstract class HiltEntryPointActivity extends AppCompatActivity implements GeneratedComponentManager<Object> {
  private ActivityComponentManager componentManager;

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
