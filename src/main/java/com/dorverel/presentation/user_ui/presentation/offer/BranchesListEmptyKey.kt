/*
 * Supplies a list key lambda that returns null for any item.
 */
package com.dorverel.presentation.user_ui.presentation.offer

internal val BranchesListEmptyKey: (Any?) -> Nothing? = { null }
