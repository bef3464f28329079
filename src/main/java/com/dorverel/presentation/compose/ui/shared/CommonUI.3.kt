package com.dorverel.presentation.compose.ui.shared

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ProvideTextStyle
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Popup
import com.dorverel.presentation.compose.ui.theme.primary

/**
 * Dropdown anchor that shows caller-drawn text with an arrow and opens a popup list of items below
 * it. The caller renders `items` through onItem, and onPicked gets the chosen one.
 */
@Composable
fun <T> AutoCompleteWidgetExtended(
    modifier: Modifier = Modifier,
    listHeight: Dp,
    text: @Composable () -> Unit,
    style: TextStyle = MaterialTheme.typography.bodySmall,
    items: List<T> = emptyList(),
    onPicked: (T) -> Unit = {},
    isError: Boolean = false,
    error: @Composable () -> Unit,
    onItem: @Composable (T) -> Unit = {},
) {
    var popUpOpen by remember { mutableStateOf(false) }

    // Stays at zero until the first layout pass, so the popup offset and width are only right
    // after onSizeChanged has run.
    var parentSize by remember { mutableStateOf(IntSize(0, 0)) }

    Box(
        modifier = Modifier
            .wrapContentHeight()
            .background(Color.White)
            .clickable {
                // Tapping anywhere on the anchor, including the error row, opens or closes the
                // popup.
                popUpOpen = !popUpOpen
            }
            .onSizeChanged {
                parentSize = it
            }
    ) {
        Column(
            modifier = Modifier
                .wrapContentHeight()
        ) {
            // The caller's modifier applies to this bordered row, not to the outer box that takes
            // clicks and size.
            Row(
                modifier = modifier
                    .border(1.dp, Color.Gray, RoundedCornerShape(5.dp))
                    .padding(8.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                text()
                Icon(
                    imageVector = Icons.Filled.KeyboardArrowDown,
                    contentDescription = null,
                    modifier = Modifier.size(18.dp, 18.dp)
                )
            }
            if (isError) {
                Row(
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalAlignment = Alignment.Top
                ) {
                    // Only the colour and size are overridden, so the error text keeps the rest of
                    // the inherited style.
                    ProvideTextStyle(value = LocalTextStyle.current.copy(color = Color.Red, fontSize = 11.sp)) {
                        error()
                    }
                }
            }
        }

        if (popUpOpen) {
            Popup(
                alignment = Alignment.TopCenter,
                offset = IntOffset(0, parentSize.height + 1),
                onDismissRequest = {
                    popUpOpen = false
                }
            ) {
                Box(
                    modifier = Modifier
                        .height(listHeight)
                        .width(parentSize.width.dp)
                        .padding(horizontal = 16.dp)

                ) {
                    // Fills the fixed listHeight box, so an empty `items` list still shows an
                    // empty bordered panel.
                    Surface(
                        modifier = Modifier
                            .matchParentSize(),
                        shape = RoundedCornerShape(5.dp),
                        color = Color.White,
                        border = BorderStroke(1.dp, primary),
                        shadowElevation = 4.dp,
                    ) {
                        autoCompleteWidgetExtendedItems(items, onPicked, onItem, popUpOpen = { popUpOpen = it }, style = style)
                    }
                }
            }
        }
    }
}



/**
 * Lists every item in a row of fixed 40 dp height inside the surrounding box.
 */
@Composable
private fun <T> BoxScope.autoCompleteWidgetExtendedItems(
    data: List<T>,
    onPicked: (T) -> Unit = {},
    onMyItem: @Composable (T) -> Unit = {},
    popUpOpen: (Boolean) -> Unit,
    style: TextStyle
) {
    LazyColumn(modifier = Modifier.matchParentSize()) {
        itemsIndexed(data) { index, item ->
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(40.dp)
                    .clickable {
                        // The pick is reported first, then the popup is closed.
                        onPicked(item)
                        popUpOpen(false)
                    },
                verticalAlignment = Alignment.CenterVertically
            ) {
                onMyItem(item)
            }
            // Dividers go only between rows, with none after the last row.
            if (index < data.lastIndex)
                HorizontalDivider(
                    modifier = Modifier.fillMaxWidth(),
                    color = primary,
                    thickness = 1.dp
                )
            DisposableEffect(Unit) {
                onDispose {
                    popUpOpen(false)
                }
            }
        }
    }
}
