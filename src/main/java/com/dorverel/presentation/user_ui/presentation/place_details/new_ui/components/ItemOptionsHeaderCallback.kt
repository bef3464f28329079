package com.dorverel.presentation.user_ui.presentation.place_details.new_ui.components

// Click handler of the item options header; it does nothing.
internal val itemOptionsHeaderCallback: () -> Unit = {}
