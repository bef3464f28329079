/*
 * Produces a LazyListScope content lambda that adds one lazy item per suggestion, each drawn by
 * AutoCompleteLazyColumnItems with its index and the shared callbacks and popup state.
 */
package com.dorverel.presentation.compose.ui.shared

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.TextStyle

/**
 * An empty items list adds no rows.
 */
@JvmSynthetic
@Composable
internal fun Any?.AutoCompleteItemsLambda(
    items: List<Any?>,
    onPicked: (Any) -> Unit,
    showPopup: MutableState<Boolean>,
    style: TextStyle,
    onItem: (@Composable (Any) -> Unit)?,
) : Function1<LazyListScope, Unit> =
    { scope ->
        // One lazy row per suggestion
        scope.items(items.size) { index ->
            AutoCompleteLazyColumnItems(index, items, onPicked, showPopup, style, onItem)
        }
    }
