/*
 * A shared stateless click handler whose invocation does nothing and returns Unit.
 */
package com.dorverel.presentation.user_ui.presentation.place_details

private object ItemOptionsHeaderClick : () -> Unit {

    override operator fun invoke() = Unit

}
