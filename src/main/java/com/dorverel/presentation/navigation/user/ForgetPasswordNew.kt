/*
 * Serializable holder with an optional phone number, email and country, plus a required choice of
 * reset view.
 */
package com.dorverel.presentation.navigation.user

import kotlinx.serialization.Serializable

@Serializable
data class ForgetPasswordNew(
    val phoneNumber: String? = null,
    val email: String? = null,
    val country: Country? = null,
    val resetPasswordView: ResetPasswordView
)
