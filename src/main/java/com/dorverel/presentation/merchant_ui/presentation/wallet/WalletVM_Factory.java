/*
 * Creates WalletVM instances for Dagger. It holds one Provider for each of the six constructor
 * dependencies and resolves none of them until an instance is requested. The constructor and the
 * static create method only store the providers. get asks each provider once, in constructor
 * order, and hands the results to newInstance, which calls the WalletVM constructor directly, so
 * every get call returns a new WalletVM.
 */
package com.dorverel.presentation.merchant_ui.presentation.wallet;

import androidx.lifecycle.SavedStateHandle;

import com.dorverel.domain.usecase.merchant_uc.wallet.GetMerchantWalletAccountUC;
import com.dorverel.domain.usecase.merchant_uc.wallet.GetMyPlacesIdAndTitleUC;
import com.dorverel.domain.usecase.merchant_uc.wallet.GetOrderTransactionDetailsUC;
import com.dorverel.domain.usecase.merchant_uc.wallet.GetTransactionsUC;
import com.dorverel.domain.usecase.merchant_uc.wallet.GetWalletBanksUC;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WalletVM_Factory implements Factory<WalletVM> {
  /**
   * Providers are stored instead of resolved objects, so no use case is obtained until get runs.
   */
  private final Provider<GetMerchantWalletAccountUC> getMerchantWalletAccountUCProvider;

  private final Provider<GetMyPlacesIdAndTitleUC> getMyPlacesIdAndTitleUCProvider;

  private final Provider<GetWalletBanksUC> getWalletBanksUCProvider;

  private final Provider<GetTransactionsUC> getTransactionsUCProvider;

  private final Provider<GetOrderTransactionDetailsUC> getOrderTransactionDetailsUCProvider;

  /**
   * Resolved again on every get call, so each WalletVM receives whatever handle the provider
   * returns at that moment.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public WalletVM_Factory(Provider<GetMerchantWalletAccountUC> getMerchantWalletAccountUCProvider,
      Provider<GetMyPlacesIdAndTitleUC> getMyPlacesIdAndTitleUCProvider,
      Provider<GetWalletBanksUC> getWalletBanksUCProvider,
      Provider<GetTransactionsUC> getTransactionsUCProvider,
      Provider<GetOrderTransactionDetailsUC> getOrderTransactionDetailsUCProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.getMerchantWalletAccountUCProvider = getMerchantWalletAccountUCProvider;
    this.getMyPlacesIdAndTitleUCProvider = getMyPlacesIdAndTitleUCProvider;
    this.getWalletBanksUCProvider = getWalletBanksUCProvider;
    this.getTransactionsUCProvider = getTransactionsUCProvider;
    this.getOrderTransactionDetailsUCProvider = getOrderTransactionDetailsUCProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public WalletVM get() {
    // newInstance forwards arguments by position, so this order must match the WalletVM
    // constructor. If any provider throws, creation stops before the constructor runs.
    return newInstance(getMerchantWalletAccountUCProvider.get(), getMyPlacesIdAndTitleUCProvider.get(), getWalletBanksUCProvider.get(), getTransactionsUCProvider.get(), getOrderTransactionDetailsUCProvider.get(), savedStateHandleProvider.get());
  }

  /**
   * Does the same as the constructor and checks nothing, so a null provider fails only later, when
   * get dereferences it.
   */
  public static WalletVM_Factory create(
      Provider<GetMerchantWalletAccountUC> getMerchantWalletAccountUCProvider,
      Provider<GetMyPlacesIdAndTitleUC> getMyPlacesIdAndTitleUCProvider,
      Provider<GetWalletBanksUC> getWalletBanksUCProvider,
      Provider<GetTransactionsUC> getTransactionsUCProvider,
      Provider<GetOrderTransactionDetailsUC> getOrderTransactionDetailsUCProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new WalletVM_Factory(getMerchantWalletAccountUCProvider, getMyPlacesIdAndTitleUCProvider, getWalletBanksUCProvider, getTransactionsUCProvider, getOrderTransactionDetailsUCProvider, savedStateHandleProvider);
  }

  /**
   * Callers that already hold resolved dependencies can use this directly and skip the providers.
   */
  public static WalletVM newInstance(GetMerchantWalletAccountUC getMerchantWalletAccountUC,
      GetMyPlacesIdAndTitleUC getMyPlacesIdAndTitleUC, GetWalletBanksUC getWalletBanksUC,
      GetTransactionsUC getTransactionsUC, GetOrderTransactionDetailsUC getOrderTransactionDetailsUC,
      SavedStateHandle savedStateHandle) {
    return new WalletVM(getMerchantWalletAccountUC, getMyPlacesIdAndTitleUC, getWalletBanksUC, getTransactionsUC, getOrderTransactionDetailsUC, savedStateHandle);
  }
}
