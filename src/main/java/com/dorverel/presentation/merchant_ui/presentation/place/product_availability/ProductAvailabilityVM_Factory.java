/*
 * Builds ProductAvailabilityVM instances for Dagger. Four providers are stored at construction,
 * and each get() call pulls one value from every provider and passes them to the view model
 * constructor through newInstance. create() is the static entry that wires the providers in.
 * newInstance() builds a view model from values that are already resolved, without touching any
 * provider.
 */
package com.dorverel.presentation.merchant_ui.presentation.place.product_availability;

import androidx.lifecycle.SavedStateHandle;

import com.dorverel.domain.usecase.employee_uc.product_availability.GetMenuProductAndCategoriesUC;
import com.dorverel.domain.usecase.employee_uc.product_availability.UpdateProductsAvailabilityUC;
import com.dorverel.domain.usecase.employee_uc.product_availability.UpdateReceivingOrdersStatusUC;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProductAvailabilityVM_Factory implements Factory<ProductAvailabilityVM> {
  /**
   * Each field holds a provider rather than its value, so every get() call resolves the
   * dependencies afresh instead of reusing values taken at construction.
   */
  private final Provider<GetMenuProductAndCategoriesUC> getMenuProductAndCategoriesUCProvider;

  private final Provider<UpdateProductsAvailabilityUC> updateProductsAvailabilityUCProvider;

  private final Provider<UpdateReceivingOrdersStatusUC> updateReceivingOrdersStatusUCProvider;

  private final Provider<SavedStateHandle> savaStateHandleProvider;

  public ProductAvailabilityVM_Factory(
      Provider<GetMenuProductAndCategoriesUC> getMenuProductAndCategoriesUCProvider,
      Provider<UpdateProductsAvailabilityUC> updateProductsAvailabilityUCProvider,
      Provider<UpdateReceivingOrdersStatusUC> updateReceivingOrdersStatusUCProvider,
      Provider<SavedStateHandle> savaStateHandleProvider) {
    this.getMenuProductAndCategoriesUCProvider = getMenuProductAndCategoriesUCProvider;
    this.updateProductsAvailabilityUCProvider = updateProductsAvailabilityUCProvider;
    this.updateReceivingOrdersStatusUCProvider = updateReceivingOrdersStatusUCProvider;
    this.savaStateHandleProvider = savaStateHandleProvider;
  }

  @Override
  public ProductAvailabilityVM get() {
    // Java evaluates the arguments left to right, so the providers are asked in the order the
    // constructor declares them. A provider that throws stops construction before the later ones
    // run. Each call returns a new view model.
    return newInstance(getMenuProductAndCategoriesUCProvider.get(), updateProductsAvailabilityUCProvider.get(), updateReceivingOrdersStatusUCProvider.get(), savaStateHandleProvider.get());
  }

  public static ProductAvailabilityVM_Factory create(
      Provider<GetMenuProductAndCategoriesUC> getMenuProductAndCategoriesUCProvider,
      Provider<UpdateProductsAvailabilityUC> updateProductsAvailabilityUCProvider,
      Provider<UpdateReceivingOrdersStatusUC> updateReceivingOrdersStatusUCProvider,
      Provider<SavedStateHandle> savaStateHandleProvider) {
    return new ProductAvailabilityVM_Factory(getMenuProductAndCategoriesUCProvider, updateProductsAvailabilityUCProvider, updateReceivingOrdersStatusUCProvider, savaStateHandleProvider);
  }

  /**
   * The parameter order must stay in step with the ProductAvailabilityVM constructor, because the
   * values are passed through by position.
   */
  public static ProductAvailabilityVM newInstance(
      GetMenuProductAndCategoriesUC getMenuProductAndCategoriesUC,
      UpdateProductsAvailabilityUC updateProductsAvailabilityUC,
      UpdateReceivingOrdersStatusUC updateReceivingOrdersStatusUC, SavedStateHandle savaStateHandle) {
    return new ProductAvailabilityVM(getMenuProductAndCategoriesUC, updateProductsAvailabilityUC, updateReceivingOrdersStatusUC, savaStateHandle);
  }
}
