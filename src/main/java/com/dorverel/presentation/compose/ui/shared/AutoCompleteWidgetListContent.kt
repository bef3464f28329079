/*
 * Builds the popup list of an autocomplete field as a fixed-size LazyColumn with one clickable,
 * fixed-height row per item, each followed by a divider. The generic entry function wraps the
 * typed callbacks in casting lambdas, passes them to a callable content object and invokes it at
 * once. Tapping a row reports the item and then sets the shared popup flag to false.
 */
package com.dorverel.presentation.compose.ui.shared

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Divider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Dropdown list body for [AutoCompleteWidget].
 *
 * Each row shows the item as text when it is a [String], otherwise renders it
 * with [onItem]; clicking a row reports it to [onPicked] and closes the popup.
 */
private class AutoCompleteWidgetListContent(
  private val listHeight: Dp,
  private val width: Dp,
  private val items: List<Any?>,
  private val height: Dp,
  private val onPicked: (Any?) -> Unit,
  private val showPopup: MutableState<Boolean>,
  private val style: TextStyle,
  private val onItem: @Composable (Any?) -> Unit,
) : @Composable () -> Unit {
  @Composable
  override fun invoke() {
    // listHeight and width bound the whole list while height applies to each row, so rows whose
    // total height exceeds listHeight scroll inside it.
    androidx.compose.foundation.lazy.LazyColumn(
      modifier = Modifier.height(listHeight).width(width),
      contentPadding = androidx.compose.foundation.layout.PaddingValues(0.dp),
      reverseLayout = false,
    ) {
      // One row is drawn per index, so an empty list gives an empty column that still takes its
      // full size.
      items(items.size) { position ->
        Row(
          modifier = Modifier
            .fillMaxWidth()
            .height(height)
            .clickable {
              onPicked(items[position])
              showPopup.value = false
            },
          verticalAlignment = Alignment.CenterVertically,
          horizontalArrangement = Arrangement.Center,
        ) {
          // A null item is not a String, so it also goes to onItem.
          if (items[position] is String) {
            Text(text = items[position] as String, style = style)
          } else {
            onItem(items[position])
          }
        }
        Divider()
      }
    }
  }
}

/** The popup list of [AutoCompleteWidget]: draws [AutoCompleteWidgetListContent] for items of any type. */
@Suppress("UNCHECKED_CAST")
@Composable
internal fun <T> AutoCompleteWidgetContent(
  listHeight: Dp,
  width: Dp,
  items: List<T>,
  height: Dp,
  onPicked: (T) -> Unit,
  showPopup: MutableState<Boolean>,
  style: TextStyle,
  onItem: @Composable (T) -> Unit,
) {
  // The unchecked casts back to T hold because every value passed to these lambdas comes from
  // items, which is a List<T>; the trailing () draws the content immediately.
  AutoCompleteWidgetListContent(listHeight, width, items, height, { onPicked(it as T) }, showPopup, style, { onItem(it as T) })()
}
