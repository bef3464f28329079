/*
 * Wraps the forget-password response code in a domain model, using -1 when the DTO has no code.
 */
package com.dorverel.data.mappers.merchant_mappers

import com.dorverel.data.dtos.merchant.forget_password.MerchantForgetPasswordDto
import com.dorverel.domain.model.merchant.MerchantForgetPasswordModel

fun MerchantForgetPasswordDto.toMerchantForgetPasswordModel() = MerchantForgetPasswordModel(
    code = code ?: -1
)
