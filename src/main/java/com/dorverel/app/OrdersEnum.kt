package com.dorverel.app

/** Order status values as the server sends them. */
object OrdersEnum {
    enum class status {
        pending
    }

    enum class statusPayment {
        not_paid
    }
}
