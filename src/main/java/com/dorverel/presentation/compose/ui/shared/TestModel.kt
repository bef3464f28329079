package com.dorverel.presentation.compose.ui.shared

/** The sample model that the NetworkLoading previews step through. */
data class TestModel(val id: String)
