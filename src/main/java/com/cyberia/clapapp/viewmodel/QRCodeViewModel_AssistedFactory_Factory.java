/*
 * Lets Dagger build a QRCodeViewModel_AssistedFactory. It keeps the Repository and Application
 * providers and passes them, still unresolved, to each assisted factory.
 */
package com.cyberia.clapapp.viewmodel;

import android.app.Application;

import com.cyberia.clapapp.data.Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QRCodeViewModel_AssistedFactory_Factory implements Factory<QRCodeViewModel_AssistedFactory> {
  private final Provider<Repository> repositoryProvider;

  private final Provider<Application> applicationProvider;

  public QRCodeViewModel_AssistedFactory_Factory(Provider<Repository> repositoryProvider,
      Provider<Application> applicationProvider) {
    this.repositoryProvider = repositoryProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public QRCodeViewModel_AssistedFactory get() {
    // Keeps resolution lazy: the Repository and Application are only requested when a view model
    // is created.
    return newInstance(repositoryProvider, applicationProvider);
  }

  public static QRCodeViewModel_AssistedFactory_Factory create(
      Provider<Repository> repositoryProvider, Provider<Application> applicationProvider) {
    return new QRCodeViewModel_AssistedFactory_Factory(repositoryProvider, applicationProvider);
  }

  /**
   * Static way to construct the assisted factory directly from two providers.
   */
  public static QRCodeViewModel_AssistedFactory newInstance(Provider<Repository> repository,
      Provider<Application> application) {
    return new QRCodeViewModel_AssistedFactory(repository, application);
  }
}
