/*
 * Key function that ignores its item and always returns null.
 */
package com.dorverel.presentation.merchant_ui.presentation.delivery_settings

private object NullItemKey : Function1<Any?, Any?> {
    override fun invoke(item: Any?): Any? = null
}
