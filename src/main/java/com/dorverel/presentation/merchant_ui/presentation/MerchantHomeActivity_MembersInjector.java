/*
 * Fills the sharedPreferenceManager field of a MerchantHomeActivity. injectMembers takes one value
 * from the held provider and passes it to the static setter, which assigns the field directly.
 */
package com.dorverel.presentation.merchant_ui.presentation;

import com.dorverel.data.local.shared_preference.SharedPreferenceManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MerchantHomeActivity_MembersInjector implements MembersInjector<MerchantHomeActivity> {
  private final Provider<SharedPreferenceManager> sharedPreferenceManagerProvider;

  public MerchantHomeActivity_MembersInjector(
      Provider<SharedPreferenceManager> sharedPreferenceManagerProvider) {
    this.sharedPreferenceManagerProvider = sharedPreferenceManagerProvider;
  }

  public static MembersInjector<MerchantHomeActivity> create(
      Provider<SharedPreferenceManager> sharedPreferenceManagerProvider) {
    return new MerchantHomeActivity_MembersInjector(sharedPreferenceManagerProvider);
  }

  @Override
  public void injectMembers(MerchantHomeActivity instance) {
    // The provider is asked again for every injected instance. The assignment in the setter
    // compiles only because the field is not private in MerchantHomeActivity.
    injectSharedPreferenceManager(instance, sharedPreferenceManagerProvider.get());
  }

  public static void injectSharedPreferenceManager(MerchantHomeActivity instance,
      SharedPreferenceManager sharedPreferenceManager) {
    instance.sharedPreferenceManager = sharedPreferenceManager;
  }
}
