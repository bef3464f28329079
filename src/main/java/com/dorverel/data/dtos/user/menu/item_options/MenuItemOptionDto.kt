/*
 * Wraps the response; built without arguments, it holds an empty Data(), not null.
 */
package com.dorverel.data.dtos.user.menu.item_options

import com.squareup.moshi.Json

data class MenuItemOptionDto(
    @Json(name = "data") val data: Data? = Data(),
    @Json(name = "message") val message: String? = ""
)
