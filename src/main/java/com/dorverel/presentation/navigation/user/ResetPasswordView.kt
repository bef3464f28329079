/*
 * Two reset view choices, email or phone, selected by the required field of ForgetPasswordNew.
 */
package com.dorverel.presentation.navigation.user

enum class ResetPasswordView {
    Email,
    Phone
}
