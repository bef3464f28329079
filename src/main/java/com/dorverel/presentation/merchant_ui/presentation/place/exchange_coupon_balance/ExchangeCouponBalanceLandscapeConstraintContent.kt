/*
 * Composes a landscape screen for entering an amount against a coupon balance, as the content of a
 * ConstraintLayout. It shows a back button and title row, a column with icon, prompt, entered
 * amount and confirm button, and a number pad drawn over a rotated background image. One invoke
 * pass resets the shared scope and draws four references from it. It places each child with
 * scope.constrainAs and a remembered constraint object, then registers a SideEffect that passes
 * the scope, the start and end states and the channel on to the layout. The couponType string
 * picks titles, images, prompt and button colour: "CASHBACK" selects one set and any other value
 * the other.
 */
package com.dorverel.presentation.merchant_ui.presentation.place.exchange_coupon_balance

import androidx.compose.foundation.ImageKt
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxKt
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.RowKt
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.layout.SpacerKt
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.shape.RoundedCornerShapeKt
import androidx.compose.material3.CardColors
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CardKt
import androidx.compose.material3.IconButtonKt
import androidx.compose.runtime.Applier
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.runtime.CompositionLocalKt
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.EffectsKt
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ProvidedValue
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.ComposableLambdaKt
import androidx.compose.ui.Alignment
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.RotateKt
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.node.Ref
import androidx.compose.ui.platform.CompositionLocalsKt
import androidx.compose.ui.res.PainterResources_androidKt
import androidx.compose.ui.res.StringResources_androidKt
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontFamilyKt
import androidx.compose.ui.text.font.FontKt
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.TextUnitKt
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutScope

import com.dorverel.R
import com.dorverel.presentation.compose.ui.shared.CommonUIKt
import com.dorverel.presentation.compose.ui.theme.ColorKt
import com.dorverel.presentation.compose.ui.theme.DimensionsKt

import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.Lambda

import kotlinx.coroutines.channels.Channel

/**
 * Function2 over a Composer and changed flags, created with arity 2, holding everything one
 * content pass needs. It carries the ConstraintLayout bookkeeping (contentTracker,
 * compositionSource, scope, channel, start, end) and the screen inputs. couponType is compared to
 * "CASHBACK" for every variant choice, and uiState supplies isLoading and the amount content.
 * dirty is forwarded shifted to the back IconButton and unchanged to NumberPadContent.
 */
class `ExchangeCouponBalanceLandscapeConstraintContent`(
    private val contentTracker: MutableState<Unit>,
    private val compositionSource: Ref<CompositionSource>,
    private val scope: ConstraintLayoutScope,
    private val channel: Channel<Unit>,
    private val start: MutableState<Any?>,
    private val end: MutableState<Any?>,
    private val onClickBack: () -> Unit,
    private val dirty: Int,
    private val couponType: String,
    private val uiState: ExchangeCouponBalanceUiState,
    private val onClickConfirm: () -> Unit,
    private val onNumberClicked: (String) -> Unit
) : Lambda<Unit>(2),
    Function2<Composer, Int, Unit> {

    /**
     * Runs one composition of the content. It either skips entirely or follows a fixed order: mark
     * the tracker and source, reset the scope and draw refs, emit the spacer anchor, title row,
     * amount column and number pad, then schedule the side effect. Each child node is opened with
     * startReusableNode and closed with endNode inside balanced source markers, so every start
     * call must stay matched when children are added or removed.
     */
    override fun invoke(composer: Composer, i: Int) {
        ComposerKt.sourceInformation(
            composer,
            "C381@17480L14,383@17562L681,383@17551L692:ConstraintLayout.kt#fysre8"
        )
        // The body is skipped only when the low two bits of i equal 2 and the composer reports
        // skipping; the nodes emitted earlier then stay as they are. With i = 2 and skipping true,
        // composition jumps to the group end; with i = 3 (3 and 3 is 3), or with skipping false,
        // the full body runs.
        if ((i and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Tracing calls are paired: traceEventStart runs here only while a trace is in
            // progress, and traceEventEnd runs at the end under the same check.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-74958949, i, -1, "androidx.constraintlayout.compose.ConstraintLayout.<anonymous> (ConstraintLayout.kt:371)")
            }
            // Assigns the tracker state on every pass that is not skipped, before any child is
            // emitted.
            contentTracker.value = Unit
            // The source moves from Unknown to Content only once; a value already set to something
            // else is left untouched.
            if (compositionSource.value === CompositionSource.Unknown) {
                compositionSource.value = CompositionSource.Content
            }
            // Clears the scope before drawing references, so each pass starts from the same state
            // and createRefs hands out the four references in the same order every time.
            scope.reset()
            // startX anchors the 1dp spacer, startX2 the title row, endX the amount column and
            // endX2 the number pad box. The remembered constraints for the other three children
            // are all built from startX, and the column's constraint also from startX2.
            val references = scope.createRefs()
            val startX: ConstrainedLayoutReference = references.component1()
            val startX2: ConstrainedLayoutReference = references.component2()
            val endX: ConstrainedLayoutReference = references.component3()
            val endX2: ConstrainedLayoutReference = references.component4()
            val modifier: Modifier = Modifier.Companion_2
            val spacerSize = 1f
            // Emits a 1dp by 1dp spacer under SpacerConstraint; it takes almost no room but gives
            // the other children a reference, startX, to be placed against.
            SpacerKt.Spacer(scope.constrainAs(SizeKt.width_3ABfNKs(SizeKt.height_3ABfNKs(modifier, Dp.constructor_impl(spacerSize)), Dp.constructor_impl(spacerSize)), startX, `SpacerConstraint`), composer, 0)

            // Title row: back button and screen title
            val modifier1: Modifier = Modifier.Companion_2
            // Remember block keyed on startX. On the first pass rememberedValue returns the empty
            // marker, so a TitleConstraint is built and stored. On later passes it is rebuilt only
            // when composer.changed(startX) reports a different reference; otherwise the stored
            // object is reused.
            ComposerKt.sourceInformationMarkerStart(composer, 1157296644, "CC(remember)P(1):Composables.kt#9igjgp")
            val titleChanged: Boolean = composer.changed(startX)
            var titleConstraint: Any? = composer.rememberedValue()
            if (titleChanged || titleConstraint === Composer.Companion_2.getEmpty()) {
                titleConstraint = TitleConstraint(startX)
                composer.updateRememberedValue(titleConstraint)
            }
            ComposerKt.sourceInformationMarkerEnd(composer)
            // The title row is bound to startX2, and MEDIUM_MARGIN padding on all sides is chained
            // after constrainAs.
            val modifier2: Modifier = PaddingKt.padding_3ABfNKs(scope.constrainAs(modifier1, startX2, titleConstraint as Function1<ConstrainScope, Unit>), DimensionsKt.getMEDIUM_MARGIN())
            val vertical: Alignment.Vertical = Alignment.Companion_2.getCenterVertically()
            val startArrangement: Arrangement.Horizontal = Arrangement.INSTANCE.getStart()
            ComposerKt.sourceInformationMarkerStart(composer, 693286680, "CC(Row)P(2,1,3)99@5018L58,100@5081L130:Row.kt#2w3rfo")
            // Row with start arrangement and vertical centering, so the back button, a 12dp gap
            // and the title sit in order on one centred line, mirrored when the layout direction
            // is right to left.
            val policy: MeasurePolicy = RowKt.rowMeasurePolicy(startArrangement, vertical, composer, 54)
            ComposerKt.sourceInformationMarkerStart(composer, -1323940314, "CC(Layout)P(!1,2)79@3208L23,82@3359L411:Layout.kt#80mrfh")
            // The composite key hash, current composition locals and materialized modifier are
            // read before the node is started, so they reflect this pass.
            val currentCompositeKeyHash: Int = ComposablesKt.getCurrentCompositeKeyHash(composer, 0)
            val currentCompositionLocalMap: CompositionLocalMap = composer.currentCompositionLocalMap
            val modifier3: Modifier = ComposedModifierKt.materializeModifier(composer, modifier2)
            val constructor: () -> ComposeUiNode = ComposeUiNode.Companion_2.getConstructor()
            ComposerKt.sourceInformationMarkerStart(composer, -692256719, "CC(ReusableComposeNode)P(1,2)376@14062L9:Composables.kt#9igjgp")
            // A node is emitted only after checking that the composer's applier is an Applier;
            // otherwise invalidApplier is called.
            if (composer.applier !is Applier<*>) {
                ComposablesKt.invalidApplier()
            }
            // While inserting, a new ComposeUiNode is created from the constructor; on
            // recomposition the existing node is reused and only the properties set below are
            // updated.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            val composer1: Composer = Updater.constructor_impl(composer)
            // Measure policy and composition locals are written through the Updater on each pass,
            // before the key hash and modifier.
            Updater.set_impl_2(composer1, policy, ComposeUiNode.Companion_2.getSetMeasurePolicy())
            Updater.set_impl_2(composer1, currentCompositionLocalMap, ComposeUiNode.Companion_2.getSetResolvedCompositionLocals())
            val setCompositeKeyHash = ComposeUiNode.Companion_2.getSetCompositeKeyHash()
            // The key hash is applied only when inserting or when the remembered hash differs, so
            // an unchanged hash causes no apply call.
            if (composer1.inserting || !Intrinsics.areEqual(composer1.rememberedValue(), currentCompositeKeyHash)) {
                composer1.updateRememberedValue(currentCompositeKeyHash)
                composer1.apply(currentCompositeKeyHash, setCompositeKeyHash)
            }
            Updater.set_impl_2(composer1, modifier3, ComposeUiNode.Companion_2.getSetModifier())
            ComposerKt.sourceInformationMarkerStart(composer, -407840262, "C101@5126L9:Row.kt#2w3rfo")
            val rowScope: RowScope = RowScopeInstance.INSTANCE
            // The back button calls onClickBack directly; its icon comes from a shared singleton
            // lambda, and the flags passed with it are derived from dirty.
            IconButtonKt.IconButton(onClickBack, Modifier.Companion_2, false, null, null, `ComposableSingletons$ExchangeCouponBalanceScreenKt`.INSTANCE.`getLambda_3$app_release`(), composer, dirty shr 6 and 0xe or 0x30030, 28)
            SpacerKt.Spacer(SizeKt.width_3ABfNKs(Modifier.Companion_2, Dp.constructor_impl(12f)), composer, 6)
            val title: String
            // couponType exactly "CASHBACK" gives R.string.add_points and any other value gives
            // R.string.withdraw. Each branch is a replaceable group with its own key, so a change
            // of type swaps the group rather than patching one branch into the other.
            if (Intrinsics.areEqual(couponType, "CASHBACK")) {
                composer.startReplaceableGroup(-2006502048)
                title = StringResources_androidKt.stringResource(R.string.add_points, composer, 0)
                composer.endReplaceableGroup()
            } else {
                composer.startReplaceableGroup(-2006501987)
                title = StringResources_androidKt.stringResource(R.string.withdraw, composer, 0)
                composer.endReplaceableGroup()
            }
            // The title is rendered black at 14sp through the shared UiText helper.
            CommonUIKt.UiText_okIufAs(title, null, Color.Companion.getBlack_0d7_KjU(), TextUnitKt.getSp(14), 0, null, 0, 0L, null, null, 0, composer, 3456, 0, 2034)
            // Closes the Row content marker; after endNode the node, Layout and Row markers close,
            // balancing the four starts opened for this row.
            ComposerKt.sourceInformationMarkerEnd(composer)
            composer.endNode()
            ComposerKt.sourceInformationMarkerEnd(composer)
            ComposerKt.sourceInformationMarkerEnd(composer)
            ComposerKt.sourceInformationMarkerEnd(composer)

            // Amount column: icon, prompt, entered amount and confirm button
            val modifier4: Modifier = Modifier.Companion_2
            // Keyed on both startX and startX2: if either reference differs from the stored one, a
            // fresh ColumnConstraint is built; otherwise the remembered one is reused.
            ComposerKt.sourceInformationMarkerStart(composer, 511388516, "CC(remember)P(1,2):Composables.kt#9igjgp")
            val columnChanged: Boolean = composer.changed(startX) or composer.changed(startX2)
            var columnConstraint: Any? = composer.rememberedValue()
            if (columnChanged || columnConstraint === Composer.Companion_2.getEmpty()) {
                columnConstraint = ColumnConstraint(startX, startX2)
                composer.updateRememberedValue(columnConstraint)
            }
            ComposerKt.sourceInformationMarkerEnd(composer)
            // The column is bound to endX and, unlike the title row, has no outer padding.
            val modifier5: Modifier = scope.constrainAs(modifier4, endX, columnConstraint as Function1<ConstrainScope, Unit>)
            ComposerKt.sourceInformationMarkerStart(composer, -483455358, "CC(Column)P(2,3,1)86@4330L61,87@4396L133:Column.kt#2w3rfo")
            // Children stack top-down at the start edge unless a child aligns itself, as the icon,
            // prompt and amount row do with centerHorizontally.
            val policy1: MeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion_2.getStart(), composer, 0)
            ComposerKt.sourceInformationMarkerStart(composer, -1323940314, "CC(Layout)P(!1,2)79@3208L23,82@3359L411:Layout.kt#80mrfh")
            val currentCompositeKeyHash1: Int = ComposablesKt.getCurrentCompositeKeyHash(composer, 0)
            val currentCompositionLocalMap1: CompositionLocalMap = composer.currentCompositionLocalMap
            val modifier6: Modifier = ComposedModifierKt.materializeModifier(composer, modifier5)
            val constructor1: () -> ComposeUiNode = ComposeUiNode.Companion_2.getConstructor()
            ComposerKt.sourceInformationMarkerStart(composer, -692256719, "CC(ReusableComposeNode)P(1,2)376@14062L9:Composables.kt#9igjgp")
            if (composer.applier !is Applier<*>) {
                ComposablesKt.invalidApplier()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor1)
            } else {
                composer.useNode()
            }
            val composer2: Composer = Updater.constructor_impl(composer)
            Updater.set_impl_2(composer2, policy1, ComposeUiNode.Companion_2.getSetMeasurePolicy())
            Updater.set_impl_2(composer2, currentCompositionLocalMap1, ComposeUiNode.Companion_2.getSetResolvedCompositionLocals())
            val setCompositeKeyHash1 = ComposeUiNode.Companion_2.getSetCompositeKeyHash()
            if (composer2.inserting || !Intrinsics.areEqual(composer2.rememberedValue(), currentCompositeKeyHash1)) {
                composer2.updateRememberedValue(currentCompositeKeyHash1)
                composer2.apply(currentCompositeKeyHash1, setCompositeKeyHash1)
            }
            Updater.set_impl_2(composer2, modifier6, ComposeUiNode.Companion_2.getSetModifier())
            ComposerKt.sourceInformationMarkerStart(composer, -384784025, "C88@4444L9:Column.kt#2w3rfo")
            val columnScope: ColumnScope = ColumnScopeInstance.INSTANCE
            val painter: Painter
            // Icon choice: "CASHBACK" uses ic_cashback_coupon_balance and any other type uses
            // ic_hand_and_credit, each in its own replaceable group.
            if (Intrinsics.areEqual(couponType, "CASHBACK")) {
                composer.startReplaceableGroup(-2006501285)
                painter = PainterResources_androidKt.painterResource(R.drawable.ic_cashback_coupon_balance, composer, 0)
                composer.endReplaceableGroup()
            } else {
                composer.startReplaceableGroup(-2006501205)
                painter = PainterResources_androidKt.painterResource(R.drawable.ic_hand_and_credit, composer, 0)
                composer.endReplaceableGroup()
            }
            // The icon has no content description and is centred horizontally in the column, with
            // an 8dp gap below it.
            ImageKt.Image(painter, null, columnScope.align(Modifier.Companion_2, Alignment.Companion_2.getCenterHorizontally()), null, null, 0f, null, composer, 56, 120)
            SpacerKt.Spacer(SizeKt.height_3ABfNKs(Modifier.Companion_2, Dp.constructor_impl(8f)), composer, 6)
            val prompt: String
            // "CASHBACK" shows R.string.enter_the_invoice_amount and any other type shows
            // R.string.enter_the_withdraw_amount.
            if (Intrinsics.areEqual(couponType, "CASHBACK")) {
                composer.startReplaceableGroup(-2006500837)
                prompt = StringResources_androidKt.stringResource(R.string.enter_the_invoice_amount, composer, 0)
                composer.endReplaceableGroup()
            } else {
                composer.startReplaceableGroup(-2006500762)
                prompt = StringResources_androidKt.stringResource(R.string.enter_the_withdraw_amount, composer, 0)
                composer.endReplaceableGroup()
            }
            val color: Long = ColorKt.getPrimary()
            val sp: Long = TextUnitKt.getSp(20)
            // A FontFamily is built from the bahij_bold font resource on each pass. It is used
            // only for the prompt, which is drawn at 20sp in the primary colour.
            val family: FontFamily = FontFamilyKt.FontFamily(FontKt.`Font_YpTlLL0$default`(R.font.bahij_bold, null, 0, 0, 14, null))
            CommonUIKt.UiText_okIufAs(prompt, columnScope.align(Modifier.Companion_2, Alignment.Companion_2.getCenterHorizontally()), color, sp, 0, family, 0, 0L, null, null, 0, composer, 3456, 0, 2000)
            SpacerKt.Spacer(SizeKt.height_3ABfNKs(Modifier.Companion_2, DimensionsKt.getMEDIUM_MARGIN()), composer, 6)
            // The amount row fills the column width, is centred, and has MEDIUM_MARGIN horizontal
            // padding only; its children are centred both ways.
            val modifier7: Modifier = PaddingKt.`padding_VpY3zN4$default`(columnScope.align(SizeKt.`fillMaxWidth$default`(Modifier.Companion_2, 0f, 1, null), Alignment.Companion_2.getCenterHorizontally()), DimensionsKt.getMEDIUM_MARGIN(), 0f, 2, null)
            val vertical2: Alignment.Vertical = Alignment.Companion_2.getCenterVertically()
            val center: Arrangement.HorizontalOrVertical = Arrangement.INSTANCE.getCenter()
            ComposerKt.sourceInformationMarkerStart(composer, 693286680, "CC(Row)P(2,1,3)99@5018L58,100@5081L130:Row.kt#2w3rfo")
            val policy2: MeasurePolicy = RowKt.rowMeasurePolicy(center, vertical2, composer, 54)
            ComposerKt.sourceInformationMarkerStart(composer, -1323940314, "CC(Layout)P(!1,2)79@3208L23,82@3359L411:Layout.kt#80mrfh")
            val currentCompositeKeyHash2: Int = ComposablesKt.getCurrentCompositeKeyHash(composer, 0)
            val currentCompositionLocalMap2: CompositionLocalMap = composer.currentCompositionLocalMap
            val modifier8: Modifier = ComposedModifierKt.materializeModifier(composer, modifier7)
            val constructor2: () -> ComposeUiNode = ComposeUiNode.Companion_2.getConstructor()
            ComposerKt.sourceInformationMarkerStart(composer, -692256719, "CC(ReusableComposeNode)P(1,2)376@14062L9:Composables.kt#9igjgp")
            if (composer.applier !is Applier<*>) {
                ComposablesKt.invalidApplier()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor2)
            } else {
                composer.useNode()
            }
            val composer3: Composer = Updater.constructor_impl(composer)
            Updater.set_impl_2(composer3, policy2, ComposeUiNode.Companion_2.getSetMeasurePolicy())
            Updater.set_impl_2(composer3, currentCompositionLocalMap2, ComposeUiNode.Companion_2.getSetResolvedCompositionLocals())
            val setCompositeKeyHash2 = ComposeUiNode.Companion_2.getSetCompositeKeyHash()
            if (composer3.inserting || !Intrinsics.areEqual(composer3.rememberedValue(), currentCompositeKeyHash2)) {
                composer3.updateRememberedValue(currentCompositeKeyHash2)
                composer3.apply(currentCompositeKeyHash2, setCompositeKeyHash2)
            }
            Updater.set_impl_2(composer3, modifier8, ComposeUiNode.Companion_2.getSetModifier())
            ComposerKt.sourceInformationMarkerStart(composer, -407840262, "C101@5126L9:Row.kt#2w3rfo")
            val amountRowScope: RowScope = RowScopeInstance.INSTANCE
            // The amount is always laid out left to right
            CompositionLocalKt.CompositionLocalProvider(CompositionLocalsKt.getLocalLayoutDirection().provides(LayoutDirection.Ltr), ComposableLambdaKt.composableLambda(composer, -180430808, true, ExchangeCouponBalanceUiContent(uiState)), composer, ProvidedValue.`$stable` or 0x30)
            SpacerKt.Spacer(SizeKt.width_3ABfNKs(Modifier.Companion_2, DimensionsKt.getMEDIUM_MARGIN()), composer, 6)
            // R.string.sar text at 14sp in a fixed colour, placed after a MEDIUM_MARGIN gap.
            CommonUIKt.UiText_okIufAs(StringResources_androidKt.stringResource(R.string.sar, composer, 0), null, androidx.compose.ui.graphics.ColorKt.Color(4279124327L), TextUnitKt.getSp(14), 0, null, 0, 0L, null, null, 0, composer, 3456, 0, 2034)
            // Closes the amount row's content, node, Layout and Row markers in the same pattern as
            // the title row.
            ComposerKt.sourceInformationMarkerEnd(composer)
            composer.endNode()
            ComposerKt.sourceInformationMarkerEnd(composer)
            ComposerKt.sourceInformationMarkerEnd(composer)
            ComposerKt.sourceInformationMarkerEnd(composer)
            val confirmText: String = StringResources_androidKt.stringResource(R.string.confirm, composer, 0)
            val white: Long = Color.Companion.getWhite_0d7_KjU()
            // Confirm button background: one fixed colour for "CASHBACK" and another for any other
            // type; the label text is white.
            val buttonColor: Long = if (Intrinsics.areEqual(couponType, "CASHBACK"))
                androidx.compose.ui.graphics.ColorKt.Color(4279726517L)
            else
                androidx.compose.ui.graphics.ColorKt.Color(4289573300L)
            // Passed as the enabled argument, so it is false whenever uiState.isLoading is true.
            val enabled: Boolean = !uiState.isLoading
            // The button fills the column width with MEDIUM_MARGIN on every side.
            val modifier9: Modifier = PaddingKt.padding_3ABfNKs(SizeKt.`fillMaxWidth$default`(Modifier.Companion_2, 0f, 1, null), DimensionsKt.getMEDIUM_MARGIN())
            // The wrapper lambda is remembered against onClickConfirm. The same instance goes to
            // ConfirmButton on each pass until a different callback arrives, and then a new
            // wrapper replaces it.
            ComposerKt.sourceInformationMarkerStart(composer, 1157296644, "CC(remember)P(1):Composables.kt#9igjgp")
            val confirmChanged: Boolean = composer.changed(onClickConfirm)
            var confirmClick: Any? = composer.rememberedValue()
            if (confirmChanged || confirmClick === Composer.Companion_2.getEmpty()) {
                confirmClick = { onClickConfirm() }
                composer.updateRememberedValue(confirmClick)
            }
            ComposerKt.sourceInformationMarkerEnd(composer)
            ExchangeCouponBalanceScreenKt.ConfirmButton_K2djEUw(modifier9, white, buttonColor, enabled, confirmText, false, confirmClick as Function0<Unit>, composer, 54, 32)
            // Closes the amount column's content, node, Layout and Column markers, balancing the
            // starts opened for it.
            ComposerKt.sourceInformationMarkerEnd(composer)
            composer.endNode()
            ComposerKt.sourceInformationMarkerEnd(composer)
            ComposerKt.sourceInformationMarkerEnd(composer)
            ComposerKt.sourceInformationMarkerEnd(composer)

            // Number pad
            val modifier10: Modifier = Modifier.Companion_2
            // The box constraint is keyed only on startX and follows the same rebuild-on-change
            // rule as the title constraint.
            ComposerKt.sourceInformationMarkerStart(composer, 1157296644, "CC(remember)P(1):Composables.kt#9igjgp")
            val boxChanged: Boolean = composer.changed(startX)
            var boxConstraint: Any? = composer.rememberedValue()
            if (boxChanged || boxConstraint === Composer.Companion_2.getEmpty()) {
                boxConstraint = BoxConstraint(startX)
                composer.updateRememberedValue(boxConstraint)
            }
            ComposerKt.sourceInformationMarkerEnd(composer)
            // The number pad box is bound to endX2.
            val modifier11: Modifier = scope.constrainAs(modifier10, endX2, boxConstraint as Function1<ConstrainScope, Unit>)
            ComposerKt.sourceInformationMarkerStart(composer, 733328855, "CC(Box)P(2,1,3)72@3384L130:Box.kt#2w3rfo")
            // The box aligns children to top start without propagating minimum constraints. Later
            // children draw over earlier ones, so the card lies on top of the pad image.
            val policy3: MeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion_2.getTopStart(), false)
            ComposerKt.sourceInformationMarkerStart(composer, -1323940314, "CC(Layout)P(!1,2)79@3208L23,82@3359L411:Layout.kt#80mrfh")
            val currentCompositeKeyHash3: Int = ComposablesKt.getCurrentCompositeKeyHash(composer, 0)
            val currentCompositionLocalMap3: CompositionLocalMap = composer.currentCompositionLocalMap
            val modifier12: Modifier = ComposedModifierKt.materializeModifier(composer, modifier11)
            val constructor3: () -> ComposeUiNode = ComposeUiNode.Companion_2.getConstructor()
            ComposerKt.sourceInformationMarkerStart(composer, -692256719, "CC(ReusableComposeNode)P(1,2)376@14062L9:Composables.kt#9igjgp")
            if (composer.applier !is Applier<*>) {
                ComposablesKt.invalidApplier()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor3)
            } else {
                composer.useNode()
            }
            val composer4: Composer = Updater.constructor_impl(composer)
            Updater.set_impl_2(composer4, policy3, ComposeUiNode.Companion_2.getSetMeasurePolicy())
            Updater.set_impl_2(composer4, currentCompositionLocalMap3, ComposeUiNode.Companion_2.getSetResolvedCompositionLocals())
            val setCompositeKeyHash3 = ComposeUiNode.Companion_2.getSetCompositeKeyHash()
            if (composer4.inserting || !Intrinsics.areEqual(composer4.rememberedValue(), currentCompositeKeyHash3)) {
                composer4.updateRememberedValue(currentCompositeKeyHash3)
                composer4.apply(currentCompositeKeyHash3, setCompositeKeyHash3)
            }
            Updater.set_impl_2(composer4, modifier12, ComposeUiNode.Companion_2.getSetModifier())
            ComposerKt.sourceInformationMarkerStart(composer, -2146769399, "C73@3429L9:Box.kt#2w3rfo")
            val boxScope: BoxScope = BoxScopeInstance.INSTANCE
            val padPainter: Painter
            // Pad background: "CASHBACK" uses bc_number_pad_cashback_new and any other type uses
            // bc_number_pad_withdrawal_new.
            if (Intrinsics.areEqual(couponType, "CASHBACK")) {
                composer.startReplaceableGroup(-2006498158)
                padPainter = PainterResources_androidKt.painterResource(R.drawable.bc_number_pad_cashback_new, composer, 0)
                composer.endReplaceableGroup()
            } else {
                composer.startReplaceableGroup(-2006498078)
                padPainter = PainterResources_androidKt.painterResource(R.drawable.bc_number_pad_withdrawal_new, composer, 0)
                composer.endReplaceableGroup()
            }
            // The image fills the box, is stretched with FillBounds to the box bounds and is then
            // rotated 270 degrees. Rotation is a draw transform, so the box's layout size is
            // unchanged.
            ImageKt.Image(padPainter, null, RotateKt.rotate(SizeKt.`fillMaxSize$default`(Modifier.Companion_2, 0f, 1, null), 270f), null, ContentScale.Companion_2.getFillBounds(), 0f, null, composer, 25016, 104)
            // Card colours use a transparent container so the pad image behind shows through; the
            // other colour arguments keep their defaults.
            val colors: CardColors = CardDefaults.INSTANCE.cardColors_ro_MJ88(Color.Companion.getTransparent_0d7_KjU(), 0L, 0L, 0L, composer, CardDefaults.`$stable` shl 12 or 6, 14)
            val cornerRadius = 20f
            // The shape rounds the top two corners by 20dp and leaves the bottom two at their
            // defaults.
            val shape: RoundedCornerShape = RoundedCornerShapeKt.`RoundedCornerShape_a9UjIt4$default`(Dp.constructor_impl(cornerRadius), Dp.constructor_impl(cornerRadius), 0f, 0f, 12, null)
            // The card wraps its content height and hosts NumberPadContent, which receives
            // onNumberClicked and dirty; digit taps are handled there.
            CardKt.Card(SizeKt.`wrapContentHeight$default`(Modifier.Companion_2, null, false, 3, null), shape, colors, null, null, ComposableLambdaKt.composableLambda(composer, -807212278, true, NumberPadContent(onNumberClicked, dirty)), composer, 196614, 24)
            // Closes the box's content, node, Layout and Box markers, balancing the starts opened
            // for the number pad.
            ComposerKt.sourceInformationMarkerEnd(composer)
            composer.endNode()
            ComposerKt.sourceInformationMarkerEnd(composer)
            ComposerKt.sourceInformationMarkerEnd(composer)
            ComposerKt.sourceInformationMarkerEnd(composer)

            // Hands the composed constraints over to the layout after composition
            ComposerKt.sourceInformationMarkerStart(composer, -1730039667, "CC(remember):ConstraintLayout.kt#9igjgp")
            // The side-effect lambda is recreated only when the scope or channel instance changes,
            // compared by identity with changedInstance. While both stay the same, the stored
            // ConstraintLayoutSideEffect built with the start and end states is reused.
            val effectChanged: Boolean = composer.changedInstance(scope) or composer.changedInstance(channel)
            var sideEffect: Any? = composer.rememberedValue()
            if (effectChanged || sideEffect === Composer.Companion_2.getEmpty()) {
                sideEffect = ConstraintLayoutSideEffect(scope, start, end, channel)
                composer.updateRememberedValue(sideEffect)
            }
            ComposerKt.sourceInformationMarkerEnd(composer)
            // SideEffect runs the lambda after a successful composition, so it runs after every
            // child above has been emitted in this pass.
            EffectsKt.SideEffect(sideEffect as Function0<Unit>, composer, 0)
            // Closes the trace section opened at the start of the body, under the same in-progress
            // check.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd()
            }
        }
    }
}
