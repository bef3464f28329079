/*
 * Singleton no-argument callback whose invoke does nothing and returns Unit.
 */
package com.dorverel.presentation.user_ui.presentation.banners

internal object BannersHeaderNoOpAction : () -> Unit {
    override fun invoke() = Unit
}
