/*
 * Chooses the recovery form: PhonePasswordRecover when email is false and EmailPasswordRecover
 * when it is true, each given the same state.
 */
package com.dorverel.presentation.user_ui.presentation.forget_password

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

@Composable
internal fun ForgetPasswordMainContentFlagContent(
    email: Boolean,
    state: ForgetPasswordState,
    onEvent: (ForgetPasswordUiEvents) -> Unit,
) {
    if (!email) {
        // remember(onEvent) keeps one forwarder across recompositions until onEvent changes, so
        // the form gets a stable callback.
        val forwarder = remember(onEvent) { ForgetPasswordMainContentEventForwarder(onEvent) }
        PhonePasswordRecover(state, forwarder)
    } else {
        val forwarder = remember(onEvent) { ForgetPasswordMainContentEventForwarder(onEvent) }
        EmailPasswordRecover(state, forwarder)
    }
}
