/*
 * Offer kinds, keyed by the integer code that offers carry as offerType.
 */
package com.dorverel.util

import java.io.Serializable

enum class OfferType(val code: Int) : Serializable {
    Price(0), Percentage(1), Specified(2)
}
