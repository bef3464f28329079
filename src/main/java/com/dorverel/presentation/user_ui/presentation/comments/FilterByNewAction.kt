package com.dorverel.presentation.user_ui.presentation.comments

/**
 * A lambda that sends a FilterByNew event to the CommentsVM.
 *
 * @property commentsVM The CommentsVM to send the event to.
 */
private class FilterByNewAction(
    private val commentsVM: CommentsVM
) : () -> Unit {
    /**
     * Each call sends FilterByNew to the view model.
     */
    override fun invoke() {
        commentsVM.onEvent(CommentsEvent.FilterByNew)
    }
}
