/*
 * Builds ResidentialViewModel instances from a Repository and the Application, both taken from
 * providers only when create runs.
 */
package com.cyberia.clapapp.viewmodel;

import android.app.Application;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.cyberia.clapapp.data.Repository;

import javax.inject.Inject;
import javax.inject.Provider;

public final class ResidentialViewModel_AssistedFactory implements ViewModelAssistedFactory<ResidentialViewModel> {
  private final Provider<Repository> repository;

  private final Provider<Application> application;

  @Inject
  ResidentialViewModel_AssistedFactory(Provider<Repository> repository,
      Provider<Application> application) {
    this.repository = repository;
    this.application = application;
  }

  @Override
  public ResidentialViewModel create(SavedStateHandle arg0) {
    // The SavedStateHandle is ignored. Each call resolves both providers anew, so the view model
    // receives their current values.
    return new ResidentialViewModel(repository.get(), application.get());
  }
}
