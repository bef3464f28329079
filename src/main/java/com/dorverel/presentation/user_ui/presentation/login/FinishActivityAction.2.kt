package com.dorverel.presentation.user_ui.presentation.login

import android.app.Activity

/**
 * A delegate invoke operator function for finish the current [Activity].
 */
internal class FinishActivityAction(private val activity: Activity) : () -> Unit {
    /**
     * Finishes the activity passed in at construction every time it is invoked.
     */
    override fun invoke() {
        activity.finish()
    }
}
