/*
 * Draws a back-arrow icon, tinted with the primary color, that turns to match the current layout
 * direction.
 */
package com.dorverel.presentation.merchant_ui.presentation.notifications

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBackIosNew
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.LayoutDirection
import com.dorverel.presentation.compose.ui.theme.primary

internal object ComposableSingletonsNotificationScreenKt3 {
  /**
   * The direction is read from LocalLayoutDirection, so the icon follows whatever direction the
   * surrounding composition provides. The contentDescription is null in both branches, so
   * accessibility services get no label from the icon itself.
   */
  val content: @Composable () -> Unit = {
    if (LocalLayoutDirection.current == LayoutDirection.Ltr) {
      Icon(imageVector = Icons.Filled.ArrowBackIosNew, contentDescription = null, tint = primary)
    } else {
      // Turn the back arrow around for right-to-left layouts
      Icon(imageVector = Icons.Filled.ArrowBackIosNew, contentDescription = null, modifier = Modifier.rotate(180f), tint = primary)
    }
  }
}
