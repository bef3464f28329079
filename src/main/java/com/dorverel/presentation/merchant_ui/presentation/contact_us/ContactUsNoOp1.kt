/*
 * An empty function with no parameters; calling it has no effect.
 */
package com.dorverel.presentation.merchant_ui.presentation.contact_us

internal fun ContactUsNoOp1() {
}
