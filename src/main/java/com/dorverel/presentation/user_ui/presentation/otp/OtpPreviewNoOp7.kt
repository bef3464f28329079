/*
 * Empty no-argument callback used where a handler must be supplied.
 */
package com.dorverel.presentation.user_ui.presentation.otp

object OtpPreviewNoOp7 : () -> Unit { override fun invoke() {} }
