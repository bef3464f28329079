package com.dorverel.presentation.merchant_ui.presentation.place.place_form

import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import com.dorverel.presentation.navigation.merchant.MerchantNavigationScreen

fun NavGraphBuilder.createPlaceScreenRoute(){
    composable(route = MerchantNavigationScreen.MerchantPlaceFormCreateScreen.route){
        // No place ID is passed here, so the form uses its parameter default.
        PlaceFormScreen()
    }
}

fun NavGraphBuilder.placeEditScreenRoute(){
    composable(
        route = MerchantNavigationScreen.MerchantPlaceFormEditScreen.route,
        arguments = MerchantNavigationScreen.MerchantPlaceFormEditScreen.arguments
    ){entry ->
        val placeID = entry.arguments?.getString(
            MerchantNavigationScreen.MerchantPlaceFormEditScreen.PLACE_ID_ARGUMENT
        )?:""
        // A missing place ID argument reaches the form as an empty string, never null.
        PlaceFormScreen(placeID = placeID)
    }
}
