/*
 * Builds CounterVM objects from three providers: a SavedStateHandle, a UserGiftsUC and an
 * IsUserPhoneVerifyUC. Each get() call reads all three providers and passes the values to
 * newInstance, which calls the CounterVM constructor, so every call returns a new CounterVM.
 * create builds a factory from the providers, and newInstance can be called alone with ready
 * values.
 */
package com.dorverel.presentation.user_ui.presentation.gifts.counter;

import androidx.lifecycle.SavedStateHandle;

import com.dorverel.domain.usecase.user_uc.IsUserPhoneVerifyUC;
import com.dorverel.domain.usecase.user_uc.UserGiftsUC;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CounterVM_Factory implements Factory<CounterVM> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<UserGiftsUC> giftsUCProvider;

  private final Provider<IsUserPhoneVerifyUC> isUserPhoneVerifyUCProvider;

  public CounterVM_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<UserGiftsUC> giftsUCProvider,
      Provider<IsUserPhoneVerifyUC> isUserPhoneVerifyUCProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.giftsUCProvider = giftsUCProvider;
    this.isUserPhoneVerifyUCProvider = isUserPhoneVerifyUCProvider;
  }

  @Override
  public CounterVM get() {
    // Arguments are positional and must follow the constructor order. The three types differ, so a
    // swap fails to compile, but a new dependency must be added to the fields, both constructors,
    // create and newInstance together.
    return newInstance(savedStateHandleProvider.get(), giftsUCProvider.get(), isUserPhoneVerifyUCProvider.get());
  }

  public static CounterVM_Factory create(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<UserGiftsUC> giftsUCProvider,
      Provider<IsUserPhoneVerifyUC> isUserPhoneVerifyUCProvider) {
    return new CounterVM_Factory(savedStateHandleProvider, giftsUCProvider, isUserPhoneVerifyUCProvider);
  }

  // Static and provider-free, so a caller holding the three values can build a CounterVM without a
  // factory.
  public static CounterVM newInstance(SavedStateHandle savedStateHandle, UserGiftsUC giftsUC,
      IsUserPhoneVerifyUC isUserPhoneVerifyUC) {
    return new CounterVM(savedStateHandle, giftsUC, isUserPhoneVerifyUC);
  }
}
