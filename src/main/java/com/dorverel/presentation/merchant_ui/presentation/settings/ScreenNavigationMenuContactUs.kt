/*
 * Function object; each invoke() call only runs the onClickContactUs callback.
 */
package com.dorverel.presentation.merchant_ui.presentation.settings

internal class ScreenNavigationMenuContactUs(
    private val onClickContactUs: () -> Unit
) : () -> Unit {
    override fun invoke() = onClickContactUs()
}
