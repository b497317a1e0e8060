/*
 * Enters DistrictsAndULBsViewModel_AssistedFactory into Dagger's map of view model factories,
 * keyed by the view model's fully qualified class name.
 */
package com.cyberia.clapapp.viewmodel;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface DistrictsAndULBsViewModel_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.cyberia.clapapp.viewmodel.DistrictsAndULBsViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(
      DistrictsAndULBsViewModel_AssistedFactory factory);
}
