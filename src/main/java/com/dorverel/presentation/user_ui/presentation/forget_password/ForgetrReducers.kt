/*
 * Groups the state changes and navigation effects of the forgotten-password flow in one internal
 * object, visible only inside its module. Members that take text or a message are functions that
 * build a new value around that argument on each call. The rest are properties holding one value
 * each. After the field and toggle entries, the email and phone paths follow the same order: send
 * the request, check the code, change the password, each with start, success and error entries.
 */
package com.dorverel.presentation.user_ui.presentation.forget_password

/** The reducers and effects ForgetPasswordViewModel applies, under the names it calls them by. */
internal object forgetrReducers {
    val showHidePasswordReducer = ShowHidePasswordReducer
    val showHidePasswordConfirmationReducer = ShowHidePasswordConfirmationReducer
    val switchReducer = SwitchReducer
    val changeCountryReducer = ChangeCountrySetState
    /**
     * Takes the field's whole new text, so each keystroke gets its own reducer carrying that
     * value.
     */
    fun updatePhoneReducer(text: String) = UpdatePhoneReducer(text)
    /**
     * The six numbered phone-validity entries are separate values, and nothing here decides which
     * one applies or in what order.
     */
    val isPhoneNumberValidReducer1 = PhoneNumberValidReducer1
    val isPhoneNumberValidReducer2 = PhoneNumberValidReducer2
    val isPhoneNumberValidReducer3 = PhoneNumberValidReducer3
    val isPhoneNumberValidReducer4 = PhoneNumberValidReducer4
    val isPhoneNumberValidReducer5 = PhoneNumberValidReducer5
    val isPhoneNumberValidReducer6 = PhoneNumberValidReducer6
    fun updateOTPReducer(text: String) = UpdateOtpReducer(text)
    fun updateEmailReducer(text: String) = UpdateEmailReducer(text)
    fun updatePasswordReducer(text: String) = UpdatePasswordReducer(text)
    fun updatePasswordConfirmationReducer(text: String) = UpdatePasswordConfirmationReducer(text)
    val isConfirmationValidReducer = ConfirmationValidReducer
    val startTimerReducer = StartTimerReducer

    val forgetPasswordByEmailReducer = ForgetPasswordByEmailSetState
    val forgetPasswordByEmailSuccessReducer = ForgetPasswordByEmail3SetState
    /**
     * The error entries of the request and code-check steps carry the server's message, while the
     * change-password error entries on both paths take none.
     */
    fun forgetPasswordByEmailErrorReducer(message: String) = ForgetPasswordByEmail4SetState(message)
    val checkOTPReducer = CheckOtpSetState
    val checkOTPSuccessReducer = CheckOtp3SetState
    fun checkOTPErrorReducer(message: String) = CheckOtp4SetState(message)
    val changePasswordEmailReducer = ChangePasswordEmailSetState
    val changePasswordEmailSuccessReducer = ChangePasswordEmail3SetState
    val changePasswordEmailErrorReducer = ChangePasswordEmail4SetState
    /**
     * This is the email path's only effect; the phone path ends with its matching one.
     */
    val changePasswordEmailEffect = ChangePasswordEmail3NavigateEffect

    val forgetPasswordByPhoneReducer = ForgetPasswordByPhoneSetState
    val forgetPasswordByPhoneSuccessReducer = ForgetPasswordByPhone3SetState
    fun forgetPasswordByPhoneErrorReducer(message: String) = ForgetPasswordByPhone4SetState(message)
    val checkOTPPhoneReducer = CheckOtpPhoneSetState
    val checkOTPPhoneSuccessReducer = CheckOtpPhone3SetState
    fun checkOTPPhoneErrorReducer(message: String) = CheckOtpPhone4SetState(message)
    val changePasswordPhoneReducer = ChangePasswordPhoneSetState
    val changePasswordPhoneSuccessReducer = ChangePasswordPhone3SetState
    val changePasswordPhoneErrorReducer = ChangePasswordPhone4SetState
    val changePasswordPhoneEffect = ChangePasswordPhone3NavigateEffect
}
