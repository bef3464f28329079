/*
 * Holds three fixed arrow icons, all 24dp, labelled "arrow" and tinted with the theme's secondary
 * colour. Two are identical down arrows and one is an up arrow; keeping them as object fields
 * means each reference reuses one instance.
 */
package com.dorverel.presentation.user_ui.presentation.place_details.new_ui.components

import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.dorverel.presentation.compose.ui.theme.secondary

internal object `ComposableSingletons$OfferAndCashbackSectionKt` {
  internal val lambda_1: @Composable () -> Unit = {
    Icon(Icons.Default.KeyboardArrowDown, "arrow", Modifier.size(24.dp), tint = secondary)
  }

  internal val lambda_2: @Composable () -> Unit = {
    Icon(Icons.Default.KeyboardArrowUp, "arrow", Modifier.size(24.dp), tint = secondary)
  }

  /**
   * Same content as lambda_1, so a change to one arrow must be copied to the other to keep them
   * alike.
   */
  internal val lambda_3: @Composable () -> Unit = {
    Icon(Icons.Default.KeyboardArrowDown, "arrow", Modifier.size(24.dp), tint = secondary)
  }
}
