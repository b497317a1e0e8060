/*
 * Supplies a GsonConverterFactory from NetworkObject.provodeConverterFactory. That method needs no
 * dependencies, so one stateless factory object serves every caller.
 */
package com.cyberia.clapapp.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.converter.gson.GsonConverterFactory;

public final class NetworkObject_ProvodeConverterFactoryFactory implements Factory<GsonConverterFactory> {
  @Override
  public GsonConverterFactory get() {
    return provodeConverterFactory();
  }

  public static NetworkObject_ProvodeConverterFactoryFactory create() {
    // Always returns the same holder instance; no per-call construction happens.
    return InstanceHolder.INSTANCE;
  }

  public static GsonConverterFactory provodeConverterFactory() {
    return Preconditions.checkNotNull(NetworkObject.INSTANCE.provodeConverterFactory(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * The holder defers creating the single instance until create first touches it, relying on the
   * JVM's lazy, thread-safe class initialization.
   */
  private static final class InstanceHolder {
    private static final NetworkObject_ProvodeConverterFactoryFactory INSTANCE = new NetworkObject_ProvodeConverterFactoryFactory();
  }
}
