/*
 * Provides Row-scoped slot content that shows the localized cancel string in white text.
 */
package com.dorverel.presentation.merchant_ui.presentation.place.place_home

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource

import com.dorverel.R
import com.dorverel.presentation.compose.ui.shared.UiText

/**
 * stringResource resolves during composition, so the label follows the current locale and
 * configuration.
 */
private val logoutConfirmDialogLambda2: @Composable RowScope.() -> Unit =
    { UiText(stringResource(R.string.cancel), color = Color.White) }
