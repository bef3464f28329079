/*
 * Supplies a private do-nothing () -> Unit callback whose invoke has no effect.
 */
package com.dorverel.presentation.user_ui.presentation.banners

private object ArticleDetailsHeaderNoOp : () -> Unit {
    override fun invoke() {}
}
