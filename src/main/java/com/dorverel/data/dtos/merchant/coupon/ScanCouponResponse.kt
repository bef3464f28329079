/*
 * Carries a coupon-scan result: overall and per-branch exchange counts, the scanned offer, and the
 * user and log ids.
 */
package com.dorverel.data.dtos.merchant.coupon

import com.squareup.moshi.Json

data class ScanCouponResponse(
    @Json(name = "exchange_count") val exchangeCount: Int? = null,
    @Json(name = "exchange_count_branch") val exchangeCountBranch: Int? = null,
    @Json(name = "name") val name: String? = null,
    @Json(name = "offer") val offer: Offer? = null,
    @Json(name = "user_id") val userId: Int? = null,
    @Json(name = "log_id") val logId: Int? = null
)
