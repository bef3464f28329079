/*
 * Passes the VM a YoutubeBannerErrorUpdate carrying the reported error message.
 */
package com.dorverel.presentation.user_ui.presentation.banners

internal class YoutubeBannerErrorHandler(
    private val vm: BannersVM
) : (String) -> Unit {
    override fun invoke(message: String) {
        vm.setState(YoutubeBannerErrorUpdate(message))
    }
}
