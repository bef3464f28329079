/*
 * Builds CashBackVM instances for Dagger from five cashback use cases plus a SavedStateHandle. The
 * factory stores one Provider per constructor parameter. On each get() it resolves all six and
 * passes them to newInstance, which calls the constructor. create() wraps the providers, and
 * newInstance can be used directly with ready-made values.
 */
package com.dorverel.presentation.user_ui.presentation.home_see_more.cashback;

import androidx.lifecycle.SavedStateHandle;

import com.dorverel.domain.usecase.user_uc.home_see_more.cashback.AddToFavouriteCashbackUC;
import com.dorverel.domain.usecase.user_uc.home_see_more.cashback.GetAllCashbackUC;
import com.dorverel.domain.usecase.user_uc.home_see_more.cashback.RemoveFromFavouriteUC;
import com.dorverel.domain.usecase.user_uc.home_see_more.cashback.SearchAllCashbackUC;
import com.dorverel.domain.usecase.user_uc.menu.SeeMoreCashbackUC;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CashBackVM_Factory implements Factory<CashBackVM> {
  /**
   * The field names do not match the type names: cashbackUC holds SeeMoreCashbackUC, and
   * getCashbackUC holds GetAllCashbackUC. Keep that pairing when editing the constructor or the
   * call sites.
   */
  private final Provider<SeeMoreCashbackUC> cashbackUCProvider;

  private final Provider<GetAllCashbackUC> getCashbackUCProvider;

  private final Provider<SearchAllCashbackUC> searchCashbackUCProvider;

  private final Provider<AddToFavouriteCashbackUC> addToFavouriteCashbackUCProvider;

  /**
   * The removal use case comes from the same cashback package as the add-to-favourite one, even
   * though its type name has no Cashback prefix.
   */
  private final Provider<RemoveFromFavouriteUC> removeFromFavouriteUCProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public CashBackVM_Factory(Provider<SeeMoreCashbackUC> cashbackUCProvider,
      Provider<GetAllCashbackUC> getCashbackUCProvider,
      Provider<SearchAllCashbackUC> searchCashbackUCProvider,
      Provider<AddToFavouriteCashbackUC> addToFavouriteCashbackUCProvider,
      Provider<RemoveFromFavouriteUC> removeFromFavouriteUCProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.cashbackUCProvider = cashbackUCProvider;
    this.getCashbackUCProvider = getCashbackUCProvider;
    this.searchCashbackUCProvider = searchCashbackUCProvider;
    this.addToFavouriteCashbackUCProvider = addToFavouriteCashbackUCProvider;
    this.removeFromFavouriteUCProvider = removeFromFavouriteUCProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public CashBackVM get() {
    // Providers are read in constructor parameter order. All six types differ, so putting two
    // arguments in the wrong order fails to compile instead of wiring the wrong dependency.
    // Nothing is cached, so every call returns a new CashBackVM.
    return newInstance(cashbackUCProvider.get(), getCashbackUCProvider.get(), searchCashbackUCProvider.get(), addToFavouriteCashbackUCProvider.get(), removeFromFavouriteUCProvider.get(), savedStateHandleProvider.get());
  }

  /**
   * Each call creates a new factory that holds the six given providers unchanged.
   */
  public static CashBackVM_Factory create(Provider<SeeMoreCashbackUC> cashbackUCProvider,
      Provider<GetAllCashbackUC> getCashbackUCProvider,
      Provider<SearchAllCashbackUC> searchCashbackUCProvider,
      Provider<AddToFavouriteCashbackUC> addToFavouriteCashbackUCProvider,
      Provider<RemoveFromFavouriteUC> removeFromFavouriteUCProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new CashBackVM_Factory(cashbackUCProvider, getCashbackUCProvider, searchCashbackUCProvider, addToFavouriteCashbackUCProvider, removeFromFavouriteUCProvider, savedStateHandleProvider);
  }

  /**
   * This static method needs no providers. Its argument order must match the CashBackVM
   * constructor.
   */
  public static CashBackVM newInstance(SeeMoreCashbackUC cashbackUC, GetAllCashbackUC getCashbackUC,
      SearchAllCashbackUC searchCashbackUC, AddToFavouriteCashbackUC addToFavouriteCashbackUC,
      RemoveFromFavouriteUC removeFromFavouriteUC, SavedStateHandle savedStateHandle) {
    return new CashBackVM(cashbackUC, getCashbackUC, searchCashbackUC, addToFavouriteCashbackUC, removeFromFavouriteUC, savedStateHandle);
  }
}
