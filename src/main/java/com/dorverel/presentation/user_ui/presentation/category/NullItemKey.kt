package com.dorverel.presentation.user_ui.presentation.category

// Stands in for an absent key or content type: every item maps to null.
internal fun NullItemKey(): (Any?) -> Nothing? {
    // Returns Nothing?, so it fits wherever a nullable key or type is expected.
    return { null }
}
