/*
 * Wraps the autocomplete rows in a LazyColumn that fills the enclosing Box, and returns it as a
 * composable lambda so callers can pass it as content.
 */
package com.dorverel.presentation.compose.ui.shared

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp

/**
 * boxScope is needed because matchParentSize exists only inside BoxScope; zero content padding
 * keeps the rows flush with the box edges.
 */
@JvmSynthetic
@Composable
private fun Any?.AutoCompleteLazyColumnLambda(
    boxScope: BoxScope,
    items: List<Any?>,
    onPicked: (Any) -> Unit,
    showPopup: MutableState<Boolean>,
    style: TextStyle,
    onItem: (@Composable (Any) -> Unit)?,
) : @Composable () -> Unit = {
    LazyColumn(
        modifier = with(boxScope) { Modifier.matchParentSize() },
        contentPadding = PaddingValues(0.dp),
        content = AutoCompleteItemsLambda(items, onPicked, showPopup, style, onItem)
    )
}
