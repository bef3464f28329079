/*
 * Do-nothing callback; invoking it has no effect at all.
 */
package com.dorverel.presentation.user_ui.presentation.otp

object OtpPreviewNoOp6 : () -> Unit { override fun invoke() {} }
