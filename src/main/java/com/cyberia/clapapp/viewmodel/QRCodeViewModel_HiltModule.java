/*
 * Binds QRCodeViewModel_AssistedFactory into Dagger's view model factory map, keyed by the view
 * model's fully qualified class name.
 */
package com.cyberia.clapapp.viewmodel;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface QRCodeViewModel_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.cyberia.clapapp.viewmodel.QRCodeViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(QRCodeViewModel_AssistedFactory factory);
}
