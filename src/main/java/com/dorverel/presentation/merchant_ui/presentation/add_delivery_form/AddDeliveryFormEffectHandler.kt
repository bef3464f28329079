/*
 * Maps UI effects to navigation: the Back effect pops the back stack and every other effect is
 * ignored.
 */
package com.dorverel.presentation.merchant_ui.presentation.add_delivery_form

import androidx.navigation.NavController
import com.dorverel.base.UiEffect

internal val AddDeliveryFormEffectHandler = { effect: UiEffect, navController: NavController ->
    if (effect is AddDeliveryFormEffect.Back)
        navController.navigateUp()
}
