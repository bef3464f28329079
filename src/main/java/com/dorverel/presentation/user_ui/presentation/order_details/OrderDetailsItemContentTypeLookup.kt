/*
 * Gives a lazy list the content type for an index by applying contentType to items[index]; an
 * index outside items throws.
 */
package com.dorverel.presentation.user_ui.presentation.order_details

import java.io.Serializable

internal class OrderDetailsItemContentTypeLookup(private val contentType: Function1<Any?, Any?>, private val items: List<Any?>) : Function1<Int, Any?>, Serializable {
    override fun invoke(index: Int): Any? = contentType.invoke(items[index])
}
