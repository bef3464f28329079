/*
 * Composable item text that shows the first option, or skips to its group end when the flags and
 * composer allow skipping.
 */
package com.dorverel.presentation.user_ui.presentation.register

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

internal class DropDownMenuFirstOptionText(private val firstOption: String, private val dirty: Int) {
  @Composable operator fun invoke(it: androidx.compose.runtime.Composer, it2: Int) {
  if (it2
      and 0xb == 2 && it.skipping
  ) {
    it.skipToGroupEnd()
  } else {
    Text(firstOption)
  }
  }
}
