/*
 * Holds one shared composable lambda that, when called inside a ColumnScope, lays out a column
 * filling the full width and a fifth of the available height. It centers one gray, bold line of
 * text from the string resource link_has_been_sent inside that column. The lambda ignores its
 * ColumnScope receiver and keeps no state, so one instance can be reused.
 */
package com.dorverel.presentation.user_ui.presentation.forget_password

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp

import com.dorverel.R
import com.dorverel.presentation.compose.ui.theme.BIG_MARGIN

internal object ComposableSingletonsForgetPasswordScreen {
  /**
   * composableLambdaInstance wraps the block under a fixed numeric key, and false marks it as
   * untracked. The cast exposes it as a Function3 of scope, Composer and change flags.
   */
  internal val lambda_1: Function3<ColumnScope, Composer, Int, Unit> =
      composableLambdaInstance(
          -1389055580,
          false,
          @Composable { _: ColumnScope ->
            Column(
                modifier = Modifier.fillMaxHeight(0.2f).fillMaxWidth(),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.Start
            ) {
              // Column's Alignment.Start has no visible effect here because the text fills the
              // full width. TextAlign.Center centers each line within the BIG_MARGIN padding on
              // both sides.
              Text(
                  text = stringResource(R.string.link_has_been_sent),
                  modifier =
                      Modifier.fillMaxWidth().padding(start = BIG_MARGIN, end = BIG_MARGIN),
                  color = Color.Gray,
                  fontSize = 18.sp,
                  fontFamily = FontFamily(Font(R.font.bahij_bold)),
                  textAlign = TextAlign.Center
              )
            }
          }) as Function3<ColumnScope, Composer, Int, Unit>
}
