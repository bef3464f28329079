/*
 * Merchant partner details; not Parcelable. is_partner and is_partner_verified are Strings, while
 * the cashback and exclusive flags and their percentages are Ints.
 */
package com.dorverel.domain.model.merchant

data class MerchantDetailsModel(
    val full_name: String = "",
    val id: Int = 0,
    val is_cashback_partner: Int = 0,
    val is_cashback_partner_percentage: Int = 0,
    val is_exclusive_partner: Int = 0,
    val is_exclusive_partner_percentage: Int = 0,
    val is_partner: String = "",
    val is_partner_verified: String = ""
)
