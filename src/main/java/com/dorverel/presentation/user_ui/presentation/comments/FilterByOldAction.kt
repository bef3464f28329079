package com.dorverel.presentation.user_ui.presentation.comments

/**
 * A lambda that sends a FilterByOld event to the CommentsVM.
 *
 * @property commentsVM The CommentsVM to send the event to.
 */
private class FilterByOldAction(
    private val commentsVM: CommentsVM
) : () -> Unit {
    /**
     * Each call sends FilterByOld to the view model.
     */
    override fun invoke() {
        commentsVM.onEvent(CommentsEvent.FilterByOld)
    }
}
