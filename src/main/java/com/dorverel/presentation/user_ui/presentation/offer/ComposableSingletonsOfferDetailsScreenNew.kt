/*
 * Holds six composable lambdas as fields of one object, so the offer details screen can reuse a
 * single instance of each rather than creating a new lambda on every composition. Each field wraps
 * a matching INSTANCE in composableLambdaInstance with a fixed integer key and false for tracking.
 * It then casts the result to a plain function type: Composer and Int, plus a LazyItemScope
 * receiver for list items. The opt-in is required because composableLambdaInstance is marked as a
 * compiler-facing runtime API.
 */
@file:OptIn(ComposeCompilerApi::class)

package com.dorverel.presentation.user_ui.presentation.offer

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.ComposeCompilerApi
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

/**
 * The casts from the returned composable lambda to Function types are unchecked, so this
 * suppression keeps them warning-free.
 */
@Suppress("UNCHECKED_CAST")
object `ComposableSingletons$OfferDetailsScreenNewKt` {
    internal val lambda_1: Function2<Composer, Int, Unit> = composableLambdaInstance(
            1119535220,
            false,
            `ComposableSingletons$OfferDetailsScreenNewKt$1`.INSTANCE
    ) as Function2<Composer, Int, Unit>

    /**
     * The LazyItemScope first parameter lets this lambda serve as the content of a lazy list item.
     */
    internal val lambda_2: Function3<LazyItemScope, Composer, Int, Unit> = composableLambdaInstance(
            -386539962,
            false,
            `ComposableSingletons$OfferDetailsScreenNewKt$2`.INSTANCE
    ) as Function3<LazyItemScope, Composer, Int, Unit>

    internal val lambda_3: Function3<LazyItemScope, Composer, Int, Unit> = composableLambdaInstance(
            676648647,
            false,
            `ComposableSingletons$OfferDetailsScreenNewKt$3`.INSTANCE
    ) as Function3<LazyItemScope, Composer, Int, Unit>

    internal val lambda_4: Function2<Composer, Int, Unit> = composableLambdaInstance(
            148759339,
            false,
            `ComposableSingletons$OfferDetailsScreenNewKt$4`.INSTANCE
    ) as Function2<Composer, Int, Unit>

    internal val lambda_5: Function3<LazyItemScope, Composer, Int, Unit> = composableLambdaInstance(
            587769999,
            false,
            `ComposableSingletons$OfferDetailsScreenNewKt$5`.INSTANCE
    ) as Function3<LazyItemScope, Composer, Int, Unit>

    /**
     * Keys differ across all six fields, so each lambda keeps its own identity.
     */
    internal val lambda_6: Function2<Composer, Int, Unit> = composableLambdaInstance(
            681394766,
            false,
            `ComposableSingletons$OfferDetailsScreenNewKt$6`.INSTANCE
    ) as Function2<Composer, Int, Unit>
}
