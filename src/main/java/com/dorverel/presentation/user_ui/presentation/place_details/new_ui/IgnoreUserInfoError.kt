/*
 * Error callback that accepts a message string and discards it without any effect.
 */
package com.dorverel.presentation.user_ui.presentation.place_details.new_ui

object IgnoreUserInfoError : (String) -> Unit{

    override fun invoke(error: String) {}

}
