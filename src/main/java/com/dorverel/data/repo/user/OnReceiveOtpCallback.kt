/*
 * Wraps a one-argument OTP lambda as a callable (String) -> Unit object.
 */
package com.dorverel.data.repo.user

private class OnReceiveOtpCallback(
    private val onReceive: (otp: String) -> Unit
) : (String) -> Unit {

    override fun invoke(it: String) {
        onReceive.invoke(it)
    }

}
