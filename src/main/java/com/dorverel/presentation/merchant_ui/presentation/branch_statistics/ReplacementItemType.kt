/*
 * Reports the content type of each replacement row as null, so every row is treated as the same
 * type.
 */
package com.dorverel.presentation.merchant_ui.presentation.branch_statistics

import kotlin.jvm.internal.Lambda

internal class ReplacementItemType(
    private val items:List<Any?>
):Lambda<Any?>(1),
    Function1<Int, Any?> {
    override fun invoke(index: Int): Any? {
        this.items[index]
        return null
    }
}
