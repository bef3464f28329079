/*
 * A do-nothing callback, usable wherever a () -> Unit is required.
 */
package com.dorverel.presentation.user_ui.presentation.place_details

object ListItemCommentNoOpAction : Function0<Unit> {
    override fun invoke() = Unit
}
