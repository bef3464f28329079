/*
 * Moshi reads the JSON "data" array here; the list and its items may be null.
 */
package com.dorverel.data.dtos.place_employee.rejected_orders

import com.squareup.moshi.Json

data class Transactions(

	@Json(name="data")
	val data: List<Data?>? = null
)
