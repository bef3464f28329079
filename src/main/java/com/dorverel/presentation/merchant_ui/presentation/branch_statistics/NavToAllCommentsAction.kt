package com.dorverel.presentation.merchant_ui.presentation.branch_statistics

/**
 * [Function0] that invokes navigation to all place comments screen.
 * */
private class NavToAllCommentsAction(
    private val navToAllPlaceCommentsScreen: () -> Unit
) : Function0<Unit> {

    /**
     * Function that invokes navigation to all place comments screen.
     * */
    override fun invoke() {
        // Adds no behaviour of its own, so the caller's lambda decides what navigation does.
        navToAllPlaceCommentsScreen()
    }

}
