package com.dorverel.presentation.user_ui.presentation.all_offers

import androidx.constraintlayout.compose.ConstrainScope

object OfferConstraints12 : (ConstrainScope) -> Unit {
    override fun invoke(cashback12: ConstrainScope) {
        // Linking both top and bottom to the parent centres this vertically.
        cashback12.top.linkTo(cashback12.parent.top)
        cashback12.bottom.linkTo(cashback12.parent.bottom)
        cashback12.start.linkTo(cashback12.parent.start)
    }
}
