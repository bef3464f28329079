package com.dorverel.presentation.user_ui.presentation.banners

/**
 * Hides the OTP dialog by clearing the flag set by CheckIsUserPhoneVerify21.
 */
private object UserBannersVMDismissOtpVerification1 : Function1<UserBannerUiState, UserBannerUiState> {
    override fun invoke(setState: UserBannerUiState): UserBannerUiState {
        return setState.copy(showOtpVerificationDialog = false)
    }
}
