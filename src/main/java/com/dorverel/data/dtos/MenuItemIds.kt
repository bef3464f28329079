/*
 * Wraps a single integer id in a data class, so instances compare by value.
 */
package com.dorverel.data.dtos

data class MenuItemIds(val id: Int)
