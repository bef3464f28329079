/*
 * On a successful like, applies AddLikeSuccessState for the liked chief through the view model.
 */
package com.dorverel.presentation.user_ui.presentation.banners

internal class AddLikeSuccess(
    private val vm: BannersVM,
    private val chiefId: Int,
) : (Unit) -> Unit {
    override fun invoke(it: Unit) {
        vm.setState(AddLikeSuccessState(chiefId))
    }
}
