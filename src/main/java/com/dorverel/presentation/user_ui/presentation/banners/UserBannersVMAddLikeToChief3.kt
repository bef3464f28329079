package com.dorverel.presentation.user_ui.presentation.banners

private object UserBannersVMAddLikeToChief3 : Function1<String, Unit> {
    override fun invoke(text: String) {}
}
