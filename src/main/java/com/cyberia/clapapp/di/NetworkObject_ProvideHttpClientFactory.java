/*
 * Lets Dagger get the OkHttpClient from NetworkObject.provideHttpClient and fail with a message if
 * that returns null; InstanceHolder creates the single factory instance the first time create is
 * called.
 */
package com.cyberia.clapapp.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

public final class NetworkObject_ProvideHttpClientFactory implements Factory<OkHttpClient> {
  @Override
  public OkHttpClient get() {
    return provideHttpClient();
  }

  public static NetworkObject_ProvideHttpClientFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OkHttpClient provideHttpClient() {
    return Preconditions.checkNotNull(NetworkObject.INSTANCE.provideHttpClient(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  private static final class InstanceHolder {
    private static final NetworkObject_ProvideHttpClientFactory INSTANCE = new NetworkObject_ProvideHttpClientFactory();
  }
}
