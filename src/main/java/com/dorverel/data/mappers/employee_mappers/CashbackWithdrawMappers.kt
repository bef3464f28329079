/*
 * Turns a cashback withdraw response into the exchange success model; a null message becomes an
 * empty string.
 */
package com.dorverel.data.mappers.employee_mappers

import com.dorverel.data.dtos.merchant.cashback_withdraw.CashbackWithdrawDto
import com.dorverel.domain.model.coupon.ExchangeCouponSuccessModel

fun CashbackWithdrawDto.toExchangeCouponSuccessModel(): ExchangeCouponSuccessModel {
    return ExchangeCouponSuccessModel(successMessage = message ?: "")
}
