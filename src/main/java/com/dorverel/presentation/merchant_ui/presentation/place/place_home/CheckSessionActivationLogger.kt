/*
 * Function object that passes each message string to the toLogE extension.
 */
package com.dorverel.presentation.merchant_ui.presentation.place.place_home

import com.dorverel.util.toLogE

internal object CheckSessionActivationLogger : (String) -> Unit {
    override fun invoke(message: String) {
        message.toLogE()
    }
}
