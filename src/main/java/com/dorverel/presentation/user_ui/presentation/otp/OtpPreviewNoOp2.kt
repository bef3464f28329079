/*
 * Do-nothing callback that fills a no-argument click handler slot.
 */
package com.dorverel.presentation.user_ui.presentation.otp

object OtpPreviewNoOp2 : () -> Unit { override fun invoke() {} }
