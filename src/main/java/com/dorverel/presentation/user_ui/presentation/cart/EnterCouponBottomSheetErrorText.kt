/*
 * Composable slot that shows the coupon status under the input. It shows the error message in red,
 * or a coupon-applied message in green.
 */
package com.dorverel.presentation.user_ui.presentation.cart

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily

import com.dorverel.R
import com.dorverel.presentation.compose.ui.theme.customRed
import com.dorverel.presentation.compose.ui.theme.green

class EnterCouponBottomSheetErrorText(
    private val state: CartState,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        when {
            // An error takes precedence over success. The !! holds because this branch runs only
            // for a non-null, non-empty error. When neither branch matches, nothing is drawn.
            state.couponState.error.isNullOrEmpty().not() -> Text(
                text = state.couponState.error!!,
                color = customRed,
                fontFamily = FontFamily(Font(R.font.bahij_bold))
            )

            state.couponState.isSuccess() -> Text(
                text = stringResource(id = R.string.coupon_applied),
                color = green,
                fontFamily = FontFamily(Font(R.font.bahij_bold))
            )
        }
    }
}
