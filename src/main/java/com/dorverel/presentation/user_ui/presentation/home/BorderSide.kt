/*
 * Enum naming the four sides of a box: top, bottom, left, right.
 */
package com.dorverel.presentation.user_ui.presentation.home

enum class BorderSide {
    Top, Bottom, Left, Right
}
