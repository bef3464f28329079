/*
 * Exposes the notification screen's fixed composable lambdas as fields of one object. Each field
 * forwards to the content value of a matching holder object, and because each is a val on an
 * object, reading a field returns the same lambda instance every time.
 */
package com.dorverel.presentation.merchant_ui.presentation.notifications

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry

object `ComposableSingletons$NotificationScreenKt` {
  internal val lambda_1: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = ComposableSingletonsNotificationScreenKt1.content

  internal val lambda_2: @Composable () -> Unit = ComposableSingletonsNotificationScreenKt2.content

  internal val lambda_3: @Composable () -> Unit = ComposableSingletonsNotificationScreenKt3.content

  internal val lambda_4: @Composable LazyItemScope.() -> Unit = ComposableSingletonsNotificationScreenKt4.content

  /**
   * The two lambdas that take an Int both ignore it and draw the same shimmer placeholder.
   */
  internal val lambda_5: @Composable LazyItemScope.(Int) -> Unit = ComposableSingletonsNotificationScreenKt5.content

  internal val lambda_6: @Composable LazyItemScope.() -> Unit = ComposableSingletonsNotificationScreenKt6.content

  internal val lambda_7: @Composable LazyItemScope.(Int) -> Unit = ComposableSingletonsNotificationScreenKt7.content
}
