/*
 * Function object that forwards each invoke() call unchanged to onClickEntityAccount, returning
 * Unit.
 */
package com.dorverel.presentation.merchant_ui.presentation.settings

internal class ScreenNavigationMenuEntityAccount(
    private val onClickEntityAccount: () -> Unit
) : () -> Unit {
    override fun invoke() = onClickEntityAccount()
}
