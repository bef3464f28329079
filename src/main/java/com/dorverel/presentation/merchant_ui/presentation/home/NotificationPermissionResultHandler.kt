/*
 * Takes the permission results, a map of permission name to granted flag, and ignores them.
 */
package com.dorverel.presentation.merchant_ui.presentation.home

private object NotificationPermissionResultHandler :
    (Map<String, @JvmSuppressWildcards Boolean>) -> Unit {
    override fun invoke(results: Map<String, @JvmSuppressWildcards Boolean>) {}
}
