/*
 * Captures the scope's current container object as a RawConstraintSet. The first capture goes into
 * the start and end states; later captures go into a channel.
 */
package com.dorverel.presentation.user_ui.presentation.home

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet
import kotlinx.coroutines.channels.Channel

private class SendConstraintSet(private val scope:ConstraintLayoutScope, private val start: MutableState<RawConstraintSet?>, private val end: MutableState<RawConstraintSet?>, private val channel: Channel<RawConstraintSet>):()->Unit{
    override fun invoke() {
        val constraintRef=RawConstraintSet(scope.containerObject.clone())
        // First snapshot seeds both states; later ones are pushed through the channel
        if(start.value!=null && end.value!=null){
            // trySend never suspends; a full or closed channel just drops this capture.
            channel.trySend(constraintRef)
        }else{
            start.value=constraintRef
            // end receives the very same instance as start, so after the first call both states
            // are non-null and equal.
            end.value=start.value
        }
    }
}
