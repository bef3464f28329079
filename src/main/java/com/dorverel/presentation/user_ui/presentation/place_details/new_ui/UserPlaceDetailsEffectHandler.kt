/*
 * Turns one-shot UI effects from the place-details screen into side effects: back and route
 * navigation on the NavHostController, toasts, and Android intents that dial, open WhatsApp, start
 * map navigation, open a website or share text. Cart navigation is handed to the navigateToCart
 * callback with the place id, merchant id and close time in that order. Each intent branch catches
 * any exception, logs it and shows a generic error toast instead of crashing. The `when` is a
 * statement with no else branch, so an effect that matches no branch does nothing.
 */
package com.dorverel.presentation.user_ui.presentation.place_details.new_ui

import android.content.Context
import android.content.Intent
import android.widget.Toast
import androidx.core.net.toUri
import androidx.navigation.NavHostController
import com.dorverel.R
import com.dorverel.app.DeskCacheConstants
import com.dorverel.base.CommonUiEffect
import com.dorverel.base.UiEffect
import com.dorverel.presentation.user_ui.presentation.UserActivity
import com.dorverel.presentation.user_ui.presentation.place_details.PlaceDetailsUiEffect
import com.dorverel.util.getActivity
import com.dorverel.util.navigateSafely
import com.dorverel.util.shareText
import com.dorverel.util.toLogE

class UserPlaceDetailsEffectHandler(
    private val navController: NavHostController,
    private val context: Context,
    private val navigateToCart: (Int, Int, String) -> Unit
) {

    fun handle(effect: UiEffect) {
        when (effect) {
            is CommonUiEffect.NavigateUp -> {
                navController.navigateUp()
            }

            is CommonUiEffect.Navigate -> {
                navController.navigateSafely(effect.route)
            }

            is PlaceDetailsUiEffect.ShowSnackBar -> {
                // effect.message is a string resource id, resolved here and shown as a short
                // Toast.
                val message = context.getString(effect.message)
                Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
            }
            is PlaceDetailsUiEffect.NavigateToCartScreen -> {
                navigateToCart(effect.placeId, effect.merchantId, effect.placeCloseTime)
            }
            is PlaceDetailsUiEffect.CallNumber -> {
                try {
                    // ACTION_DIAL only opens the dialer with the number filled in and does not
                    // place the call, so it needs no call permission.
                    val dialIntent = Intent(Intent.ACTION_DIAL, "tel:${effect.phoneNumber}".toUri())
                    context.startActivity(dialIntent)
                } catch (exception: Exception) {
                    exception.toLogE()
                    Toast.makeText(
                        context, context.getString(R.string.error_occurred), Toast.LENGTH_SHORT
                    ).show()
                }
            }
            is PlaceDetailsUiEffect.OpenWhatsApp -> {
                try {
                    val uri =
                        "https://api.whatsapp.com/send?phone=" + effect.phoneNumber
                    val sendIntent = Intent(Intent.ACTION_VIEW)
                    sendIntent.data = uri.toUri()
                    context.startActivity(sendIntent)
                } catch (exception: Exception) {
                    exception.toLogE()
                    Toast.makeText(
                        context, context.getString(R.string.error_occurred), Toast.LENGTH_SHORT
                    ).show()
                }
            }
            is PlaceDetailsUiEffect.OpenMapDirection -> {
                try {
                    val sendIntent = Intent(Intent.ACTION_VIEW)
                    // Coordinates are joined with a comma, so lat 31.5 and lng 34.4 give
                    // q=31.5,34.4; if no app handles this scheme, the start fails and falls into
                    // the catch.
                    sendIntent.data = "google.navigation:q=${effect.lat},${effect.lng}".toUri()
                    context.startActivity(sendIntent)
                } catch (exception: Exception) {
                    exception.toLogE()
                    Toast.makeText(
                        context, context.getString(R.string.error_occurred), Toast.LENGTH_SHORT
                    ).show()
                }
            }
            is PlaceDetailsUiEffect.OpenWebsite -> {
                try {
                    // The URL is parsed exactly as given, so one that no installed app can handle
                    // throws and shows the error toast.
                    val intent = Intent(Intent.ACTION_VIEW, effect.url.toUri())
                    context.startActivity(intent)
                } catch (exception: Exception) {
                    exception.toLogE()
                    Toast.makeText(
                        context, context.getString(R.string.error_occurred), Toast.LENGTH_SHORT
                    ).show()
                }
            }
            is PlaceDetailsUiEffect.ShareText -> {
                context.shareText(effect.text)
            }
            is PlaceDetailsUiEffect.NavToMainScreen -> {
                // getActivity can return null here, and then this effect does nothing.
                val app = context.getActivity()
                app?.let {
                    val intent = Intent(app, UserActivity::class.java)
                    // CLEAR_TOP removes any activities above an existing UserActivity, and the
                    // USER_TYPE extra is always true on this path.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    intent.putExtra(DeskCacheConstants.USER_TYPE, true)
                    // The current activity is finished before UserActivity is started from it, so
                    // pressing back does not return to place details.
                    it.finish()
                    it.startActivity(intent)
                }
            }
        }
    }
}
