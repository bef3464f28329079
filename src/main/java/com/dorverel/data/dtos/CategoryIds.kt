/*
 * Wraps a single non-null integer id in a data class.
 */
package com.dorverel.data.dtos

data class CategoryIds(
    val id: Int,
)
