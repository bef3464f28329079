/*
 * Names the three selectable tabs: menu, comments and branches.
 */
package com.dorverel.util

enum class ActiveTab {
    MENU, COMMENTS, BRANCHES
}
