/*
 * Registers CmmFragmentViewModel_AssistedFactory in Dagger's map of view model factories, keyed by
 * the view model's fully qualified class name.
 */
package com.cyberia.clapapp.viewmodel;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface CmmFragmentViewModel_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.cyberia.clapapp.viewmodel.CmmFragmentViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(
      CmmFragmentViewModel_AssistedFactory factory);
}
