/*
 * Supplies the result destination's composable body: it needs a non-null arguments bundle on the
 * back stack entry, turns absent keys into empty strings, and passes coupon type before message.
 */
package com.dorverel.presentation.merchant_ui.presentation.place.exchange_coupon_result

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry

object ComposableSingletonsExchangeCouponResultScreenKt {
  // Destination content: reads the navigation arguments and shows the result screen
  internal val lambda_1: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
  val resultMessage = it.arguments!!.getString("result_message")
  val couponType = it.arguments!!.getString("coupon_type")
  ExchangeCouponResultScreen(couponType.orEmpty(), resultMessage.orEmpty())}
}
