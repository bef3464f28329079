/*
 * Holds the product availability screen's state as one immutable, parcelable snapshot. Every
 * property has a default, so ProductAvailabilityState() with no arguments is a valid starting
 * state.
 */
package com.dorverel.presentation.merchant_ui.presentation.place.product_availability

import android.os.Parcelable
import com.dorverel.base.UiState
import com.dorverel.domain.model.merchant.menu.MenuCategory
import com.dorverel.domain.model.place_product_avaliability.ProductItemModel
import com.dorverel.presentation.compose.ui.shared.StateModel
import kotlinx.parcelize.Parcelize

@Parcelize
data class ProductAvailabilityState(
    val menuProductsAndCategoriesState: StateModel = StateModel(),
    val isUpdateProductLoading: Boolean = false,
    val menuCategories: List<MenuCategory> = emptyList(),
    val productsBeforeEdit: List<ProductItemModel> = emptyList(),
    val allProducts: List<ProductItemModel> = emptyList(),
    val searchQuery: String = "",
    val selectedCategory: MenuCategory = MenuCategory(),
    val filteredProducts: List<ProductItemModel> = emptyList(),
    val isReceiveOrder: Boolean = false,
) : UiState(), Parcelable
