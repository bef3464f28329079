/*
 * Builds a PlaceFormScreenVM for Dagger from six providers. Five supply place-form use cases (get
 * data, update, create, delete image, upload image), and one supplies a SavedStateHandle. The
 * public constructor and the static create method both just store the providers. get resolves
 * every provider anew on each call and passes the results, in constructor order, to newInstance,
 * which invokes the view model's constructor. No view model instance is kept between calls.
 */
package com.dorverel.presentation.merchant_ui.presentation.place.place_form;

import androidx.lifecycle.SavedStateHandle;

import com.dorverel.domain.usecase.merchant_uc.place_form.CreatePlaceUC;
import com.dorverel.domain.usecase.merchant_uc.place_form.DeletePlaceImageUC;
import com.dorverel.domain.usecase.merchant_uc.place_form.GetPlaceDataUC;
import com.dorverel.domain.usecase.merchant_uc.place_form.UpdatePlaceUC;
import com.dorverel.domain.usecase.merchant_uc.place_form.UploadPlaceImageUC;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PlaceFormScreenVM_Factory implements Factory<PlaceFormScreenVM> {
  /**
   * Each provider field is final and set only by the constructor. The factory therefore resolves
   * from the same six sources for its whole life.
   */
  private final Provider<GetPlaceDataUC> getPlaceDataUCProvider;

  private final Provider<UpdatePlaceUC> updatePlaceUCProvider;

  private final Provider<CreatePlaceUC> createPlaceUCProvider;

  private final Provider<DeletePlaceImageUC> deletePlaceImageUCProvider;

  private final Provider<UploadPlaceImageUC> uploadPlaceImageUCProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  /**
   * The parameter order here, in create and in newInstance must stay aligned with
   * PlaceFormScreenVM's constructor, because get passes values purely by position.
   */
  public PlaceFormScreenVM_Factory(Provider<GetPlaceDataUC> getPlaceDataUCProvider,
      Provider<UpdatePlaceUC> updatePlaceUCProvider, Provider<CreatePlaceUC> createPlaceUCProvider,
      Provider<DeletePlaceImageUC> deletePlaceImageUCProvider,
      Provider<UploadPlaceImageUC> uploadPlaceImageUCProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.getPlaceDataUCProvider = getPlaceDataUCProvider;
    this.updatePlaceUCProvider = updatePlaceUCProvider;
    this.createPlaceUCProvider = createPlaceUCProvider;
    this.deletePlaceImageUCProvider = deletePlaceImageUCProvider;
    this.uploadPlaceImageUCProvider = uploadPlaceImageUCProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public PlaceFormScreenVM get() {
    // Six get calls run left to right, one per dependency, so a provider that creates new objects
    // yields fresh use cases for every view model built.
    return newInstance(getPlaceDataUCProvider.get(), updatePlaceUCProvider.get(), createPlaceUCProvider.get(), deletePlaceImageUCProvider.get(), uploadPlaceImageUCProvider.get(), savedStateHandleProvider.get());
  }

  /**
   * Convenience wrapper around the constructor with the same six parameters. It adds no caching
   * and no checks.
   */
  public static PlaceFormScreenVM_Factory create(Provider<GetPlaceDataUC> getPlaceDataUCProvider,
      Provider<UpdatePlaceUC> updatePlaceUCProvider, Provider<CreatePlaceUC> createPlaceUCProvider,
      Provider<DeletePlaceImageUC> deletePlaceImageUCProvider,
      Provider<UploadPlaceImageUC> uploadPlaceImageUCProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new PlaceFormScreenVM_Factory(getPlaceDataUCProvider, updatePlaceUCProvider, createPlaceUCProvider, deletePlaceImageUCProvider, uploadPlaceImageUCProvider, savedStateHandleProvider);
  }

  /**
   * Lets callers build the view model from already-resolved dependencies, bypassing the providers
   * entirely.
   */
  public static PlaceFormScreenVM newInstance(GetPlaceDataUC getPlaceDataUC,
      UpdatePlaceUC updatePlaceUC, CreatePlaceUC createPlaceUC,
      DeletePlaceImageUC deletePlaceImageUC, UploadPlaceImageUC uploadPlaceImageUC,
      SavedStateHandle savedStateHandle) {
    return new PlaceFormScreenVM(getPlaceDataUC, updatePlaceUC, createPlaceUC, deletePlaceImageUC, uploadPlaceImageUC, savedStateHandle);
  }
}
