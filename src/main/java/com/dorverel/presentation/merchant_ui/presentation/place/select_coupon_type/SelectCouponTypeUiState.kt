/*
 * Holds the coupon-type screen's state: loading, error and success flags plus the merchant
 * details. It is Parcelable, with the details written as a raw value.
 */
package com.dorverel.presentation.merchant_ui.presentation.place.select_coupon_type

import android.os.Parcelable
import com.dorverel.base.UiState
import com.dorverel.domain.model.merchant.MerchantDetailsModel
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue

@Parcelize
data class SelectCouponTypeUiState(
    val isLoading: Boolean = false,
    val isError: Boolean = false,
    val error: String? = null,
    val isSuccess: Boolean = false,
    val isDetailsLoaded: Boolean = false,
    val merchantDetails: @RawValue MerchantDetailsModel = MerchantDetailsModel()
) : UiState(), Parcelable {

    /**
     * Shimmer shows only while loading and while neither success nor error is set. Either flag
     * hides it, even if isLoading stays true.
     */
    fun showShimmerLoading(): Boolean =
        !isSuccess && !isError && isLoading

    fun showScreenContent(): Boolean =
        isSuccess
}
