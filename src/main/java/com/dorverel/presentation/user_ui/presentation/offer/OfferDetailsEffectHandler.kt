/*
 * Turns offer-details UI effects into actions. These are navigation through the injected
 * callbacks, a text share built from the offer, or restarting into UserActivity. The constructor's
 * state is only logged. The share text reads the state carried by the effect itself.
 */
package com.dorverel.presentation.user_ui.presentation.offer

import android.content.Context
import android.content.Intent
import com.dorverel.R
import com.dorverel.app.DeskCacheConstants
import com.dorverel.base.CommonUiEffect
import com.dorverel.base.UiEffect
import com.dorverel.domain.model.offer.OfferModel
import com.dorverel.util.descriptionBasedOnOfferType
import com.dorverel.presentation.user_ui.presentation.UserActivity
import com.dorverel.util.getActivity
import com.dorverel.util.toLogE
import com.dorverel.util.shareText
import com.dorverel.util.generateOfferShareLink

/**
 * Handles side effects for offer details screen.
 */
internal class OfferDetailsEffectHandler(
    private val navigateUp: (String) -> Unit,
    private val navigate: (String) -> Unit,
    private val navigateWithPopUp: (String, String, Boolean) -> Unit,
    private val state: OfferDetailsUiState,
    private val context: Context
) {
  suspend operator fun invoke(effect: UiEffect) {
    when (effect) {
      is CommonUiEffect.Navigate -> {
        // A null or empty popUpTo means plain navigation; otherwise route, popUpTo and inclusive
        // all go to navigateWithPopUp.
        if (effect.popUpTo.isNullOrEmpty()) {
          navigate(effect.route)
        } else {
          navigateWithPopUp(effect.route, effect.popUpTo, effect.inclusive)
        }
      }
      is CommonUiEffect.NavigateUp -> navigateUp(effect.route)
      is OfferDetailsUiEffects.OpenShareMenu -> {
        state.offerDetails.toLogE("offer_details")
        val verifyMobAlertBody = context.getString(R.string.dorverel_check_out_this_offer)
        val wow = context.getString(R.string.wow)
        val description = effect.state.offerDetails.run {
          descriptionBasedOnOfferType(OfferModel(offerType = offerType, oldPrice = oldPrice, newPrice = newPrice, discount = discount, productName = productName, details = offerDetails), context)
        }
        val from = context.getString(R.string.from)
        // Only the first branch's merchant is named; an empty list leaves empty parentheses.
        val branchName = effect.state.branchesList.firstOrNull()?.merchantName.orEmpty()
        // The result is: check-out text, wow text, "(description)", from text, "(merchant)", then
        // a newline and the link built from offerId and affiliateCode.
        val share =
            "$verifyMobAlertBody $wow ($description) $from ($branchName) \n " +
                "${generateOfferShareLink(effect.offerId, effect.affiliateCode)}"
        context.shareText(share)
      }
      is OfferDetailsUiEffects.NavToMainScreen -> {
        // If no activity can be obtained from the context, this effect does nothing.
        val activity = context.getActivity()
        if (activity != null) {
          val intentToBuyerActivity = Intent(activity, UserActivity::class.java)
          // With CLEAR_TOP, any activities above an existing UserActivity in its task are closed;
          // NEW_TASK is set alongside it.
          intentToBuyerActivity.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
          intentToBuyerActivity.putExtra(DeskCacheConstants.USER_TYPE, true)
          activity.finish()
          activity.startActivity(intentToBuyerActivity)
        }
      }
      else -> {}
    }
  }
}
