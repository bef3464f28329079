/*
 * Maps a wallet QR code response to its model; a null user_id becomes -1, not 0.
 */
package com.dorverel.data.mappers.employee_mappers

import com.dorverel.data.dtos.merchant.coupon.WalletQrCodeDto
import com.dorverel.domain.model.coupon.WalletQrCodeModel

fun WalletQrCodeDto.toWalletQrCodeModel(): WalletQrCodeModel {
    return WalletQrCodeModel(userId = user_id ?: -1)
}
