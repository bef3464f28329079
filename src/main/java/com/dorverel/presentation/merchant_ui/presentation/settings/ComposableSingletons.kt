package com.dorverel.presentation.merchant_ui.presentation.settings

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBackIosNew
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.sp
import androidx.navigation.NavBackStackEntry
import com.dorverel.R
import com.dorverel.presentation.compose.ui.shared.UiText
import com.dorverel.presentation.compose.ui.theme.primary

object `ComposableSingletons$SettingsScreenKt` {
  /**
   * Keeps three composable lambdas as single shared instances for the settings screen. One is
   * navigation destination content that shows MerchantSettingsScreen, one is a 20sp title in the
   * primary colour, and one is a back arrow that follows layout direction.
   */
  internal val lambda_1: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
    MerchantSettingsScreen()
  }

  internal val lambda_2: @Composable () -> Unit = {
    UiText(
        text = stringResource(R.string.settings),
        color = primary,
        fontSize = 20.sp,
    )
  }

  internal val lambda_3: @Composable () -> Unit = {
    val layoutDirection = LocalLayoutDirection.current
    if (layoutDirection == LayoutDirection.Ltr) {
      Icon(
          Icons.Filled.ArrowBackIosNew,
          null,
          tint = primary,
      )
    } else {
      // Mirror the back arrow for right-to-left layouts
      Icon(
          Icons.Filled.ArrowBackIosNew,
          null,
          modifier = Modifier.rotate(180.0f),
          tint = primary,
      )
    }
  }
}
