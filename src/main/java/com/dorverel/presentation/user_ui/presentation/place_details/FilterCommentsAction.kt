/*
 * Callback that passes the shown place's id to the delegate's comment filter.
 */
package com.dorverel.presentation.user_ui.presentation.place_details

internal class FilterCommentsAction(
    private val delegate: PlaceDetailsScreenDelegate,
    private val uiState: PlaceDetailsScreenUiState
) : () -> Unit {
    override fun invoke() {
        delegate.filterComments(
            uiState.placeDetails.place?.id!!,
            false
        )
    }
}
