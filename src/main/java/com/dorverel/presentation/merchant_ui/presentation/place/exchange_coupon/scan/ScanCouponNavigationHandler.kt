/*
 * Returns a lambda that maps a navigation UiEffect onto the given NavController. NavigateUp passes
 * its route to navigateUpSafely; Navigate picks navigateSafelyWithPopUp with popUpTo and inclusive
 * when popUpTo is non-null, else plain navigateSafely.
 */
package com.dorverel.presentation.merchant_ui.presentation.place.exchange_coupon.scan

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import androidx.navigation.NavController

import com.dorverel.base.CommonUiEffect
import com.dorverel.base.UiEffect
import com.dorverel.util.navigateSafely
import com.dorverel.util.navigateSafelyWithPopUp
import com.dorverel.util.navigateUpSafely

/**
 * Effects other than these two CommonUiEffect cases fall through the when without any navigation.
 */
@Composable
@Stable
private fun ScanCouponNavigationHandler() =
    { effect: UiEffect, navController: NavController ->
            when (effect) {
                is CommonUiEffect.NavigateUp -> navigateUpSafely(
                    navController,
                    effect.route
                )
                is CommonUiEffect.Navigate -> if (effect.popUpTo != null) navigateSafelyWithPopUp(
                    navController,
                    effect.route,
                    effect.popUpTo,
                    effect.inclusive
                )
                else navigateSafely(
                    navController,
                    effect.route
                )
            }
    }
