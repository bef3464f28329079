package com.dorverel.presentation.user_ui.presentation.category

/**
 * Navigates back to the previous screen using [CategoryEvent.NavigateUp].
 */
private class NavigateUpAction(
    private val subCategoryVM: SubCategoryVM,
) : () -> Unit {
    /**
     * Each call sends one NavigateUp event, so repeated taps send repeated events.
     */
    override fun invoke() = subCategoryVM.onEvent(CategoryEvent.NavigateUp)
}
