/*
 * Function object whose every invoke() call runs onClickChangeAppLang and nothing else.
 */
package com.dorverel.presentation.merchant_ui.presentation.settings

internal class ScreenNavigationMenuChangeAppLang(
    private val onClickChangeAppLang: () -> Unit
) : () -> Unit {
    override fun invoke() = onClickChangeAppLang()
}
