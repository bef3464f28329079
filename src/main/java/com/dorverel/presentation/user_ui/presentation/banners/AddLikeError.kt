/*
 * On a failed like, removes the chief's favoriteState entry through RemoveLikeState.
 */
package com.dorverel.presentation.user_ui.presentation.banners

internal class AddLikeError(
    private val vm: BannersVM,
    private val chiefId: Int,
) : (String) -> Unit {
    override fun invoke(message: String) {
        vm.setState(RemoveLikeState(chiefId))
    }
}
