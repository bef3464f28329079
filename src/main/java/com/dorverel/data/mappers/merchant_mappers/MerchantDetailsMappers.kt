/*
 * Copies merchant detail DTO fields one to one into the domain model, keeping their snake_case
 * names.
 */
package com.dorverel.data.mappers.merchant_mappers

import com.dorverel.data.dtos.merchant.merchant_details.MerchantData
import com.dorverel.domain.model.merchant.MerchantDetailsModel

/**
 * Numeric partner flags and percentages default to 0, while is_partner and is_partner_verified are
 * strings that default to empty.
 */
fun MerchantData.toMerchantDetailsModel() = MerchantDetailsModel(
    full_name = full_name ?: "",
    id = id ?: 0,
    is_cashback_partner = is_cashback_partner ?: 0,
    is_cashback_partner_percentage = is_cashback_partner_percentage ?: 0,
    is_exclusive_partner = is_exclusive_partner ?: 0,
    is_exclusive_partner_percentage = is_exclusive_partner_percentage ?: 0,
    is_partner = is_partner ?: "",
    is_partner_verified = is_partner_verified ?: ""
)
