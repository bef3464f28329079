/*
 * Renders one lazy-list row for the item at a given position, as a callable object invoked inside
 * a LazyItemScope. Tapping the row hands the item to the pick callback and then clears the shared
 * popup flag. String items get styled text, and other items go to the item composable.
 */
package com.dorverel.presentation.compose.ui.shared

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Divider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle

/**
 * A single item row in the dropdown list of [AutoCompleteWidgetExtended].
 *
 * Clicking the row reports the item to [onPicked] and closes the popup.
 */
private class AutoCompleteWidgetExtendedItem(
  private val onPicked: (Any) -> Unit,
  private val items: List<Any>,
  private val showPopup: MutableState<Boolean>,
  private val style: TextStyle,
  private val onItem: @Composable (Any) -> Unit,
) : @Composable LazyItemScope.(position: Int) -> Unit {
  @Composable
  override fun invoke(scope: LazyItemScope, position: Int) {
    Row(
      modifier = Modifier
        .fillMaxWidth()
        .wrapContentHeight()
        .clickable {
          // The position must be a valid index of items, because an out-of-range value throws here
          // before the popup flag is touched.
          onPicked(items[position])
          showPopup.value = false
        },
      verticalAlignment = Alignment.CenterVertically,
      horizontalArrangement = Arrangement.Center,
    ) {
      // The type check picks the renderer, so a String item never reaches onItem.
      if (items[position] is String) {
        Text(text = items[position] as String, style = style)
      } else {
        onItem(items[position])
      }
    }
    Divider()
  }
}
