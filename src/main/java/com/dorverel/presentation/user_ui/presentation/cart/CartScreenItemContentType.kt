/*
 * Turns a per-item content-type function into an index-based one by looking each index up in the
 * fixed items list.
 */
package com.dorverel.presentation.user_ui.presentation.cart

import com.dorverel.domain.model.user.menu.MenuItem

class CartScreenItemContentType(
    private val contentType: (item: MenuItem) -> Any,
    private val items: List<MenuItem>
    ) : (Int) -> Any {
    override fun invoke(index: Int): Any {
        return contentType.invoke(items[index])
    }
}
