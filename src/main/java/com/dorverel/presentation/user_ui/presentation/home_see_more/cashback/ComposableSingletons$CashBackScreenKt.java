/*
 * Holds three composable lambdas, each built once in the static initializer and handed out through
 * getters, so every caller reuses the same instance. The first is a lazy item body that shows
 * EmptyResult over the full size. The second is gray text from the search_store string in the
 * bahij_bold font, and the third is a gray filled Search icon. Each typed invoke tests the changed
 * flags against the composer and skips its group when nothing changed. Otherwise it emits its
 * content between optional trace events, keyed by the same number used when the lambda is
 * registered.
 */
package com.dorverel.presentation.user_ui.presentation.home_see_more.cashback;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.SearchKt;
import androidx.compose.material3.IconKt;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.font.FontFamilyKt;
import androidx.compose.ui.text.font.FontKt;

import com.dorverel.R;
import com.dorverel.presentation.user_ui.presentation.home_see_more.nearest_cashback.NearestCashbackKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ComposableSingletons$CashBackScreenKt {
    public static final ComposableSingletons$CashBackScreenKt INSTANCE = new ComposableSingletons$CashBackScreenKt();
    /**
     * Item content for a lazy list scope, assigned in the static block and read through
     * getLambda_1$app_release.
     */
    public static Function3<LazyItemScope, Composer, Integer, Unit> lambda_1;
    public static Function2<Composer, Integer, Unit> lambda_2;
    public static Function2<Composer, Integer, Unit> lambda_3;

    static final class ComposableSingletons$CashBackScreenKt$lambda1$1 extends Lambda<Unit> implements Function3<LazyItemScope, Composer, Integer, Unit> {
        public ComposableSingletons$CashBackScreenKt$lambda1$1() {
            super(3);
        }

        @Override
        public Unit invoke(LazyItemScope lazyItemScope, Composer composer, Integer num) {
            // Unboxes the changed flags and delegates to the typed overload; the generic signature
            // requires returning Unit.
            invoke(lazyItemScope, composer, num.intValue());
            return Unit.INSTANCE;
        }

        public final void invoke(LazyItemScope $this$item, Composer $composer, int $changed) {
            // A null item scope is rejected with an exception before any composition work.
            Intrinsics.checkNotNullParameter($this$item, "$this$item");
            // Skip when nothing changed since the last composition
            if ((($changed & 0x51) != 16 || !$composer.getSkipping())) {
                if (ComposerKt.isTraceInProgress()) {
                    // Trace events are emitted only while a trace is in progress, using the same
                    // key this lambda is registered under in the static block.
                    ComposerKt.traceEventStart(908227451, $changed, -1, "com.dorverel.presentation.user_ui.presentation.home_see_more.cashback.ComposableSingletons$CashBackScreenKt.lambda-1.<anonymous> (CashBackScreen.kt:196)");
                }
                // Fills the item's available space with EmptyResult.
                NearestCashbackKt.EmptyResult(SizeKt.fillMaxSize$default((Modifier) Modifier.Companion, 0.0f, 1, null), $composer, 6);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                    // Both branches return; traceEventEnd runs only when tracing is active,
                    // pairing with the start above.
                    return;
                }
                return;
            }
            // Reached only when the check decides to skip, so the group keeps its previous output.
            $composer.skipToGroupEnd();
        }
    }

    static final class ComposableSingletons$CashBackScreenKt$lambda2$1 extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
        public ComposableSingletons$CashBackScreenKt$lambda2$1() {
            super(2);
        }

        @Override
        public Unit invoke(Composer composer, Integer num) {
            // Bridges the generic Function2 call, and a null boxed flag would fail when unboxed.
            invoke(composer, num.intValue());
            return Unit.INSTANCE;
        }

        public final void invoke(Composer $composer, int $changed) {
            // Skip when nothing changed since the last composition
            if ((($changed & 0xB) != 2 || !$composer.getSkipping())) {
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(1346456442, $changed, -1, "com.dorverel.presentation.user_ui.presentation.home_see_more.cashback.ComposableSingletons$CashBackScreenKt.lambda-2.<anonymous> (CashBackScreen.kt:639)");
                }
                // Resolves the search_store string for the current configuration and draws it in
                // gray with the bahij_bold font.
                TextKt.Text__4IGK_g(StringResources_androidKt.stringResource(R.string.search_store, $composer, 0), null, Color.Companion.getGray_0d7_KjU(), 0L, null, null, FontFamilyKt.FontFamily(FontKt.Font_YpTlLL0$default(R.font.bahij_bold, null, 0, 0, 14, null)), 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 384, 0, 131002);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                    return;
                }
                return;
            }
            $composer.skipToGroupEnd();
        }
    }

    static final class ComposableSingletons$CashBackScreenKt$lambda3$1 extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
        public ComposableSingletons$CashBackScreenKt$lambda3$1() {
            super(2);
        }

        @Override
        public Unit invoke(Composer composer, Integer num) {
            invoke(composer, num.intValue());
            return Unit.INSTANCE;
        }

        public final void invoke(Composer $composer, int $changed) {
            ImageVector imageVector;

            // Skip when nothing changed since the last composition
            if ((($changed & 0xB) != 2 || !$composer.getSkipping())) {
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(2119498393, $changed, -1, "com.dorverel.presentation.user_ui.presentation.home_see_more.cashback.ComposableSingletons$CashBackScreenKt.lambda-3.<anonymous> (CashBackScreen.kt:632)");
                }
                // Takes the filled Search vector from the Material icons set.
                imageVector = SearchKt.getSearch(Icons.Filled.INSTANCE);
                // Draws the icon with no content description, tinted gray.
                IconKt.Icon_ww6aTOc(imageVector, null, null, Color.Companion.getGray_0d7_KjU(), $composer, 3120, 4);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                    return;
                }
                return;
            }
            $composer.skipToGroupEnd();
        }
    }

    static {

        ComposableSingletons$CashBackScreenKt$lambda1$1 emptyResultItem = new ComposableSingletons$CashBackScreenKt$lambda1$1();
        // Wraps the item body once under the key its trace uses, so every read of lambda_1 returns
        // this instance.
        lambda_1 = (Function3) ComposableLambdaKt.composableLambdaInstance(908227451, false, emptyResultItem);


        ComposableSingletons$CashBackScreenKt$lambda2$1 searchPlaceholder = new ComposableSingletons$CashBackScreenKt$lambda2$1();
        // Registers the search_store text under its own trace key.
        lambda_2 = (Function2) ComposableLambdaKt.composableLambdaInstance(1346456442, false, searchPlaceholder);


        ComposableSingletons$CashBackScreenKt$lambda3$1 searchIcon = new ComposableSingletons$CashBackScreenKt$lambda3$1();
        // Registers the Search icon under its own trace key.
        lambda_3 = (Function2) ComposableLambdaKt.composableLambdaInstance(2119498393, false, searchIcon);

    }

    /**
     * Each getter returns whatever its static field holds after class initialization.
     */
    public final Function3<LazyItemScope, Composer, Integer, Unit> getLambda_1$app_release() {
        return lambda_1;
    }

    public final Function2<Composer, Integer, Unit> getLambda_2$app_release() {
        return lambda_2;
    }

    public final Function2<Composer, Integer, Unit> getLambda_3$app_release() {
        return lambda_3;
    }
}
