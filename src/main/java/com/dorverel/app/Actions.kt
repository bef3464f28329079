/*
 * Declares two constants, STOP and END, with no fields or methods.
 */
package com.dorverel.app

enum class Actions {
    STOP, END
}
