/*
 * Builds HomeVM objects from five providers: UserUseCase, GetCurrentLocationUC,
 * NotificationStatusUC, the Application and a SharedPreferenceManager. Each get() call reads every
 * provider once and passes the values to newInstance, which calls the HomeVM constructor in the
 * same order, so each call yields a new HomeVM. create builds a factory from the providers, and
 * newInstance can also be called alone with ready values.
 */
package com.dorverel.presentation.user_ui.presentation.home;

import android.app.Application;

import com.dorverel.data.local.shared_preference.SharedPreferenceManager;
import com.dorverel.domain.usecase.UserUseCase;
import com.dorverel.domain.usecase.location_uc.GetCurrentLocationUC;
import com.dorverel.domain.usecase.user_uc.NotificationStatusUC;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class HomeVM_Factory implements Factory<HomeVM> {
  private final Provider<UserUseCase> userUseCaseProvider;

  private final Provider<GetCurrentLocationUC> getCurrentLocationUCProvider;

  private final Provider<NotificationStatusUC> notificationStatusUCProvider;

  // Supplies the Application that HomeVM receives through its parameter named context.
  private final Provider<Application> contextProvider;

  // Gives HomeVM a SharedPreferenceManager from the data layer, in addition to the domain use
  // cases above.
  private final Provider<SharedPreferenceManager> sharedPrefProvider;

  public HomeVM_Factory(Provider<UserUseCase> userUseCaseProvider,
      Provider<GetCurrentLocationUC> getCurrentLocationUCProvider,
      Provider<NotificationStatusUC> notificationStatusUCProvider,
      Provider<Application> contextProvider,
      Provider<SharedPreferenceManager> sharedPrefProvider) {
    this.userUseCaseProvider = userUseCaseProvider;
    this.getCurrentLocationUCProvider = getCurrentLocationUCProvider;
    this.notificationStatusUCProvider = notificationStatusUCProvider;
    this.contextProvider = contextProvider;
    this.sharedPrefProvider = sharedPrefProvider;
  }

  @Override
  public HomeVM get() {
    // Arguments are positional and must line up with the HomeVM constructor. All five types
    // differ, so a swap fails to compile, but a new dependency needs matching changes to the
    // fields, both constructors, create and newInstance.
    return newInstance(userUseCaseProvider.get(), getCurrentLocationUCProvider.get(), notificationStatusUCProvider.get(), contextProvider.get(), sharedPrefProvider.get());
  }

  public static HomeVM_Factory create(Provider<UserUseCase> userUseCaseProvider,
      Provider<GetCurrentLocationUC> getCurrentLocationUCProvider,
      Provider<NotificationStatusUC> notificationStatusUCProvider,
      Provider<Application> contextProvider,
      Provider<SharedPreferenceManager> sharedPrefProvider) {
    return new HomeVM_Factory(userUseCaseProvider, getCurrentLocationUCProvider, notificationStatusUCProvider, contextProvider, sharedPrefProvider);
  }

  // Static and provider-free, so a caller that already has all five values can build a HomeVM
  // without a factory instance.
  public static HomeVM newInstance(UserUseCase userUseCase,
      GetCurrentLocationUC getCurrentLocationUC, NotificationStatusUC notificationStatusUC,
      Application context, SharedPreferenceManager sharedPref) {
    return new HomeVM(userUseCase, getCurrentLocationUC, notificationStatusUC, context, sharedPref);
  }
}
