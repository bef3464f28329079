/*
 * Singleton byte callback that does nothing; readResolve returns this same object after
 * deserialization.
 */
package com.dorverel.presentation.user_ui.presentation.order_details

import java.io.Serializable

internal object OrderDetailsRowByteLambda2 : Function1<Byte, Unit>, Serializable {
    override fun invoke(value: Byte) {
        // no-op
    }

    private fun readResolve(): Any = OrderDetailsRowByteLambda2
}
