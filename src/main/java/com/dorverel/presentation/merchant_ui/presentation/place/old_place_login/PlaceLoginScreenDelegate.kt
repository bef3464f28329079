/*
 * Callbacks the place login screen raises for navigation, login and field edits.
 */
package com.dorverel.presentation.merchant_ui.presentation.place.old_place_login

interface PlaceLoginScreenDelegate {
    fun onBack()
    fun onLogin()
    fun navigateToHome()

    fun onUpdate(branchNumber: Int?, password: String?)
}
