/*
 * Draws the notifications title in the primary color, using a bold font resource at 20sp.
 */
package com.dorverel.presentation.merchant_ui.presentation.notifications

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.sp
import com.dorverel.R
import com.dorverel.presentation.compose.ui.shared.UiText
import com.dorverel.presentation.compose.ui.theme.primary

internal object ComposableSingletonsNotificationScreenKt2 {
  /**
   * The text comes from a string resource, so it resolves per locale. The 30sp line height leaves
   * 10sp above the 20sp glyph size.
   */
  val content: @Composable () -> Unit = {
    UiText(text = stringResource(id = R.string.notifications), fontWeight = 500, color = primary, fontSize = 20.sp, lineHeight = 30.sp, fontFamily = FontFamily(Font(R.font.bahij_bold)))
  }
}
