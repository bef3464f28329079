/*
 * Callback that passes its Boolean to the view model as an IsBranchListenerStateUpdate, so
 * isBranchListenerSet takes that value.
 */
package com.dorverel.presentation.user_ui.presentation.place_details.new_ui

import kotlin.Unit
import kotlin.jvm.functions.Function1

internal class IsBranchListenerCallback(private val vm: UserPlaceDetailsVM) : Function1<Boolean,
        Unit> {
    override fun invoke(p1: Boolean) {
        vm.setState(
            IsBranchListenerStateUpdate(value = p1)
        )
    }
}
