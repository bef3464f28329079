/*
 * Pairs an optional Merchant with an optional Int named notifications, and both default to null.
 */
package com.dorverel.data.dtos

data class MerchantProfileDto(val data : Merchant? = null, val notifications: Int?= null)
