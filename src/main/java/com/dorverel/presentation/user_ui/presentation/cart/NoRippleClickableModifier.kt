/*
 * Builds a Modifier that sends CartEvent.OnMoreOffersClicked on tap through noRippleClickable.
 * CartSeeMoreItem attaches it to its label.
 */
package com.dorverel.presentation.user_ui.presentation.cart

import androidx.compose.ui.Modifier
import com.dorverel.presentation.compose.ui.shared.noRippleClickable

fun noRippleClickableModifier(
    onEvent: (CartEvent) -> Unit
) = Modifier.noRippleClickable(OnMoreOffersClickAction(onEvent))
