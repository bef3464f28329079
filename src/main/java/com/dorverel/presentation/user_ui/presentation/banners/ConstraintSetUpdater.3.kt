package com.dorverel.presentation.user_ui.presentation.banners

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet
import kotlinx.coroutines.channels.Channel

/**
 * The clone means a set that is already stored or sent does not change when the container is
 * edited later. trySend never suspends, and its result is ignored.
 */
public inline fun ConstraintSetUpdater(
  scope: ConstraintLayoutScope,
  start: MutableState<RawConstraintSet?>,
  end: MutableState<RawConstraintSet?>,
  channel: Channel<RawConstraintSet>,
): () -> kotlin.Unit = {
    val newSet = RawConstraintSet(scope.containerObject.clone())
    if (start.value != null && end.value != null) {
        // Already have initialized start & end, send newSet to animation channel
        channel.trySend(newSet)
    } else {
        // This is the first constraint set being recorded, so use it for both start and
        // end positions
        start.value = newSet
        // Both hold the same set, so nothing animates until a second set arrives.
        end.value = start.value
    }
}
