/*
 * Request body listing availability entries; with no @Json, the JSON key is the property name.
 */
package com.dorverel.data.dtos.place_employee.product_availability.menu_products_and_categories

data class UpdateMenuProductAvailabilityRequestBody(
    val items: List<ProductAvailabilityItem>
)
