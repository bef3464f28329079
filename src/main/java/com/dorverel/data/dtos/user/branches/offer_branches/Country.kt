/*
 * Id and name pair read through Moshi, defaulting to 0 and an empty string.
 */
package com.dorverel.data.dtos.user.branches.offer_branches

import com.squareup.moshi.Json

data class Country(
	@Json(name = "id") val id: Int? = 0,
	@Json(name = "name") val name: String? = ""
)
