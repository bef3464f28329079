/*
 * Shows a right-aligned yellow label that reads see more while the offers are collapsed and see
 * less while they are expanded. Tapping it sends CartEvent.OnMoreOffersClicked through
 * noRippleClickableModifier.
 */
package com.dorverel.presentation.user_ui.presentation.cart

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dorverel.R
import com.dorverel.presentation.compose.ui.shared.UiText
import com.dorverel.presentation.compose.ui.theme.Yellow

@Composable
fun LazyItemScope.CartSeeMoreItem(state: CartState, onEvent: (CartEvent) -> Unit) {
    // The label only reflects the current state, so it flips after the event handler updates
    // isOffersExpanded and this item recomposes.
    val text = if (!state.isOffersExpanded) {
        stringResource(R.string.see_more)
    } else {
        stringResource(R.string.see_less)
    }
    UiText(
        text,
        Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp)
            .then(noRippleClickableModifier(onEvent)),
        Yellow,
        12.sp,
        textAlign = TextAlign.End
    )
}
