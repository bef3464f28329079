package com.dorverel.presentation.merchant_ui.presentation.branch_statistics

import androidx.compose.runtime.MutableState

/**
 * [Function1] that gets executed when the
 * reply text change is needed to be handled.
 * */
private class ReplyTextChangeHandler(
    private val textFieldState: MutableState<String>
) : Function1<String, Unit> {

    override fun invoke(replyText: String) {
        // Each change stores the full text as typed, without trimming, and recomposes whatever
        // reads this state.
        textFieldState.value = replyText
    }

}
