package com.dorverel.presentation.compose.ui.shared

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

/**
 * ModalBottomSheet and its state are experimental Material 3 APIs, so this opt-in is required.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CancelItemOptionsViewBottomSheet(
    onDismiss: () -> Unit,
    onConfirm: () -> Unit
) {

    // Remembered so the sheet keeps its expansion state across recompositions.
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
                // onDismiss is also the sheet's onDismissRequest, so a swipe or outside tap
                // reports the same dismissal.
                CancelItemOptionsContent(onDismiss, onConfirm)
            }
        },
        onDismissRequest = onDismiss,
    )
}



@Composable
@Preview
private fun CancelItemOptionsViewBottomSheetPreview() {
    // No-op callbacks render the sheet for preview only.
    CancelItemOptionsViewBottomSheet(
        {},
        {}
    )
}
