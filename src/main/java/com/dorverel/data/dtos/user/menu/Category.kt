/*
 * Menu category record; id and name default to 0 and empty text, while order defaults to null.
 */
package com.dorverel.data.dtos.user.menu

data class Category(
	val id: Int? = 0,

	val name: String? = "",

	val order: Int? = null
)
