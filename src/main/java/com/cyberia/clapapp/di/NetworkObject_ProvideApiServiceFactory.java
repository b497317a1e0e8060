/*
 * Supplies the app's ApiInterface to Dagger. get pulls a Retrofit from the injected provider and
 * hands it to NetworkObject's provideApiService, and the result must not be null.
 */
package com.cyberia.clapapp.di;

import com.cyberia.clapapp.data.ApiInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkObject_ProvideApiServiceFactory implements Factory<ApiInterface> {
  private final Provider<Retrofit> retrofitProvider;

  public NetworkObject_ProvideApiServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ApiInterface get() {
    // The Retrofit provider is queried on every call, so sharing depends on how that provider is
    // scoped.
    return provideApiService(retrofitProvider.get());
  }

  public static NetworkObject_ProvideApiServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new NetworkObject_ProvideApiServiceFactory(retrofitProvider);
  }

  public static ApiInterface provideApiService(Retrofit retrofit) {
    // If NetworkObject returns null, checkNotNull throws with this message instead of letting null
    // reach injection sites.
    return Preconditions.checkNotNull(NetworkObject.INSTANCE.provideApiService(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
