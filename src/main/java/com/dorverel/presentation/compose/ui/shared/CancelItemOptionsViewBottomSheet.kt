/*
 * Shows a modal bottom sheet that asks the user whether to cancel, inside a rounded card filling
 * 30% of the available height. Yes calls onConfirm; No, a swipe-down or a tap outside the sheet
 * all call onDismiss. Nothing here hides the sheet, so the caller closes it by no longer composing
 * it from those callbacks.
 */
package com.dorverel.presentation.compose.ui.shared

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.res.stringResource
import com.dorverel.R
import com.dorverel.presentation.compose.ui.theme.MEDIUM_MARGIN
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CancelItemOptionsViewBottomSheet(
    onDismiss: () -> Unit,
    onConfirm: () -> Unit
) {

    // Remembered so the sheet's position survives recomposition; it is created with the default
    // options.
    val sheetState = rememberModalBottomSheetState()

    // Sheet content
    ModalBottomSheet(
        sheetState = sheetState,
        containerColor = Color.White,
        dragHandle = { },
        content = {
            Card(
                modifier = Modifier.fillMaxHeight(0.3f),
                shape = RoundedCornerShape(15.dp)
            ) {
                // The same onDismiss is passed on, so the No button and the sheet's own dismissal
                // behave identically.
                CancelItemOptionsContent(onDismiss, onConfirm)
            }
        },
        onDismissRequest = onDismiss,
    )
}


// The sheet's question: Yes confirms closing the item options, No keeps them open.
@Composable
private fun CancelItemOptionsContent(onDismiss: () -> Unit, onConfirm: () -> Unit) {
    Column(
        modifier = Modifier.fillMaxWidth().padding(MEDIUM_MARGIN),
        verticalArrangement = Arrangement.spacedBy(MEDIUM_MARGIN),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(text = stringResource(R.string.cancel))
        Row(horizontalArrangement = Arrangement.spacedBy(MEDIUM_MARGIN)) {
            // Both buttons take weight 1f and so split the row width equally after the spacing.
            // Only Yes sets the Primary style, and No uses the button's default style.
            DorverelActionButton(modifier = Modifier.weight(1f), colorStyle = DorverelButtonStyle.Primary, title = stringResource(R.string.yes), onClick = onConfirm)
            DorverelActionButton(modifier = Modifier.weight(1f), title = stringResource(R.string.no), onClick = onDismiss)
        }
    }
}

@Composable
@Preview
private fun CancelItemOptionsViewBottomSheetPreview() {
    // No-op callbacks, so tapping either button in the preview changes nothing.
    CancelItemOptionsViewBottomSheet(
        {},
        {}
    )
}
