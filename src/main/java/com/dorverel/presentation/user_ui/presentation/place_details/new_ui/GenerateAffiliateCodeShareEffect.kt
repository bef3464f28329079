/*
 * Builds a ShareText effect from a successful affiliate-code result, two localized strings and the
 * current merchant name. The view model supplies both the Context for string lookup and the state
 * holding the place details. The link comes from generatePlaceShareLink with the place id and the
 * returned code.
 */
package com.dorverel.presentation.user_ui.presentation.place_details.new_ui

import com.dorverel.R
import com.dorverel.base.UiEffect
import com.dorverel.base.UseCaseResult
import com.dorverel.domain.model.affiliate_code.AffiliateCodeModel
import com.dorverel.presentation.user_ui.presentation.place_details.PlaceDetailsUiEffect
import com.dorverel.util.generatePlaceShareLink

internal class GenerateAffiliateCodeShareEffect(
    private val vm: UserPlaceDetailsVM,
    private val placeId: Int,
    private val result: UseCaseResult<AffiliateCodeModel>
) : () -> UiEffect {
    override fun invoke(): UiEffect {
        // The text is the two strings, the merchant name in parentheses, a newline and then the
        // link; result must be a Success, or the cast throws ClassCastException.
        return PlaceDetailsUiEffect.ShareText(
            "${
                vm.context.getString(
                    R.string.dorverel_i_recommend_this_shop_to_you
                )
            } ${vm.context.getString(R.string.like)} (${vm.state.placeDetails.place.merchantName}) \n " +
                    "${
                        generatePlaceShareLink(
                            placeId,
                            (result as UseCaseResult.Success<AffiliateCodeModel>).data.affiliateCode
                        )
                    }"
        )
    }
}
