package com.dorverel.presentation.merchant_ui.presentation.place.exchange_coupon_result

import android.os.Parcel
import android.os.Parcelable
import com.dorverel.base.UiState
import kotlinx.parcelize.Parcelize

/**
 * ExchangeCouponResultState
 *
 * クーポン交換結果画面の[状態]を定義します。
 *
 */
@Parcelize
data class ExchangeCouponResultState(
    val isLoading: Boolean = false
) : UiState(), Parcelable
