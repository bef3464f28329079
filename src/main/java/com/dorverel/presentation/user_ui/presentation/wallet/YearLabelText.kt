/*
 * Shows one year as centered bold text from an app font resource, sized to its content; each
 * dropdown entry uses it as its label.
 */
package com.dorverel.presentation.user_ui.presentation.wallet

import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import com.dorverel.R

internal class YearLabelText(private val year: Int) : @Composable () -> Unit {
  @Composable
  override fun invoke() {
    // The FontFamily is built anew on each composition, because nothing here remembers it.
    Text(
      text = year.toString(),
      textAlign = TextAlign.Center,
      fontFamily = FontFamily(Font(R.font.bahij_bold)),
      modifier = Modifier.wrapContentSize()
    )
  }
}
