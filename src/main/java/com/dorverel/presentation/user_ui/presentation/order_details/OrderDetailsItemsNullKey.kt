/*
 * Singleton key function that returns null for every item; readResolve keeps one instance after
 * deserialization.
 */
package com.dorverel.presentation.user_ui.presentation.order_details

import java.io.Serializable

internal object OrderDetailsItemsNullKey : Function1<Any?, Void?>, Serializable {
    override fun invoke(item: Any?): Void? = null

    private fun readResolve(): Any = OrderDetailsItemsNullKey
}
