/*
 * Keeps one shared instance of each of 22 composable lambdas, 21 taking a composer and change
 * flags and one (lambda_9) also taking a leading Boolean. Each field is built once, when the
 * object is first used. It hands a fixed integer key and a function object to
 * composableLambdaInstance, then casts the result to a plain function type so it can be passed as
 * content. Because the same instance is read on every recomposition, callers don't allocate a new
 * lambda each time.
 */
package com.dorverel.presentation.user_ui.presentation.register

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

/**
 * The suppression covers the casts below. Each one narrows the returned lambda to a function type
 * whose type arguments can't be checked at runtime, so a block with a different parameter list is
 * not caught at this point.
 */
@Suppress("UNCHECKED_CAST")
internal object ComposableSingletonsRegisterScreenKt {
    /**
     * Each field pairs a key with a block. The key identifies the group the lambda opens when it
     * is invoked, so changing a key changes that group's identity. The false argument creates the
     * instance with tracking off.
     */
    internal val lambda_1: Function2<Composer, Int, Unit> =
        composableLambdaInstance(1231805932, false, ComposableSingletonsRegisterScreenKt1) as Function2<Composer, Int, Unit>
    /**
     * Field numbers don't follow the block suffixes. lambda_2 wraps the object ending in 12 and
     * lambda_10 the one ending in 2, so find a block by its initializer, not by the field's
     * number.
     */
    internal val lambda_2: Function2<Composer, Int, Unit> =
        composableLambdaInstance(-906972609, false, ComposableSingletonsRegisterScreenKt12) as Function2<Composer, Int, Unit>
    internal val lambda_3: Function2<Composer, Int, Unit> =
        composableLambdaInstance(1451223862, false, ComposableSingletonsRegisterScreenKt16) as Function2<Composer, Int, Unit>
    internal val lambda_4: Function2<Composer, Int, Unit> =
        composableLambdaInstance(931143259, false, ComposableSingletonsRegisterScreenKt17) as Function2<Composer, Int, Unit>
    internal val lambda_5: Function2<Composer, Int, Unit> =
        composableLambdaInstance(1292555142, false, ComposableSingletonsRegisterScreenKt18) as Function2<Composer, Int, Unit>
    internal val lambda_6: Function2<Composer, Int, Unit> =
        composableLambdaInstance(250129803, false, ComposableSingletonsRegisterScreenKt19) as Function2<Composer, Int, Unit>
    internal val lambda_7: Function2<Composer, Int, Unit> =
        composableLambdaInstance(-713367662, false, ComposableSingletonsRegisterScreenKt20) as Function2<Composer, Int, Unit>
    internal val lambda_8: Function2<Composer, Int, Unit> =
        composableLambdaInstance(-556879747, false, ComposableSingletonsRegisterScreenKt21) as Function2<Composer, Int, Unit>
    /**
     * lambda_9 is the only three-parameter field. Callers must supply a Boolean ahead of the
     * composer and change flags, and its block must accept that extra argument, because the cast
     * alone doesn't verify it.
     */
    internal val lambda_9: Function3<Boolean, Composer, Int, Unit> =
        composableLambdaInstance(1720505992, false, ComposableSingletonsRegisterScreenKt22) as Function3<Boolean, Composer, Int, Unit>
    internal val lambda_10: Function2<Composer, Int, Unit> =
        composableLambdaInstance(712861950, false, ComposableSingletonsRegisterScreenKt2) as Function2<Composer, Int, Unit>
    internal val lambda_11: Function2<Composer, Int, Unit> =
        composableLambdaInstance(1622217586, false, ComposableSingletonsRegisterScreenKt3) as Function2<Composer, Int, Unit>
    internal val lambda_12: Function2<Composer, Int, Unit> =
        composableLambdaInstance(-1903817305, false, ComposableSingletonsRegisterScreenKt4) as Function2<Composer, Int, Unit>
    internal val lambda_13: Function2<Composer, Int, Unit> =
        composableLambdaInstance(108587803, false, ComposableSingletonsRegisterScreenKt5) as Function2<Composer, Int, Unit>
    internal val lambda_14: Function2<Composer, Int, Unit> =
        composableLambdaInstance(975082160, false, ComposableSingletonsRegisterScreenKt6) as Function2<Composer, Int, Unit>
    internal val lambda_15: Function2<Composer, Int, Unit> =
        composableLambdaInstance(-816497623, false, ComposableSingletonsRegisterScreenKt7) as Function2<Composer, Int, Unit>
    internal val lambda_16: Function2<Composer, Int, Unit> =
        composableLambdaInstance(-363304851, false, ComposableSingletonsRegisterScreenKt8) as Function2<Composer, Int, Unit>
    internal val lambda_17: Function2<Composer, Int, Unit> =
        composableLambdaInstance(1592441543, false, ComposableSingletonsRegisterScreenKt9) as Function2<Composer, Int, Unit>
    internal val lambda_18: Function2<Composer, Int, Unit> =
        composableLambdaInstance(1902463374, false, ComposableSingletonsRegisterScreenKt10) as Function2<Composer, Int, Unit>
    internal val lambda_19: Function2<Composer, Int, Unit> =
        composableLambdaInstance(1320576751, false, ComposableSingletonsRegisterScreenKt11) as Function2<Composer, Int, Unit>
    /**
     * lambda_20 to lambda_22 wrap the objects ending in 13, 14 and 15, continuing after lambda_19,
     * which wraps the one ending in 11.
     */
    internal val lambda_20: Function2<Composer, Int, Unit> =
        composableLambdaInstance(2140367419, false, ComposableSingletonsRegisterScreenKt13) as Function2<Composer, Int, Unit>
    internal val lambda_21: Function2<Composer, Int, Unit> =
        composableLambdaInstance(-1509439285, false, ComposableSingletonsRegisterScreenKt14) as Function2<Composer, Int, Unit>
    internal val lambda_22: Function2<Composer, Int, Unit> =
        composableLambdaInstance(1732748146, false, ComposableSingletonsRegisterScreenKt15) as Function2<Composer, Int, Unit>
}
