/*
 * Draws the bottom area of the counter gift screen inside a ConstraintLayout scope. It always
 * draws a thin top divider, then adds elements chosen by the replace state in CounterUiState.
 * invoke resets the scope, creates fresh references and constrains each element through builder
 * functions. It also wires click handlers from the context, view model and gift id. If the scope's
 * helper hash changed during building, it queues the supplied callback.
 */
package com.dorverel.presentation.user_ui.presentation.gifts.counter

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Divider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.dorverel.R
import com.dorverel.presentation.compose.ui.theme.green
import com.dorverel.presentation.compose.ui.theme.red_Dark

private class CounterScreenConstraintLayoutContent(
  private val contentTracker: MutableState<Unit>,
  private val scope: ConstraintLayoutScope,
  private val onHelpersChanged: () -> Unit,
  private val uiState: CounterUiState,
  private val context: Context,
  private val counterVM: CounterVM,
  private val giftId: Int
) {
  @Composable
  operator fun invoke() {
    // This state is assigned on every composition, so anything that reads it can tell the content
    // was rebuilt.
    contentTracker.value = Unit
    // The hash is read before reset so that the check at the end can tell whether building changed
    // the scope's helpers.
    val helpersHashCode = scope.helpersHashCode
    // Clears references and helpers left by the previous composition, so old constraints do not
    // mix with the new ones.
    scope.reset()
    // The six references are taken by position. verifyTextRef is reused in all three branches,
    // which works because only one branch runs per pass. In the Issue and Done states the unused
    // references stay unconstrained.
    val (topDividerRef, idleDividerRef, verifyAlertRef, trueSignRef, issueRef, verifyTextRef) = scope.createRefs()

    // constrainAs is only reachable with the layout scope as receiver
    with(scope) {
      ////////////////////// TOP DIVIDER   //////////////////////////////////
      Divider(
        modifier = Modifier
          .constrainAs(topDividerRef, topDividerConstraint())
          .fillMaxWidth(),
        thickness = 0.3f.dp,
        color = Color.Gray,
      )
      ////////////////////// TOP DIVIDER   //////////////////////////////////

      ////////////////////// REPLACE_DONE Text   //////////////////////////////////
      when (uiState.replaceState) {
        // Issue shows a single centred text anchored to the top divider; tapping it runs the
        // handler built from the context.
        ReplaceGiftState.Issue -> {

          Text(
            text = stringResource(id = R.string.connect_with_us),
            modifier = Modifier
              .constrainAs(verifyTextRef, issueTextConstraint(topDividerRef))
              .clickable(onClick = onConnectClick(context)),
            color = Color(0xFFFFBE00),
            fontFamily = FontFamily(Font(R.font.bahij_bold)),
            textAlign = TextAlign.Center
          )
        }

        // Done shows a text that cannot be clicked, in the same reference slot, placed by its own
        // constraint builder.
        ReplaceGiftState.Done -> {
          Text(
            text = stringResource(id = R.string.replace_coupon_done_message),
            modifier = Modifier
              .constrainAs(verifyTextRef, replaceDoneTextConstraint(topDividerRef)),
            color = Color(0xFFFFBE00),
            fontFamily = FontFamily(Font(R.font.bahij_bold)),
            textAlign = TextAlign.Center
          )
        }

        // Idle adds a short divider anchored to the top divider. Both icons are anchored to that
        // divider, and each text is anchored to its icon, giving two chains: alert icon then issue
        // text, and true sign then done text.
        ReplaceGiftState.Idle -> {
          ////////////////////// IDLE DIVIDER  //////////////////////////////////
          Divider(
            modifier = Modifier
              .constrainAs(idleDividerRef, idleDividerConstraint(topDividerRef))
              .width(0.3f.dp)
              .fillMaxHeight(0.5f),
            thickness = 0.3f.dp,
            color = Color.Gray
          )
          ////////////////////// IDLE DIVIDER  //////////////////////////////////

          Image(
            painter = painterResource(id = R.drawable.ic_alert),
            modifier = Modifier
              .constrainAs(verifyAlertRef, idleAlertIconConstraint(idleDividerRef)),
            contentDescription = ""
          )

          // The handler is built during composition from counterVM and giftId, and the lambda it
          // returns is what runs on each tap.
          Text(
            text = stringResource(id = R.string.encounter_issue),
            modifier = Modifier
              .constrainAs(issueRef, idleIssueTextConstraint(verifyAlertRef))
              .clickable(onClick = onIssueClick(counterVM, giftId)),
            color = red_Dark,
            fontFamily = FontFamily(Font(R.font.bahij_bold)),
          )

          Image(
            painter = painterResource(id = R.drawable.ic_true_sign),
            modifier = Modifier.constrainAs(trueSignRef, trueSignConstraint(idleDividerRef)),
            contentDescription = ""
          )

          Text(
            text = stringResource(id = R.string.replace_done),
            modifier = Modifier
              .constrainAs(verifyTextRef, replaceDoneConstraint(trueSignRef))
              .clickable(onClick = onReplaceDoneClick(counterVM, giftId)),
            color = green,
            fontFamily = FontFamily(Font(R.font.bahij_bold))
          )
        }

        else -> { }
      }
      ////////////////////// REPLACE_DONE Text   //////////////////////////////////
    }

    // SideEffect runs the callback after this composition is applied, never while it is still
    // running.
    if (scope.helpersHashCode != helpersHashCode) {
      SideEffect(onHelpersChanged)
    }
  }
}
