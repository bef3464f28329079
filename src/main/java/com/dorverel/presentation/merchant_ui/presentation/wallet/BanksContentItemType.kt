/*
 * Maps any bank list item to a null content type, ignoring the item itself.
 */
package com.dorverel.presentation.merchant_ui.presentation.wallet

private data object BanksContentItemType : Function1<Any?, Nothing?> {
    override fun invoke(item: Any?): Nothing? {
        return null
    }
}
