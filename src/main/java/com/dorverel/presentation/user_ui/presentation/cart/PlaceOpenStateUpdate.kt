/*
 * Fills the cart from loaded place details: it copies the place title into the menu details,
 * stores the whole response, and has the view model compute openStatus from the working hours.
 */
package com.dorverel.presentation.user_ui.presentation.cart

import com.dorverel.base.UseCaseResult
import com.dorverel.domain.model.user.place_details.PlaceDetailsResponse

class PlaceOpenStateUpdate(
    private val result: UseCaseResult<PlaceDetailsResponse>,
    private val viewModel: CartViewModel
) : (CartState) -> CartState {
    /**
     * The result must be a Success; the cast also smart-casts it, which is what lets the later
     * result.data reads compile.
     */
    override fun invoke(state: CartState) = state.copy(
        menuDetailsItems = state.menuDetailsItems.copy(
            title = (result as UseCaseResult.Success<PlaceDetailsResponse>).data.place.title
        ),
        placeDetailsResponse = result.data,
        openStatus = viewModel.handleWorkingHours(result.data.place.workingHours)
    )
}
