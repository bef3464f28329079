/*
 * Snapshots the scope's current constraints into a RawConstraintSet after each composition. The
 * set either seeds the start and end states or is handed to a channel.
 */
package com.dorverel.presentation.user_ui.presentation.register

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.RawConstraintSet

internal class DropDownMenuLayoutSideEffect(private val scope: androidx.constraintlayout.compose.ConstraintLayoutScope, private val start: MutableState<androidx.constraintlayout.compose.RawConstraintSet?>, private val end: MutableState<androidx.constraintlayout.compose.RawConstraintSet?>, private val channel: kotlinx.coroutines.channels.Channel<androidx.constraintlayout.compose.RawConstraintSet>) :
  Function0<Unit> by ({
  // The first snapshot fills start and end; later ones are sent through the channel
  RawConstraintSet(scope.containerObject.clone()).also {
    if (start.value != null && end.value != null) {
      // trySend does not suspend, and its result is not checked.
      channel.trySend(it)
    } else {
      start.value = it
      // end holds the same set as start, so both begin from one snapshot.
      end.value = start.value
    }
  }
}) {
}
