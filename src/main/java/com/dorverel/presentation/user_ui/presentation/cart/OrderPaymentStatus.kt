/*
 * Lists the four payment states an order can be in.
 */
package com.dorverel.presentation.user_ui.presentation.cart

enum class OrderPaymentStatus {
    NOT_PAID,
    PROCESSING,
    PAID,
    FAILED
}
