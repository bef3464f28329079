/*
 * Shows a modal bottom sheet that asks the user to confirm the cart order and states the final
 * price between two string resources. Dismissing the sheet and tapping the close icon both call
 * onClickCancel; the full-width button calls onClickConfirm. The sheet keeps no visibility state
 * of its own, so the caller shows and hides it by composing it or not.
 */
package com.dorverel.presentation.user_ui.presentation.cart

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.dorverel.presentation.compose.ui.shared.getSdp
import com.dorverel.util.formatDoubleToTwoDecimalPlaces
import com.dorverel.presentation.compose.ui.shared.UiText
import com.dorverel.R
import androidx.compose.ui.res.stringResource
import androidx.compose.material3.Button

/**
 * finalPrice is passed in rather than read from cartState; cartState is only consulted for its
 * loading flag.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
@Preview
fun ConfirmCartOrderBottomSheet(
    cartState: CartState,
    finalPrice: Double,
    onClickCancel: () -> Unit,
    onClickConfirm: () -> Unit
) {
  // onDismissRequest is the same callback as the close icon, so swiping the sheet away or tapping
  // outside it behaves exactly like pressing close.
  ModalBottomSheet(
    onDismissRequest = onClickCancel,
    modifier = Modifier
        .padding(horizontal = 6.dp, vertical = 6.dp)
        .fillMaxWidth()
        .wrapContentHeight()
        .clip(RoundedCornerShape(12))
        .background(color = Color.White),
    // no drag handle
    dragHandle = {}
  ) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentSize()
    ) {
      // Header row of 40 sdp with only its top corners rounded (12.dp). Arrangement.End pushes the
      // close button to the trailing edge.
      Row(
          modifier = Modifier
              .fillMaxWidth()
              .height(getSdp(40))
              .clip(RoundedCornerShape(bottomEnd = 0.dp, bottomStart = 0.dp, topEnd = 12.dp, topStart = 12.dp)),
          horizontalArrangement = Arrangement.End,
          verticalAlignment = Alignment.CenterVertically
      ) {
        IconButton(onClick = onClickCancel) {
          Icon(Icons.Default.Close, contentDescription = "close")
        }
      }
      // The order total after balance, then the button that places the order.
      UiText(
          text = "${stringResource(R.string.confirm_order_des)} ${formatDoubleToTwoDecimalPlaces(finalPrice)} ${stringResource(R.string.sar)}",
          modifier = Modifier.padding(16.dp)
      )
      // The button is disabled while cartState.isPlaceOrderLoading is true, so taps during a
      // pending placement are ignored. It turns active again once the caller's state clears that
      // flag.
      Button(onClick = onClickConfirm, enabled = !cartState.isPlaceOrderLoading, modifier = Modifier.fillMaxWidth().padding(16.dp)) {
        UiText(text = stringResource(R.string.confirm_order), color = Color.White)
      }
    }
  }
}
