/*
 * Builds OfferDetailsVM objects for the dependency graph. It keeps one Provider per constructor
 * dependency, and each get() call pulls a value from every provider and passes them to newInstance
 * in constructor order. create() wires up the providers once, while newInstance builds the view
 * model from values that are already resolved.
 */
package com.dorverel.presentation.user_ui.presentation.offer;

import androidx.lifecycle.SavedStateHandle;

import com.dorverel.domain.usecase.UserUseCase;
import com.dorverel.domain.usecase.user_uc.CouponReplaceProblemUC;
import com.dorverel.domain.usecase.user_uc.GenerateAffiliateCodeUC;
import com.dorverel.domain.usecase.user_uc.IsUserPhoneVerifyUC;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OfferDetailsVM_Factory implements Factory<OfferDetailsVM> {
  /**
   * The providers are stored as given and are queried only inside get(), so constructing this
   * factory never resolves any dependency.
   */
  private final Provider<UserUseCase> userUseCaseProvider;

  private final Provider<CouponReplaceProblemUC> couponReplaceProblemUCProvider;

  private final Provider<GenerateAffiliateCodeUC> generateAffiliateCodeUCProvider;

  private final Provider<IsUserPhoneVerifyUC> isUserPhoneVerifyUCProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public OfferDetailsVM_Factory(Provider<UserUseCase> userUseCaseProvider,
      Provider<CouponReplaceProblemUC> couponReplaceProblemUCProvider,
      Provider<GenerateAffiliateCodeUC> generateAffiliateCodeUCProvider,
      Provider<IsUserPhoneVerifyUC> isUserPhoneVerifyUCProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.userUseCaseProvider = userUseCaseProvider;
    this.couponReplaceProblemUCProvider = couponReplaceProblemUCProvider;
    this.generateAffiliateCodeUCProvider = generateAffiliateCodeUCProvider;
    this.isUserPhoneVerifyUCProvider = isUserPhoneVerifyUCProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public OfferDetailsVM get() {
    // Every provider is asked again on each call, so each call builds a new OfferDetailsVM;
    // whether the dependencies are shared between calls is up to the providers. The order must
    // match the constructor, with the four use cases first and SavedStateHandle last.
    return newInstance(userUseCaseProvider.get(), couponReplaceProblemUCProvider.get(), generateAffiliateCodeUCProvider.get(), isUserPhoneVerifyUCProvider.get(), savedStateHandleProvider.get());
  }

  public static OfferDetailsVM_Factory create(Provider<UserUseCase> userUseCaseProvider,
      Provider<CouponReplaceProblemUC> couponReplaceProblemUCProvider,
      Provider<GenerateAffiliateCodeUC> generateAffiliateCodeUCProvider,
      Provider<IsUserPhoneVerifyUC> isUserPhoneVerifyUCProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new OfferDetailsVM_Factory(userUseCaseProvider, couponReplaceProblemUCProvider, generateAffiliateCodeUCProvider, isUserPhoneVerifyUCProvider, savedStateHandleProvider);
  }

  /**
   * Passes its five arguments straight to the constructor in the same order. A change to the
   * constructor's parameter list therefore means changing this method, get(), create() and the
   * fields together.
   */
  public static OfferDetailsVM newInstance(UserUseCase userUseCase,
      CouponReplaceProblemUC couponReplaceProblemUC,
      GenerateAffiliateCodeUC generateAffiliateCodeUC, IsUserPhoneVerifyUC isUserPhoneVerifyUC,
      SavedStateHandle savedStateHandle) {
    return new OfferDetailsVM(userUseCase, couponReplaceProblemUC, generateAffiliateCodeUC, isUserPhoneVerifyUC, savedStateHandle);
  }
}
