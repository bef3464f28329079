package com.dorverel.presentation.user_ui.presentation.comments

import com.dorverel.domain.model.user.place_details.PlaceDetailsData

/**
 * A lambda that sends a NavigateToAddRate event to the CommentsVM.
 *
 * @property commentsVM The CommentsVM to send the event to.
 */
private class NavigateToAddRateAction(
    private val commentsVM: CommentsVM
) : (Int, PlaceDetailsData) -> Unit {
    /**
     * Every call sends the same NavigateToAddRate event, whatever index and place are given.
     */
    override fun invoke(index: Int, place: PlaceDetailsData) {
        commentsVM.onEvent(CommentsEvent.NavigateToAddRate)
    }
}
