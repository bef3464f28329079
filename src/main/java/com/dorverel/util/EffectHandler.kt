/*
 * Collects a shared flow of UI effects and passes each one to a callback along with the
 * NavController from LocalNavigationProvider.
 */
package com.dorverel.util

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.navigation.NavController

import com.dorverel.base.UiEffect
import com.dorverel.presentation.compose.ui.shared.LocalNavigationProvider

import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.collectLatest

@Composable
fun EffectHandler(
    effects: SharedFlow<UiEffect>,
    handleEffect: (UiEffect, NavController) -> Unit,
) {
    val navController = LocalNavigationProvider.current
    // Keying on Unit starts collection once, on entering composition. Recomposition does not
    // restart it, so later effects or handleEffect arguments are not picked up.
    LaunchedEffect(key1 = Unit) {
        effects.collectLatest {
            handleEffect(it, navController)
        }
    }
}
