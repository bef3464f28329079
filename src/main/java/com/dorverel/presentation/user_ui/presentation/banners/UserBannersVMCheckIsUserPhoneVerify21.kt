package com.dorverel.presentation.user_ui.presentation.banners

/**
 * Opens the OTP dialog; DismissOtpVerification1 resets the same flag to false.
 */
private object UserBannersVMCheckIsUserPhoneVerify21 : Function1<UserBannerUiState, UserBannerUiState> {
    override fun invoke(setState: UserBannerUiState): UserBannerUiState {
        return setState.copy(showOtpVerificationDialog = true)
    }
}
