/*
 * Click callback that closes the held Activity when invoked.
 */
package com.dorverel.presentation.user_ui.presentation.login

import android.app.Activity

class FinishActivityAction(private val activity: Activity) : () -> Unit {
    override fun invoke() {
        activity.finish()
    }
}
