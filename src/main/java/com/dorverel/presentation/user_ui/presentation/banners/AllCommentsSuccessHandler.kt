/*
 * On a successful comments response, hands the view model an update that stores the DTO and ends
 * the comments loading status.
 */
package com.dorverel.presentation.user_ui.presentation.banners

import com.dorverel.data.dtos.user.banners.comments.BannersCommentsResponseDto

internal class AllCommentsSuccessHandler(private val vm: BannersVM) :
    (BannersCommentsResponseDto) -> Unit {
    override fun invoke(response: BannersCommentsResponseDto) {
        vm.setState(AllCommentsSuccessState(response))
    }
}
