/*
 * Holds the offers list screen's composable lambdas as single shared instances, so every
 * composition reuses the same function objects instead of building new ones. Each field hands one
 * lambda object to composableLambdaInstance with a numeric key and the tracked flag false. It then
 * casts the result to the function shape its caller expects. Field numbers do not follow lambda
 * object numbers: lambda_2 wraps OffersListScreenLambda7 and lambda_10 wraps
 * OffersListScreenLambda2, so read the third argument before changing a field.
 */
package com.dorverel.presentation.merchant_ui.presentation.offer_list

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.navigation.NavBackStackEntry

object `ComposableSingletons$OffersListScreenKt` {
    /**
     * The AnimatedContentScope and NavBackStackEntry parameters give this entry the shape of a
     * navigation destination's content block.
     */
    internal val lambda_1: Function4<AnimatedContentScope, NavBackStackEntry, Composer, Int, Unit> =
        composableLambdaInstance(
            1439555431,
            false,
            OffersListScreenLambda1,
        ) as Function4<AnimatedContentScope, NavBackStackEntry, Composer, Int, Unit>

    internal val lambda_2: Function2<Composer, Int, Unit> =
        composableLambdaInstance(
            386364550,
            false,
            OffersListScreenLambda7,
        ) as Function2<Composer, Int, Unit>

    /**
     * The key 1690829925 is repeated as the trace id inside OffersListScreenLambda8, so changing
     * one without the other makes traces disagree with this entry.
     */
    internal val lambda_3: Function2<Composer, Int, Unit> =
        composableLambdaInstance(
            1690829925,
            false,
            OffersListScreenLambda8,
        ) as Function2<Composer, Int, Unit>

    /**
     * Takes a LazyItemScope and an Int index, the shape of an indexed lazy list item; its key
     * 1282733391 is the same id OffersListScreenLambda9 passes to traceEventStart.
     */
    internal val lambda_4: Function4<LazyItemScope, Int, Composer, Int, Unit> =
        composableLambdaInstance(
            1282733391,
            false,
            OffersListScreenLambda9,
        ) as Function4<LazyItemScope, Int, Composer, Int, Unit>

    /**
     * Lazy item content without an index parameter, for a single item rather than an indexed run
     * of items.
     */
    internal val lambda_5: Function3<LazyItemScope, Composer, Int, Unit> =
        composableLambdaInstance(
            -1296297809,
            false,
            OffersListScreenLambda10,
        ) as Function3<LazyItemScope, Composer, Int, Unit>

    internal val lambda_6: Function4<LazyItemScope, Int, Composer, Int, Unit> =
        composableLambdaInstance(
            1988253048,
            false,
            OffersListScreenLambda11,
        ) as Function4<LazyItemScope, Int, Composer, Int, Unit>

    internal val lambda_7: Function3<LazyItemScope, Composer, Int, Unit> =
        composableLambdaInstance(
            1735399640,
            false,
            OffersListScreenLambda12,
        ) as Function3<LazyItemScope, Composer, Int, Unit>

    /**
     * The RowScope receiver, shared with lambda_10 and lambda_11, lets the wrapped content use
     * row-scoped modifiers when it is placed inside a Row.
     */
    internal val lambda_8: Function3<RowScope, Composer, Int, Unit> =
        composableLambdaInstance(
            598199809,
            false,
            OffersListScreenLambda13,
        ) as Function3<RowScope, Composer, Int, Unit>

    internal val lambda_9: Function2<Composer, Int, Unit> =
        composableLambdaInstance(
            -969529952,
            false,
            OffersListScreenLambda14,
        ) as Function2<Composer, Int, Unit>

    internal val lambda_10: Function3<RowScope, Composer, Int, Unit> =
        composableLambdaInstance(
            -335244382,
            false,
            OffersListScreenLambda2,
        ) as Function3<RowScope, Composer, Int, Unit>

    internal val lambda_11: Function3<RowScope, Composer, Int, Unit> =
        composableLambdaInstance(
            2116087204,
            false,
            OffersListScreenLambda3,
        ) as Function3<RowScope, Composer, Int, Unit>

    internal val lambda_12: Function2<Composer, Int, Unit> =
        composableLambdaInstance(
            1201818550,
            false,
            OffersListScreenLambda4,
        ) as Function2<Composer, Int, Unit>

    internal val lambda_13: Function2<Composer, Int, Unit> =
        composableLambdaInstance(
            -1867482953,
            false,
            OffersListScreenLambda5,
        ) as Function2<Composer, Int, Unit>

    internal val lambda_14: Function2<Composer, Int, Unit> =
        composableLambdaInstance(
            -837829427,
            false,
            OffersListScreenLambda6,
        ) as Function2<Composer, Int, Unit>
}
