/*
 * Dagger factory that builds a RemoteDataSource from an injected ApiInterface provider.
 */
package com.cyberia.clapapp.data;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RemoteDataSource_Factory implements Factory<RemoteDataSource> {
  private final Provider<ApiInterface> apiInterfaceProvider;

  public RemoteDataSource_Factory(Provider<ApiInterface> apiInterfaceProvider) {
    this.apiInterfaceProvider = apiInterfaceProvider;
  }

  @Override
  public RemoteDataSource get() {
    // Each call fetches an ApiInterface and constructs a new RemoteDataSource, with no caching in
    // this factory.
    return newInstance(apiInterfaceProvider.get());
  }

  public static RemoteDataSource_Factory create(Provider<ApiInterface> apiInterfaceProvider) {
    return new RemoteDataSource_Factory(apiInterfaceProvider);
  }

  /**
   * Builds a RemoteDataSource directly from a given ApiInterface, bypassing the provider.
   */
  public static RemoteDataSource newInstance(ApiInterface apiInterface) {
    return new RemoteDataSource(apiInterface);
  }
}
