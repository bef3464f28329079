/*
 * Pairs a title with an Int icon value that defaults to 0.
 */
package com.dorverel.data.dtos.user

data class ActionBar(val icon: Int = 0, val title: String)
