/*
 * Identifies one chosen option by subitemId, typeOptionId and optionId, plus quantityOption, all
 * Ints defaulting to 0.
 */
package com.dorverel.data.dtos.user.reorder

import com.squareup.moshi.Json

data class OrderitemOption(
    @Json(name = "subitem_id")
    val subitemId: Int? = 0,
    @Json(name = "type_option_id")
    val typeOptionId: Int? = 0,
    @Json(name = "option_id")
    val optionId: Int? = 0,
    @Json(name = "quantity_option")
    val quantityOption: Int? = 0
)
