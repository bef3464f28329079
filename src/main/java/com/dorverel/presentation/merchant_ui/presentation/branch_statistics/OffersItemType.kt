/*
 * Gives each offer row its content type, which is null for every index, so all rows count as one
 * type.
 */
package com.dorverel.presentation.merchant_ui.presentation.branch_statistics

import kotlin.jvm.internal.Lambda

internal class OffersItemType(
    private val items:List<Any?>
):Lambda<Any?>(1),
    Function1<Int, Any?> {
    override fun invoke(index: Int): Any? {
        this.items[index]
        return null
    }
}
