/*
 * Supplies a Retrofit instance to Dagger by combining an OkHttpClient and a GsonConverterFactory,
 * each fetched from its own provider, and passing them to NetworkObject.provideRetrofitInstance.
 * The static create and provideRetrofitInstance methods let a component build this factory, or
 * call the provision directly without an instance.
 */
package com.cyberia.clapapp.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public final class NetworkObject_ProvideRetrofitInstanceFactory implements Factory<Retrofit> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<GsonConverterFactory> gsonConverterFactoryProvider;

  public NetworkObject_ProvideRetrofitInstanceFactory(
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<GsonConverterFactory> gsonConverterFactoryProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.gsonConverterFactoryProvider = gsonConverterFactoryProvider;
  }

  @Override
  public Retrofit get() {
    // Both providers are asked again on each call, so whether the client and converter are shared
    // depends on how those providers are scoped.
    return provideRetrofitInstance(okHttpClientProvider.get(), gsonConverterFactoryProvider.get());
  }

  public static NetworkObject_ProvideRetrofitInstanceFactory create(
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<GsonConverterFactory> gsonConverterFactoryProvider) {
    return new NetworkObject_ProvideRetrofitInstanceFactory(okHttpClientProvider, gsonConverterFactoryProvider);
  }

  public static Retrofit provideRetrofitInstance(OkHttpClient okHttpClient,
      GsonConverterFactory gsonConverterFactory) {
    // A null result from NetworkObject throws here with the message below.
    return Preconditions.checkNotNull(NetworkObject.INSTANCE.provideRetrofitInstance(okHttpClient,
        gsonConverterFactory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
