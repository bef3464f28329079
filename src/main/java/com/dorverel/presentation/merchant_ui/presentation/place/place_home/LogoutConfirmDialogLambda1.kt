/*
 * Provides Row-scoped slot content that shows the localized logout string in white text.
 */
package com.dorverel.presentation.merchant_ui.presentation.place.place_home

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource

import com.dorverel.R
import com.dorverel.presentation.compose.ui.shared.UiText

/**
 * The RowScope receiver only matches the slot type, and the body uses nothing from that scope.
 */
private val logoutConfirmDialogLambda1: @Composable RowScope.() -> Unit =
    { UiText(stringResource(R.string.logout), color = Color.White) }
