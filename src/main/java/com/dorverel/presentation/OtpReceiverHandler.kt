package com.dorverel.presentation

import java.util.regex.Pattern

object OtpReceiverHandler {

    var onOTPReceived: ((String) -> Unit)? = null

    /**
     * Replaces any previous listener.
     */
    fun onOTPReceived(otp: (String) -> Unit) {
        onOTPReceived = otp
    }

    // Returns the first standalone 4-digit code in the message, or "" if none is found
    fun extractOtp(message: String): String {
        return try {
            // Word boundaries stop partial matches: "Code 1234" gives "1234", while "123456" gives
            // nothing.
            val pattern = "\\b\\d{4}\\b"
            Pattern.compile(pattern).matcher(message).apply {
                if (find()) return group(0) ?: ""
            }
            ""
        } catch (e: Exception) {
            ""
        }
    }
}
