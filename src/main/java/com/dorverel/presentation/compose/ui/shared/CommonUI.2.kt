package com.dorverel.presentation.compose.ui.shared

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Popup
import com.dorverel.presentation.compose.ui.theme.primary

// Draws a bordered box with the text and a dropdown arrow; tapping it toggles
// a popup below the box that shows the item list.
@Composable
fun <T> AutoCompleteWidget(
    width: Dp,
    height: Dp,
    listHeight: Dp,
    text: @Composable () -> Unit,
    style: TextStyle = MaterialTheme.typography.bodySmall,
    items: List<T> = emptyList(),
    onPicked: (T) -> Unit = {},
    onItem: @Composable (T) -> Unit = {}
) {
    // Plain remember, not rememberSaveable, so the popup starts closed again after the activity is
    // recreated.
    val showPopup = remember { mutableStateOf(false) }

    Box(
        modifier = Modifier
            .background(Color.White)
            .clickable {
                // The whole Box is the tap target, so both the text and the arrow toggle the list.
                showPopup.value = !showPopup.value
            },
        contentAlignment = Alignment.TopStart
    ) {
        // The padding comes after the border and before the size, so the bordered row measures
        // width + 4dp by height + 4dp.
        Row(
            modifier = Modifier
                .border(1.dp, Color.Gray, RoundedCornerShape(5.dp))
                .padding(2.dp)
                .width(width)
                .height(height),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            text()
            Icon(
                modifier = Modifier.size(18.dp),
                imageVector = Icons.Filled.KeyboardArrowDown,
                contentDescription = null
            )
        }

        if (showPopup.value) {

            // Popup offsets are in pixels, so height plus 1dp is converted with the current
            // density. For example, a height of 40dp at density 2 gives a y of 82px. TopCenter
            // aligns the popup to this Box.
            Popup(
                alignment = Alignment.TopCenter,
                offset = IntOffset(
                    x = 0,
                    y = with(LocalDensity.current) {
                        (1.dp + height).roundToPx()
                    }
                ),
                onDismissRequest = { showPopup.value = false }
            ) {
                Surface(
                    shape = RoundedCornerShape(5.dp),
                    color = Color.White,
                    shadowElevation = 4.dp,
                    border = BorderStroke(1.dp, color = primary)
                ) {
                    // The MutableState itself is passed down, not its value, so the list content
                    // can change whether the popup shows.
                    AutoCompleteWidgetContent(
                        listHeight = listHeight,
                        width = width,
                        items = items,
                        height = height,
                        onPicked = onPicked,
                        showPopup = showPopup,
                        style = style,
                        onItem = onItem
                    )
                }
            }
        }
    }
}
