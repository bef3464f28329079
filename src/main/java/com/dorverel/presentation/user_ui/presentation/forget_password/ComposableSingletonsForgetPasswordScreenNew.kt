package com.dorverel.presentation.user_ui.presentation.forget_password

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Visibility
import androidx.compose.material.icons.filled.VisibilityOff
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.dorverel.R
import com.dorverel.presentation.compose.ui.shared.UiText

/**
 * Shared composable lambdas for the new forget-password screen. Each is created once and reused
 * across compositions.
 */
internal object ComposableSingletonsForgetPasswordScreenNew {
  /**
   * The invalid-email message renders only when the argument is false. True renders nothing, so
   * the argument reads as "email is valid".
   */
  internal val lambda_1: Function3<Boolean, Composer, Int, Unit> =
      composableLambdaInstance(
          -1002256345,
          false,
          @Composable { it: Boolean ->
            if (!it) {
              UiText(
                  text = stringResource(R.string.enter_valid_email),
                  modifier = Modifier.fillMaxWidth().padding(horizontal = 8.dp),
                  color = Color.Red,
                  fontFamily = FontFamily(Font(R.font.bahij_plain)),
                  textAlign = TextAlign.Start
              )
            }
          }) as Function3<Boolean, Composer, Int, Unit>

  /**
   * True selects the Saudi Arabia flag and false the Egypt flag. Both are drawn in a fixed 30dp
   * square.
   */
  internal val lambda_2: Function3<Boolean, Composer, Int, Unit> =
      composableLambdaInstance(
          -1927295797,
          false,
          @Composable { it: Boolean ->
            Image(painter = painterResource(id = (if(it) R.drawable.saudi_arabia_flag else R.drawable.egypt_flag)),
                contentDescription = "flag", modifier = Modifier.size(30.dp))
          }) as Function3<Boolean, Composer, Int, Unit>

  /**
   * This uses the same mapping as the flag lambda: true gives the Saudi Arabia name and false the
   * Egypt name.
   */
  internal val lambda_3: Function3<Boolean, Composer, Int, Unit> =
      composableLambdaInstance(
          1605036980,
          false,
          @Composable { it: Boolean ->
            UiText(text = stringResource(id = (if(it) R.string.saudi_arabia else R.string.egypt)),
                color = Color.Black, fontSize = 16.sp, fontWeight = 700, fontFamily =
                FontFamily(Font(R.font.bahij_plain)))
          }) as Function3<Boolean, Composer, Int, Unit>

  internal val lambda_4: Function2<Composer, Int, Unit> =
      composableLambdaInstance(
          -1995187149,
          false,
          @Composable {
            // This digit pattern is a literal, so it is identical in every locale. The other
            // labels here come from string resources.
            UiText(text = "00 000 0000", color = Color.Gray, fontWeight = 700,
                fontFamily = FontFamily(Font(R.font.bahij_plain)))
          }) as Function2<Composer, Int, Unit>

  internal val lambda_5: Function2<Composer, Int, Unit> =
      composableLambdaInstance(
          1010088286,
          false,
          @Composable {
            UiText(text = stringResource(id = R.string.email), color = Color.Gray, fontWeight =
                700, fontFamily = FontFamily(Font(R.font.bahij_plain)))
          }) as Function2<Composer, Int, Unit>

  internal val lambda_6: Function2<Composer, Int, Unit> =
      composableLambdaInstance(
          -311800585,
          false,
          @Composable {
            UiText(text = stringResource(id = R.string.new_password), color = Color.Gray, fontWeight =
                700, fontFamily = FontFamily(Font(R.font.bahij_plain)))
          }) as Function2<Composer, Int, Unit>

  internal val lambda_7: Function2<Composer, Int, Unit> =
      composableLambdaInstance(
          -1456009539,
          false,
          @Composable {
            // The Visibility icon is described as "hide_password", so the description names the
            // action rather than the picture. Alpha 0.5f draws it at half opacity.
            Icon(imageVector = Icons.Filled.Visibility, contentDescription = "hide_password",
                modifier = Modifier.alpha(0.5f))
          }) as Function2<Composer, Int, Unit>

  internal val lambda_8: Function2<Composer, Int, Unit> =
      composableLambdaInstance(
          -192022444,
          false,
          @Composable {
            // This mirrors the previous icon: VisibilityOff paired with "show_password", also at
            // half opacity.
            Icon(imageVector = Icons.Filled.VisibilityOff, contentDescription = "show_password",
                modifier = Modifier.alpha(0.5f))
          }) as Function2<Composer, Int, Unit>

  internal val lambda_9: Function2<Composer, Int, Unit> =
      composableLambdaInstance(
          -679229650,
          false,
          @Composable {
            UiText(text = stringResource(id = R.string.confirm_password), color = Color.Gray, fontWeight =
                700, fontFamily = FontFamily(Font(R.font.bahij_plain)))
          }) as Function2<Composer, Int, Unit>

  /**
   * Identical to lambda_7, and lambda_11 matches lambda_8. Each field gets its own instance.
   */
  internal val lambda_10: Function2<Composer, Int, Unit> =
      composableLambdaInstance(
          -752406668,
          false,
          @Composable {
            Icon(imageVector = Icons.Filled.Visibility, contentDescription = "hide_password",
                modifier = Modifier.alpha(0.5f))
          }) as Function2<Composer, Int, Unit>

  internal val lambda_11: Function2<Composer, Int, Unit> =
      composableLambdaInstance(
          -1536553141,
          false,
          @Composable {
            Icon(imageVector = Icons.Filled.VisibilityOff, contentDescription = "show_password",
                modifier = Modifier.alpha(0.5f))
          }) as Function2<Composer, Int, Unit>

  /**
   * Identical to lambda_1: the invalid-email message shows only when the argument is false.
   */
  internal val lambda_12: Function3<Boolean, Composer, Int, Unit> =
      composableLambdaInstance(
          -513616585,
          false,
          @Composable { it: Boolean ->
            if (!it) {
              UiText(
                  text = stringResource(R.string.enter_valid_email),
                  modifier = Modifier.fillMaxWidth().padding(horizontal = 8.dp),
                  color = Color.Red,
                  fontFamily = FontFamily(Font(R.font.bahij_plain)),
                  textAlign = TextAlign.Start
              )
            }
          }) as Function3<Boolean, Composer, Int, Unit>
}
