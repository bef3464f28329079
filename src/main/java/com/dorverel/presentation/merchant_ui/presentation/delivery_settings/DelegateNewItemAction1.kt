/*
 * A no-argument callback whose invoke does nothing when called.
 */
package com.dorverel.presentation.merchant_ui.presentation.delivery_settings

private class DelegateNewItemAction1 : () -> Unit { override fun invoke() {} }
