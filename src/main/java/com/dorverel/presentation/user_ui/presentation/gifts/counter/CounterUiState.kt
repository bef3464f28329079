/*
 * Parcelable state for the counter screen; its defaults are an unused coupon, closed sheets and
 * idle form and replace states. replaceState picks what the constraint layout content draws.
 */
package com.dorverel.presentation.user_ui.presentation.gifts.counter

import android.os.Parcelable
import com.dorverel.base.UiState
import com.dorverel.presentation.compose.ui.shared.FormState
import kotlinx.parcelize.Parcelize

@Parcelize
data class CounterUiState(
  val isCouponUsed: Boolean = false,
  val isSheetOpen: Boolean = false,
  val couponState: FormState = FormState.Idle,
  val replaceState: ReplaceGiftState = ReplaceGiftState.Idle,
  val showVerifyPhoneBottomSheet: Boolean = false
) : UiState(), Parcelable
