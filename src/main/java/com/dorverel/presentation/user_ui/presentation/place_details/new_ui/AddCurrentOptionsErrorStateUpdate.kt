/*
 * Reducer that stores the given message as the state's error and shows the snack bar. Every other
 * field is copied unchanged.
 */
package com.dorverel.presentation.user_ui.presentation.place_details.new_ui

import kotlin.jvm.functions.Function1

internal class AddCurrentOptionsErrorStateUpdate(private val errorMessage: String) :
    Function1<PlaceDetailsState, PlaceDetailsState> {
    override fun invoke(it: PlaceDetailsState): PlaceDetailsState {
        return it.copy(
            error = errorMessage,
            isSnackBarVisible = true
        )
    }
}
