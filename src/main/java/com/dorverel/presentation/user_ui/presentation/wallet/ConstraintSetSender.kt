/*
 * Snapshots the current constraints of a ConstraintLayout scope as a raw set. The first snapshot
 * seeds both the start and end state, and each later one is queued on a channel for a consumer.
 */
package com.dorverel.presentation.user_ui.presentation.wallet

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet
import kotlinx.coroutines.channels.Channel

class ConstraintSetSender(
  private val scope: ConstraintLayoutScope,
  private val start: MutableState<RawConstraintSet?>,
  private val end: MutableState<RawConstraintSet?>,
  private val channel: Channel<RawConstraintSet>,
) : () -> Unit {
  override fun invoke() {
    val rawSet = RawConstraintSet(scope.containerObject.clone())
    // The first set becomes both start and end; later sets go through the channel.
    if (start.value == null || end.value == null) {
      start.value = rawSet
      end.value = start.value
    } else {
      // trySend never suspends; if the channel is full or closed, this set is dropped and the
      // failed result is ignored.
      channel.trySend(rawSet)
    }
  }
}
