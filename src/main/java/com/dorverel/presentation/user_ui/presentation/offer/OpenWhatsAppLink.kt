/*
 * Click handler that hands one fixed link to the openLink extension on the stored Context.
 */
package com.dorverel.presentation.user_ui.presentation.offer

import android.content.Context
import com.dorverel.util.openLink

internal class OpenWhatsAppLink(
    private val context: Context
) : () -> Unit {
    override fun invoke() {
        context.openLink("https://wa.me/+966500000000")
    }
}
