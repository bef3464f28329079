/*
 * Adapts the back callback into a no-argument click handler that calls onBackClicked each time it
 * is invoked.
 */
package com.dorverel.presentation.user_ui.presentation.home_see_more.nearest_cashback

import kotlin.Unit
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

internal class NearestCashbackHeaderLambda121(private val onBackClicked: Function0<Unit>) :
    Lambda<Unit>(0), Function0<Unit> {

    override fun invoke() {
        onBackClicked()
    }
}
