/*
 * Reducer that copies the state with isBranchListenerSet set to the given value.
 * IsBranchListenerCallback builds it from its Boolean argument.
 */
package com.dorverel.presentation.user_ui.presentation.place_details.new_ui

import kotlin.jvm.functions.Function1

internal class IsBranchListenerStateUpdate(private val value: Boolean) :
    Function1<PlaceDetailsState, PlaceDetailsState> {
    override fun invoke(it: PlaceDetailsState): PlaceDetailsState {
        return it.copy(
            isBranchListenerSet = value
        )
    }
}
