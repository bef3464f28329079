/*
 * Drives a merchant screen where products are switched between available and unavailable and the
 * order-receiving flag is toggled. On creation it reads the merchant id and starting flag from
 * saved state and loads categories and products; search and category events rebuild
 * filteredProducts from allProducts. Toggles edit allProducts and filteredProducts, while
 * productsBeforeEdit keeps the loaded snapshot. Saving compares against that snapshot, sends only
 * changed products, updates the receiving flag only if it moved, then navigates up.
 */
package com.dorverel.presentation.merchant_ui.presentation.place.product_availability

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.dorverel.R
import com.dorverel.base.BaseViewModel
import com.dorverel.base.UseCaseResult
import com.dorverel.domain.model.merchant.menu.MenuCategory
import com.dorverel.domain.model.place_product_avaliability.ProductItemModel
import com.dorverel.domain.usecase.employee_uc.product_availability.GetMenuProductAndCategoriesUC
import com.dorverel.domain.usecase.employee_uc.product_availability.UpdateProductsAvailabilityUC
import com.dorverel.domain.usecase.employee_uc.product_availability.UpdateReceivingOrdersStatusUC
import com.dorverel.presentation.navigation.merchant.MerchantNavigationScreen
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class ProductAvailabilityVM @Inject constructor(
    private val getMenuProductAndCategoriesUC: GetMenuProductAndCategoriesUC,
    private val updateProductsAvailabilityUC: UpdateProductsAvailabilityUC,
    private val updateReceivingOrdersStatusUC: UpdateReceivingOrdersStatusUC,
    savaStateHandle: SavedStateHandle
) : BaseViewModel<ProductAvailabilityEvent, ProductAvailabilityState>(savaStateHandle) {

    /**
     * checkNotNull throws if either argument is absent, so the screen can only be built when the
     * route supplies both merchant_id and can_receive_orders.
     */
    private val merchantId: Int = checkNotNull(savaStateHandle["merchant_id"])
    private val canReceiveOrders: Boolean = checkNotNull(savaStateHandle["can_receive_orders"])
    /**
     * Kept so a repeated save cancels the previous save coroutine before starting a new one.
     */
    private var updateProductsAvailabilityJob: Job? = null

    init {
        // Seeding isReceiveOrder with the starting flag lets the save step detect a change by
        // comparing it with canReceiveOrders.
        setState { copy(isReceiveOrder = this@ProductAvailabilityVM.canReceiveOrders) }
        getMenuProductAndCategories()
    }

    override fun initialState(): ProductAvailabilityState {
        return ProductAvailabilityState()
    }

    override fun onEvent(event: ProductAvailabilityEvent) {
        when (event) {
            ProductAvailabilityEvent.OnCLickBack -> navigateUp(MerchantNavigationScreen.ProductAvailabilityScreen.routeByArguments())
            is ProductAvailabilityEvent.OnCategorySelected -> changeSelectedCategoryThenSearch(event.category)
            is ProductAvailabilityEvent.OnProductAvailabilityChange -> changeProductAvailability(event.productId)
            is ProductAvailabilityEvent.OnSearchQueryChange -> changeQueryThenSearch(event.query)
            ProductAvailabilityEvent.OnClickSave -> updateProductsAvailability()
            ProductAvailabilityEvent.OnRetryAction -> getMenuProductAndCategories()
            ProductAvailabilityEvent.OnReceiveOrderCheckChange -> {
                setState { copy(isReceiveOrder = isReceiveOrder.not()) }
            }
        }
    }

    /**
     * Clears the error fields before loading, so a retry after a failure shows loading instead of
     * the old error.
     */
    private fun getMenuProductAndCategories() {
        setState {
            copy(
                menuProductsAndCategoriesState = menuProductsAndCategoriesState.copy(
                    isLoading = true,
                    isError = false,
                    error = null
                )
            )
        }

        handleUseCaseResult(
            useCase = { getMenuProductAndCategoriesUC(merchantId) },
            onSuccess = {
                val allCategories = it.categories.toMutableList().apply {
                    // The synthetic category with id 0 matches the filter's rule that id 0 passes
                    // every product.
                    add(0, MenuCategory(0, "All", true))
                }
                setState {
                    // productsBeforeEdit and allProducts start as the same list, but toggles build
                    // new lists with map and copy, so the snapshot keeps the loaded availability
                    // values.
                    copy(
                        menuProductsAndCategoriesState = menuProductsAndCategoriesState.copy(
                            isLoading = false,
                            isError = false,
                            error = null,
                            isSuccess = true
                        ),
                        menuCategories = allCategories,
                        productsBeforeEdit = it.products,
                        allProducts = it.products,
                        filteredProducts = it.products
                    )
                }
            },
            onError = {
                setState {
                    copy(
                        menuProductsAndCategoriesState = menuProductsAndCategoriesState.copy(
                            isLoading = false,
                            isError = true,
                            error = it,
                            isSuccess = false
                        )
                    )
                }
            }
        )
    }

    private fun changeQueryThenSearch(query: String) {
        setState { copy(searchQuery = query) }
        // The new query is passed in directly, so filtering does not need to read searchQuery back
        // from state.
        filterProductByCategoryAndQuery(state.selectedCategory.id, query)
    }

    private fun changeSelectedCategoryThenSearch(category: MenuCategory) {
        setState { copy(selectedCategory = category) }
        filterProductByCategoryAndQuery(category.id, state.searchQuery)
    }

    private fun filterProductByCategoryAndQuery(categoryId: Int, query: String) {
        // Category id 0 stands for "All"
        viewModelScope.launch {
            // A product must pass both tests; with categoryId 3 and query "Tea", a product in
            // categories [3, 5] named "Green Tea" stays, but one named "green tea" is dropped
            // because contains is case-sensitive here.
            val filtered = state.allProducts.filter { product ->
                val isInCategory =
                    categoryId == 0 || product.categoriesId.contains(categoryId)
                val matchesQuery = query.isEmpty() || product.name.contains(query)
                isInCategory && matchesQuery
            }
            setState { copy(filteredProducts = filtered) } // Update the filtered products
        }
    }

    /**
     * Flips the product in both lists so the visible list and the full list agree; a product
     * hidden by the filter changes only in allProducts.
     */
    private fun changeProductAvailability(productId: Int) {
        viewModelScope.launch {
            setState {
                copy(
                    allProducts = state.allProducts.map { product ->
                        if (product.id == productId) {
                            product.copy(isAvailable = !product.isAvailable)
                        } else {
                            product
                        }
                    },
                    filteredProducts = state.filteredProducts.map { product ->
                        if (product.id == productId) {
                            product.copy(isAvailable = !product.isAvailable)
                        } else {
                            product
                        }
                    },
                )
            }
        }
    }

    private fun updateProductsAvailability() {
        setState {
            copy(isUpdateProductLoading = true)
        }
        updateProductsAvailabilityJob?.cancel()
        // The save work runs on the IO dispatcher.
        updateProductsAvailabilityJob = viewModelScope.launch(Dispatchers.IO) { // io dispatcher
            val allProducts = state.allProducts
            val productsBeforeEdit = state.productsBeforeEdit
            val changedProducts = mutableListOf<ProductItemModel>()
            // For each snapshot product, finds the edited copy with the same id and keeps it if
            // isAvailable differs; if A was available and B unavailable and only A was toggled,
            // the result is [A unavailable]. Toggling a product twice restores its value, so it is
            // not sent.
            productsBeforeEdit.forEach { product ->
                allProducts.firstOrNull { it.id == product.id }?.let {
                    if (product.isAvailable != it.isAvailable) {
                        changedProducts.add(it)
                    }
                }
            }
            // With no product changes and an unchanged receiving flag, the screen shows a message
            // and stays open.
            if (changedProducts.isEmpty() && canReceiveOrders == state.isReceiveOrder) {
                // nothing was changed
                setState {
                    copy(isUpdateProductLoading = false)
                }
                showSnackBar(R.string.no_changes_found)
                return@launch
            }
            if (changedProducts.isNotEmpty()) {
                val updateProductsAvailabilityResult =
                    updateProductsAvailabilityUC(changedProducts, merchantId)
                // A failed product update only shows its message; the flow still goes on to the
                // receiving-flag step and navigation.
                when (updateProductsAvailabilityResult) {
                    is UseCaseResult.Success -> {
                    }
                    is UseCaseResult.Error -> {
                        showSnackBar(updateProductsAvailabilityResult.message)
                    }
                }

            }
            // When the receiving flag is unchanged, the screen closes after the product update
            // whatever its outcome.
            if (canReceiveOrders == state.isReceiveOrder) {
                navigateUp(MerchantNavigationScreen.ProductAvailabilityScreen.routeByArguments())
                return@launch
            }
            val updateReceivingOrdersStatusUcResult =
                updateReceivingOrdersStatusUC(state.isReceiveOrder)
            // Both outcomes close the screen; an error also shows its message first.
            when (updateReceivingOrdersStatusUcResult) {
                is UseCaseResult.Success -> {
                    navigateUp(MerchantNavigationScreen.ProductAvailabilityScreen.routeByArguments())
                }

                is UseCaseResult.Error -> {
                    showSnackBar(updateReceivingOrdersStatusUcResult.message)
                    navigateUp(MerchantNavigationScreen.ProductAvailabilityScreen.routeByArguments())
                }
            }
        }
    }
}
