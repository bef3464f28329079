package com.dorverel.data.mappers.employee_mappers.product_availability

import com.dorverel.data.dtos.place_employee.product_availability.menu_products_and_categories.Category
import com.dorverel.data.dtos.place_employee.product_availability.menu_products_and_categories.Item
import com.dorverel.data.dtos.place_employee.product_availability.menu_products_and_categories.MenuProductsAndCategoriesDto
import com.dorverel.domain.model.merchant.menu.MenuCategory
import com.dorverel.domain.model.place_product_avaliability.MenuProductAndCategories
import com.dorverel.domain.model.place_product_avaliability.ProductItemModel

/**
 * Null categories or items lists become empty lists.
 */
fun MenuProductsAndCategoriesDto.toDomain(): MenuProductAndCategories {
    return MenuProductAndCategories(
        categories = this.categories?.map { it.toDomain() } ?: emptyList(),
        products = this.items?.map { it.toDomain() } ?: emptyList()
    )
}

fun Category.toDomain(): MenuCategory {
    return MenuCategory(
        id = this.id ?: 0,
        name = this.name ?: ""
    )
}

/**
 * Only the first image is used, or "" when there is none. With newPrice 80 and price 100,
 * price is 80 and oldPrice 100. With newPrice null or 0, price is 100 and oldPrice null.
 * isAvailable is true only for 1, and categories with a null id are dropped.
 */
fun Item.toDomain(): ProductItemModel {
    return ProductItemModel(
        id = this.id ?: 0,
        name = this.name ?: "",
        image = this.images?.firstOrNull()?.imageUrl ?: "",
        // The regular price is only passed on when a positive discounted price exists
        oldPrice = if ((this.newPrice ?: 0.0) > 0.0) this.price else null,
        price = this.newPrice?.takeIf { it > 0.0 } ?: this.price ?: 0.0,
        isAvailable = (this.isAvailable ?: 0) == 1,
        categoriesId = this.categories?.filter { it.id != null }?.map{it.id!!} ?: emptyList()

    )
}
