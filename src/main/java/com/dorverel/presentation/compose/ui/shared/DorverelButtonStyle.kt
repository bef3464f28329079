package com.dorverel.presentation.compose.ui.shared

/** The colour set of a button: the action buttons in CommonUI.kt map each to a text and a fill colour. */
enum class DorverelButtonStyle {
    White, Primary, Secondary, Disabled
}
