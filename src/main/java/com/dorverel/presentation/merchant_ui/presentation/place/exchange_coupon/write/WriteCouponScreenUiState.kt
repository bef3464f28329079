/*
 * Holds the write-coupon screen's state. It has the same fields as the scan state except
 * isInputError, and it is not Parcelable.
 */
package com.dorverel.presentation.merchant_ui.presentation.place.exchange_coupon.write

import androidx.compose.runtime.Immutable
import androidx.compose.runtime.Stable
import com.dorverel.base.UiState
import com.dorverel.presentation.compose.ui.shared.FormField

@Immutable
@Stable
data class WriteCouponScreenUiState(
    val isLoading: Boolean = false,
    val isError: Boolean = false,
    val error: String? = null,
    val couponType: String = "",
    val coupon: FormField<String> = FormField(
        "",
        validation = { coupon ->
            coupon.length > 0 && coupon.length > 5
        }
    ),
    val userId: Int = -1,
    val discount: Int = -1,
    val offerDiscountMessage: String = "",
    val merchantId: Long = -1,
    val showErrorResultDialog: Boolean = false
) : UiState()
