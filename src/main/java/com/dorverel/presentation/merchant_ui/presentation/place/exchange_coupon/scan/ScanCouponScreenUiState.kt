/*
 * Holds the scan-coupon screen's state as one immutable, parcelable snapshot: loading and error
 * flags, the entered coupon field with its length check, and the coupon, user, discount and
 * merchant details.
 */
package com.dorverel.presentation.merchant_ui.presentation.place.exchange_coupon.scan

import android.os.Parcelable
import androidx.compose.runtime.Immutable
import androidx.compose.runtime.Stable
import com.dorverel.base.UiState
import com.dorverel.presentation.compose.ui.shared.FormField
import kotlinx.parcelize.Parcelize

@Parcelize
@Stable
@Immutable
data class ScanCouponScreenUiState(
    val isLoading: Boolean = false,
    val isError: Boolean = false,
    val isInputError: Boolean = false,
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
    val merchantId: Long = -1,
    val offerDiscountMessage: String = "",
    val showErrorResultDialog: Boolean = false
) : UiState(), Parcelable
