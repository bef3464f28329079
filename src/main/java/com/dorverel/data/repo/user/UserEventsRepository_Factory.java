/*
 * Builds UserEventsRepository instances for Dagger from a provider of the Application, which is
 * asked for a value only when get runs, not when the factory is made.
 */
package com.dorverel.data.repo.user;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserEventsRepository_Factory implements Factory<UserEventsRepository> {
  private final Provider<Application> contextProvider;

  public UserEventsRepository_Factory(Provider<Application> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public UserEventsRepository get() {
    // Each call asks the provider again and constructs a new repository through newInstance.
    return newInstance(contextProvider.get());
  }

  public static UserEventsRepository_Factory create(Provider<Application> contextProvider) {
    return new UserEventsRepository_Factory(contextProvider);
  }

  public static UserEventsRepository newInstance(Application context) {
    return new UserEventsRepository(context);
  }
}
