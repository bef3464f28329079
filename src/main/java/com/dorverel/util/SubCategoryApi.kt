package com.dorverel.util

/**
 * Names two sub-category modes, each holding a fixed string in value.
 */
enum class SubCategoryApi(val value: String) {
    SUB_CATEGORY("subCategory"),
    FILTER_CATEGORY("filterCategory")
}
