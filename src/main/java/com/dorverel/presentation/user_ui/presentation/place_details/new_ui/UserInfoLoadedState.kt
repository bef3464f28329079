/*
 * State reducer that stores the given user info in myInfoState, with every other field of the
 * state left as it was.
 */
package com.dorverel.presentation.user_ui.presentation.place_details.new_ui

import com.dorverel.domain.model.user.home.UserInfo

class UserInfoLoadedState(
    private val info : UserInfo
) : (PlaceDetailsState) -> PlaceDetailsState {
    override fun invoke(state: PlaceDetailsState): PlaceDetailsState {

        return state.copy(
            myInfoState = info
        )
    }
}
