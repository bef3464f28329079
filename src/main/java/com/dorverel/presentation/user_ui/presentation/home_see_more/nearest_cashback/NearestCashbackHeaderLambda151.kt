/*
 * Forwards each new text value from the search field's onValueChange to onSearchBarClicked,
 * unchanged.
 */
package com.dorverel.presentation.user_ui.presentation.home_see_more.nearest_cashback

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

internal class NearestCashbackHeaderLambda151(
    private val onSearchBarClicked: (String) -> Unit
) : Lambda<Unit>(1), Function1<String, Unit> {
    override fun invoke(value: String) {
        onSearchBarClicked(value)
    }
}
