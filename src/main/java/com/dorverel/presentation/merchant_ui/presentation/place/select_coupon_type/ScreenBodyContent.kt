/*
 * Chooses what the body of the select-coupon-type screen shows from a single
 * SelectCouponTypeUiState: an error view with retry, a shimmer placeholder and the real content.
 */
package com.dorverel.presentation.merchant_ui.presentation.place.select_coupon_type

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable

import com.dorverel.presentation.compose.ui.shared.ConnectionError

@Suppress("FunctionName")
@Composable
internal fun ScreenBodyContent(
    padding: PaddingValues,
    uiState: SelectCouponTypeUiState,
    onRetryApiCall: () -> Unit,
    navToScanCouponScreen: (couponType: CouponType) -> Unit
) {
    ConnectionError(
        state = uiState.isError,
        errorMessage = uiState.error,
        onClickTryAgain = onRetryApiCall
    )

    SelectCouponTypeShimmerLayout(
        visible = uiState.showShimmerLoading(),
        paddingValues = padding
    )

    // The error and shimmer views receive a flag and handle their own visibility, but the content
    // is composed only while showScreenContent returns true.
    if (uiState.showScreenContent()) {
        SelectExchangeCodeTypeContent(
            paddingValues = padding,
            uiState = uiState,
            navToScanCouponScreen = navToScanCouponScreen
        )
    }
}
