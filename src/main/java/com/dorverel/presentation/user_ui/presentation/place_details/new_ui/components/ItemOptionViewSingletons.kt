/*
 * Holds fixed composable lambdas as fields of one object, so each reference reuses the same
 * instance instead of building a new one. None takes parameters or reads outside state, so every
 * use draws the same content. They cover two list items, a white add-to-cart label, share and
 * close icons, and a grey hint line.
 */
package com.dorverel.presentation.user_ui.presentation.place_details.new_ui.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.dorverel.R
import com.dorverel.presentation.compose.ui.shared.UiText

internal object `ComposableSingletons$ItemOptionViewKt` {
  /**
   * Empty list item that draws nothing.
   */
  internal val lambda_1: @Composable LazyItemScope.() -> Unit = { }

  // Bottom padding item for the options list
  internal val lambda_2: @Composable LazyItemScope.() -> Unit = {
    Spacer(
      modifier = Modifier.height(100.dp),
    )
  }

  /**
   * Its RowScope receiver means it can only be passed where a Row-scoped content slot is expected.
   */
  internal val lambda_3: @Composable RowScope.() -> Unit = {
    UiText(stringResource(R.string.add_to_cart), color = Color.White)
  }

  /**
   * Share icon fixed at 30dp and tinted white, so it is visible only on a darker background.
   */
  internal val lambda_4: @Composable () -> Unit = {
    Icon(
      painter = painterResource(R.drawable.ic_share),
      contentDescription = "share",
      modifier = Modifier.size(30.dp),
      tint = Color.White,
    )
  }

  /**
   * Close icon tinted black at the Icon default size, since no size modifier is given.
   */
  internal val lambda_5: @Composable () -> Unit = {
    Icon(Icons.Default.Close, contentDescription = "close", tint = Color.Black)
  }

  /**
   * Grey 12sp note hint in the bahij_plain font; the 25sp line height is about double the font
   * size, so wrapped lines sit well apart.
   */
  internal val lambda_6: @Composable () -> Unit = {
    UiText(
      stringResource(R.string.add_a_note_des),
      color = Color(0xFF9B9B9B),
      fontSize = 12.sp,
      fontFamily = FontFamily(Font(R.font.bahij_plain)),
      lineHeight = 25.sp,
    )
  }
}
