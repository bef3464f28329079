/*
 * Argument-free, stateless factory for Moshi. create() hands out one instance, built lazily
 * through InstanceHolder.
 */
package com.dorverel.di;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkModule_ProvideMoshiFactory implements Factory<Moshi> {
  @Override
  public Moshi get() {
    return provideMoshi();
  }

  public static NetworkModule_ProvideMoshiFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Moshi provideMoshi() {
    // Builds a new Moshi on each call and fails fast if the module returns null.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideMoshi());
  }

  private static final class InstanceHolder {
    private static final NetworkModule_ProvideMoshiFactory INSTANCE = new NetworkModule_ProvideMoshiFactory();
  }
}
