/*
 * Lists the user actions the suggest-store screen sends: four carry the new text of a form field,
 * and the rest are argument-free signals for sending, going back and handling the login dialog.
 */
package com.dorverel.presentation.user_ui.presentation.suggest_store

import com.dorverel.base.UiEvent

sealed class SuggestStoreUiEvents : UiEvent() {
    data class UpdateStoreName(val text: String) : SuggestStoreUiEvents()
    data class UpdateStoreNumber(val text: String) : SuggestStoreUiEvents()
    data class UpdateStoreCity(val text: String) : SuggestStoreUiEvents()
    data class UpdateStoreNotes(val text: String) : SuggestStoreUiEvents()
    /**
     * Being data objects, these events have no fields, so each is one shared instance.
     */
    data object SendSuggestion : SuggestStoreUiEvents()
    data object OnClickBack : SuggestStoreUiEvents()
    data object OnClickLogin : SuggestStoreUiEvents()
    data object OnDismissLoginDialog : SuggestStoreUiEvents()

}
