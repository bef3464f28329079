/*
 * A shared singleton callback that does nothing when invoked.
 */
package com.dorverel.presentation.user_ui.presentation.comments

private object ReplyNoOpAction : Function0<Unit> {
    override operator fun invoke() {
    }

}
