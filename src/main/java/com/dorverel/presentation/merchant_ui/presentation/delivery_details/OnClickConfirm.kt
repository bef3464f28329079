/*
 * Forwards a confirm click unchanged to the wrapped callback.
 */
package com.dorverel.presentation.merchant_ui.presentation.delivery_details

class OnClickConfirm(
    private val onClickConfirm: () -> Unit,
) : Function0<Unit> {
    override fun invoke() {
        onClickConfirm.invoke()
    }
}
