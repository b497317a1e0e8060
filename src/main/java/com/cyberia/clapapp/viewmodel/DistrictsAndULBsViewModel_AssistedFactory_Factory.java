/*
 * Lets Dagger obtain a DistrictsAndULBsViewModel_AssistedFactory. It stores the Repository and
 * Application providers and gives the providers themselves, not resolved objects, to each assisted
 * factory it creates.
 */
package com.cyberia.clapapp.viewmodel;

import android.app.Application;

import com.cyberia.clapapp.data.Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DistrictsAndULBsViewModel_AssistedFactory_Factory implements Factory<DistrictsAndULBsViewModel_AssistedFactory> {
  private final Provider<Repository> repositoryProvider;

  private final Provider<Application> applicationProvider;

  public DistrictsAndULBsViewModel_AssistedFactory_Factory(
      Provider<Repository> repositoryProvider, Provider<Application> applicationProvider) {
    this.repositoryProvider = repositoryProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public DistrictsAndULBsViewModel_AssistedFactory get() {
    // Forwards providers unresolved, so the Repository and Application are not built until a view
    // model is requested.
    return newInstance(repositoryProvider, applicationProvider);
  }

  public static DistrictsAndULBsViewModel_AssistedFactory_Factory create(
      Provider<Repository> repositoryProvider, Provider<Application> applicationProvider) {
    return new DistrictsAndULBsViewModel_AssistedFactory_Factory(repositoryProvider, applicationProvider);
  }

  /**
   * Static route that constructs the assisted factory straight from two providers, bypassing this
   * wrapper.
   */
  public static DistrictsAndULBsViewModel_AssistedFactory newInstance(
      Provider<Repository> repository, Provider<Application> application) {
    return new DistrictsAndULBsViewModel_AssistedFactory(repository, application);
  }
}
