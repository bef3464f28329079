/*
 * Builds UserCategoriesVM instances from five category and favourites use cases plus a
 * SavedStateHandle, each reached through its own Provider. The providers are stored once, through
 * the constructor or create(), and none of them is resolved until get() runs. Each get() resolves
 * all six and hands the results to newInstance, which calls the view-model constructor.
 * newInstance can also be called on its own with ready objects, which skips the providers
 * entirely.
 */
package com.dorverel.presentation.user_ui.presentation.category;

import androidx.lifecycle.SavedStateHandle;

import com.dorverel.domain.usecase.user_uc.categories.GetPlacesByCategoryUC;
import com.dorverel.domain.usecase.user_uc.categories.GetSubcategoriesUC;
import com.dorverel.domain.usecase.user_uc.categories.SearchPlaceInSpecificCategoryUC;
import com.dorverel.domain.usecase.user_uc.favourites.AddPlaceToFavouritesUC;
import com.dorverel.domain.usecase.user_uc.favourites.RemovePlaceFromFavouritesUC;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Holds only providers and no view-model instance, so one factory can produce any number of view
 * models.
 */
public final class UserCategoriesVM_Factory implements Factory<UserCategoriesVM> {
  private final Provider<GetSubcategoriesUC> getSubcategoriesUCProvider;

  private final Provider<GetPlacesByCategoryUC> getPlacesByCategoryUCProvider;

  private final Provider<SearchPlaceInSpecificCategoryUC> searchPlaceInSpecificCategoryUCProvider;

  private final Provider<AddPlaceToFavouritesUC> addPlaceToFavouritesUCProvider;

  private final Provider<RemovePlaceFromFavouritesUC> removePlaceFromFavouritesUCProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  /**
   * The parameter order here, in create() and in newInstance is the same six types in the same
   * sequence as the UserCategoriesVM constructor. The positional pass-through in get() depends on
   * that match.
   */
  public UserCategoriesVM_Factory(Provider<GetSubcategoriesUC> getSubcategoriesUCProvider,
      Provider<GetPlacesByCategoryUC> getPlacesByCategoryUCProvider,
      Provider<SearchPlaceInSpecificCategoryUC> searchPlaceInSpecificCategoryUCProvider,
      Provider<AddPlaceToFavouritesUC> addPlaceToFavouritesUCProvider,
      Provider<RemovePlaceFromFavouritesUC> removePlaceFromFavouritesUCProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.getSubcategoriesUCProvider = getSubcategoriesUCProvider;
    this.getPlacesByCategoryUCProvider = getPlacesByCategoryUCProvider;
    this.searchPlaceInSpecificCategoryUCProvider = searchPlaceInSpecificCategoryUCProvider;
    this.addPlaceToFavouritesUCProvider = addPlaceToFavouritesUCProvider;
    this.removePlaceFromFavouritesUCProvider = removePlaceFromFavouritesUCProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public UserCategoriesVM get() {
    // Java evaluates these arguments left to right, so getSubcategoriesUCProvider is asked first
    // and savedStateHandleProvider last. If one provider throws, the providers after it are not
    // called and no view model is built.
    return newInstance(getSubcategoriesUCProvider.get(), getPlacesByCategoryUCProvider.get(), searchPlaceInSpecificCategoryUCProvider.get(), addPlaceToFavouritesUCProvider.get(), removePlaceFromFavouritesUCProvider.get(), savedStateHandleProvider.get());
  }

  public static UserCategoriesVM_Factory create(Provider<GetSubcategoriesUC> getSubcategoriesUCProvider,
      Provider<GetPlacesByCategoryUC> getPlacesByCategoryUCProvider,
      Provider<SearchPlaceInSpecificCategoryUC> searchPlaceInSpecificCategoryUCProvider,
      Provider<AddPlaceToFavouritesUC> addPlaceToFavouritesUCProvider,
      Provider<RemovePlaceFromFavouritesUC> removePlaceFromFavouritesUCProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    // Returns a new factory on every call. Unlike the key factories there is no shared instance,
    // because each factory carries its own providers.
    return new UserCategoriesVM_Factory(getSubcategoriesUCProvider, getPlacesByCategoryUCProvider, searchPlaceInSpecificCategoryUCProvider, addPlaceToFavouritesUCProvider, removePlaceFromFavouritesUCProvider, savedStateHandleProvider);
  }

  public static UserCategoriesVM newInstance(GetSubcategoriesUC getSubcategoriesUC,
      GetPlacesByCategoryUC getPlacesByCategoryUC,
      SearchPlaceInSpecificCategoryUC searchPlaceInSpecificCategoryUC,
      AddPlaceToFavouritesUC addPlaceToFavouritesUC,
      RemovePlaceFromFavouritesUC removePlaceFromFavouritesUC, SavedStateHandle savedStateHandle) {
    // This method does no null checking of its own, so whatever arguments it receives go straight
    // to the constructor.
    return new UserCategoriesVM(getSubcategoriesUC, getPlacesByCategoryUC, searchPlaceInSpecificCategoryUC, addPlaceToFavouritesUC, removePlaceFromFavouritesUC, savedStateHandle);
  }
}
