package com.dorverel.presentation.merchant_ui.presentation.place.place_notifications

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import com.dorverel.presentation.navigation.merchant.MerchantNavigationScreen

/**
 * The opt-in annotation passes the experimental Material 3 requirement on to every caller of this
 * builder.
 */
@ExperimentalMaterial3Api
fun NavGraphBuilder.placeNotificationRoute(){
    // Navigating to this route shows PlaceNotificationsScreen, which gets no arguments from the
    // back stack entry.
    composable(route = MerchantNavigationScreen.PlaceNotificationsScreen.route){
        PlaceNotificationsScreen()
    }
}
