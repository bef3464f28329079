/*
 * Holds four fixed composable content lambdas as object fields, so each is built once and can be
 * handed over as slot content. They are a back-arrow icon for a column, an empty-state message for
 * a lazy list item, a 64 dp blank list item, and a white reorder label for a row.
 */
package com.dorverel.presentation.user_ui.presentation.previous_orders

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBackIosNew
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import com.dorverel.R
import com.dorverel.presentation.compose.ui.shared.Empty
import com.dorverel.presentation.compose.ui.shared.UiText
import com.dorverel.presentation.compose.ui.shared.getSdp
import com.dorverel.util.isUserGuest

internal object `ComposableSingletons$PreviousOrdersScreenKt` {
  /**
   * ColumnScope is what makes align(CenterHorizontally) available here. Padding comes before size,
   * so the 10 sdp top gap sits outside the 18 sdp icon.
   */
  internal val `lambda-1`: @Composable ColumnScope.() -> Unit = {
    // Back arrow, mirrored for right-to-left layouts
    Icon(
      imageVector = Icons.Filled.ArrowBackIosNew,
      contentDescription = "back",
      tint = Color.Black,
      modifier = Modifier.padding(top = 10.getSdp()).align(alignment = Alignment.CenterHorizontally).size(size = 18.getSdp()).rotate(degrees = if (LocalLayoutDirection.current == LayoutDirection.Ltr) 0f else 180f),
    )
  }

  /**
   * fillParentMaxSize stretches this single item to the lazy list's whole viewport, so the empty
   * state fills the screen.
   */
  internal val `lambda-2`: @Composable LazyItemScope.() -> Unit = {
    Empty(
      modifier = Modifier.fillParentMaxSize(),
      isImageVisible = true,
      text = if (isUserGuest() == true) {
        // The account-required text shows only when isUserGuest() returns exactly true; any other
        // result gives the no-data text.
        stringResource(R.string.you_must_have_an_account_to_enjoy_the_app_feature)
      } else {
        stringResource(R.string.no_data_found)
      },
      isDefaultVisible = false,
    )
  }

  /**
   * Adds 64 dp of empty height wherever it is placed as a list item.
   */
  internal val `lambda-3`: @Composable LazyItemScope.() -> Unit = {
    Spacer(modifier = Modifier.height(height = 64.dp))
  }

  /**
   * The reorder text is white in the bahij semi-bold font, and a new FontFamily is built on each
   * run.
   */
  internal val `lambda-4`: @Composable RowScope.() -> Unit = {
    UiText(
      value = stringResource(R.string.reorder),
      color = Color.White,
      fontFamily = FontFamily(Font(R.font.bahij_semi_bold)),
    )
  }
}
