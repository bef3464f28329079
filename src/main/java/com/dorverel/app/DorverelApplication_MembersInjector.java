/*
 * Sets the HiltWorkerFactory field of DorverelApplication from a Provider. injectMembers draws one
 * factory from the provider on each call and hands it to the static injectWorkerFactory, which
 * other injection code can also call directly with a factory it already holds.
 */
package com.dorverel.app;

import androidx.hilt.work.HiltWorkerFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DorverelApplication_MembersInjector implements MembersInjector<DorverelApplication> {
  private final Provider<HiltWorkerFactory> workerFactoryProvider;

  public DorverelApplication_MembersInjector(Provider<HiltWorkerFactory> workerFactoryProvider) {
    this.workerFactoryProvider = workerFactoryProvider;
  }

  public static MembersInjector<DorverelApplication> create(
      Provider<HiltWorkerFactory> workerFactoryProvider) {
    return new DorverelApplication_MembersInjector(workerFactoryProvider);
  }

  @Override
  public void injectMembers(DorverelApplication instance) {
    injectWorkerFactory(instance, workerFactoryProvider.get());
  }

  public static void injectWorkerFactory(DorverelApplication instance,
      HiltWorkerFactory workerFactory) {
    // This is a plain field write from another class, so the field cannot be private.
    instance.workerFactory = workerFactory;
  }
}
