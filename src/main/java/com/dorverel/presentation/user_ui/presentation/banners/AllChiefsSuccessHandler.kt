/*
 * On a successful chiefs response, hands the view model an update that stores the DTO and ends the
 * chiefs loading status.
 */
package com.dorverel.presentation.user_ui.presentation.banners

import com.dorverel.data.dtos.user.banners.AllChiefsResponseDto

internal class AllChiefsSuccessHandler(private val vm: BannersVM) : (AllChiefsResponseDto) -> Unit {
    override fun invoke(response: AllChiefsResponseDto) {
        vm.setState(AllChiefsSuccessState(response))
    }
}
