/*
 * Creates CommertialViewModel instances from a Repository and the Application, both fetched from
 * providers only when create runs.
 */
package com.cyberia.clapapp.viewmodel;

import android.app.Application;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.cyberia.clapapp.data.Repository;

import javax.inject.Inject;
import javax.inject.Provider;

public final class CommertialViewModel_AssistedFactory implements ViewModelAssistedFactory<CommertialViewModel> {
  private final Provider<Repository> repository;

  private final Provider<Application> application;

  @Inject
  CommertialViewModel_AssistedFactory(Provider<Repository> repository,
      Provider<Application> application) {
    this.repository = repository;
    this.application = application;
  }

  @Override
  public CommertialViewModel create(SavedStateHandle arg0) {
    // The SavedStateHandle is unused. Both providers are queried on each call, so the view model
    // gets their current values.
    return new CommertialViewModel(repository.get(), application.get());
  }
}
