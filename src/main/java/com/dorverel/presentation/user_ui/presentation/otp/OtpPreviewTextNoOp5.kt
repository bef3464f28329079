/*
 * Empty text callback; the received string is ignored entirely.
 */
package com.dorverel.presentation.user_ui.presentation.otp

object OtpPreviewTextNoOp5 : (String) -> Unit { override fun invoke(text: String) {} }
