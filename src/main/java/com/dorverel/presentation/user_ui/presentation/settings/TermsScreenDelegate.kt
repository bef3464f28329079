/*
 * Callback the header calls when its back button is clicked.
 */
package com.dorverel.presentation.user_ui.presentation.settings

interface TermsScreenDelegate {
  fun navigateUp()
}
