/*
 * Builds the body of a ConstraintLayout with three children: a header row with a back card and a
 * title, a column holding an image, a heading and an amount row, and a box holding the number pad
 * card. Each child is tied to one of three references that the shared ConstraintLayoutScope hands
 * out on every pass. All three children are emitted through the same steps: build a measure
 * policy, read the composite key hash and the composition locals, materialize the modifier, then
 * create or reuse a layout node, push the policy, locals, key hash and modifier into it, emit its
 * children and close it. Before the children, the pass writes the content tracker and marks the
 * composition source as Content if it was still Unknown. The pass then ends by registering a
 * remembered callback as a SideEffect, which gets the scope, the start and end states and the
 * channel.
 */
package com.dorverel.presentation.merchant_ui.presentation.delivery_details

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
import androidx.compose.material3.CardElevation
import androidx.compose.material3.CardKt
import androidx.compose.runtime.Applier
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalKt
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.EffectsKt
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ProvidedValue
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.ComposableLambdaKt
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.sourceInformation
import androidx.compose.runtime.sourceInformationMarkerEnd
import androidx.compose.runtime.sourceInformationMarkerStart
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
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
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutScope

import com.dorverel.presentation.compose.ui.shared.CommonUIKt
import com.dorverel.presentation.compose.ui.shared.SdpHelperKt
import com.dorverel.presentation.compose.ui.theme.ColorKt
import com.dorverel.presentation.compose.ui.theme.DimensionsKt

import kotlinx.coroutines.channels.Channel
import kotlin.jvm.internal.Lambda

/**
 * Content of the ConstraintLayout in the portrait delivery dues screen: a header row,
 * the amount entry column and the number pad box.
 */
class `DeliveryDetailsPaymentKt$PortraitScreenUi$1$invoke$$inlined$ConstraintLayout$1`(
    private val contentTracker: MutableState<Unit>,
    private val compositionSource: Ref<CompositionSource>,
    private val scope: ConstraintLayoutScope,
    private val channel: Channel<*>,
    private val start: MutableState<Any?>,
    private val end: MutableState<Any?>,
    private val onClickBack: () -> Unit,
    private val dirty: Int,
    private val state: DeliveryDetailsUiState,
    private val onClickConfirm: () -> Unit,
    private val onNumberClicked: (String) -> Unit
) : Lambda<Unit>(2), (Composer, Int) -> Unit {

    /**
     * Runs once per composition of the layout content. When the low two bits of changed equal 2
     * and the composer reports it may skip, nothing is emitted and the group is skipped whole. For
     * example, changed = 6 gives 6 and 3 = 2, so a skipping composer jumps to the group end. With
     * changed = 7 the result is 3, so the whole body runs again.
     */
    override fun invoke(composer: Composer, changed: Int) {
        // Records tooling source information only; it does not change what is laid out.
        sourceInformation(composer, "C381@17480L14,383@17562L681,383@17551L692:ConstraintLayout.kt#fysre8")
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Tracing is bracketed: the traceEventStart here is matched by the traceEventEnd at
            // the end of the else branch, and both run only while a trace is in progress.
            if (isTraceInProgress()) {
                traceEventStart(-74958949, changed, -1,
                    "androidx.constraintlayout.compose.ConstraintLayout.<anonymous> (ConstraintLayout.kt:371)")
            }
            // Written on every content pass, before any child is emitted, always with the same
            // Unit value; only the fact of the write matters here.
            contentTracker.value = Unit
            // Moves the source from Unknown to Content one time only; any other value already
            // stored is left as it is.
            if (compositionSource.value == CompositionSource.Unknown) {
                compositionSource.value = CompositionSource.Content
            }
            // Resetting before createRefs makes the scope hand out its references from the start
            // again on each pass, so the three references keep the same identities across
            // recompositions instead of growing in number.
            scope.reset()
            val layoutScope: ConstraintLayoutScope = scope
            // Only the first three references are taken from the result and used below.
            val references = layoutScope.createRefs()
            val headerRef: ConstrainedLayoutReference = references.component1()
            val contentRef: ConstrainedLayoutReference = references.component2()
            val numberPadRef: ConstrainedLayoutReference = references.component3()

            // Header row: back button and title
            val headerAlignment: Alignment.Vertical = Alignment.Companion.CenterVertically
            // The header's constraint block is a shared singleton that captures nothing, so unlike
            // the content constraints it needs no remember. Padding is chained after constrainAs,
            // so it applies inside the constrained element.
            val headerModifier: Modifier = PaddingKt.padding_3ABfNKs(layoutScope.constrainAs(Modifier.Companion, headerRef,
                `DeliveryDetailsPaymentKt$PortraitScreenUi$1$1$1`.INSTANCE as Function1<*, *>),
                DimensionsKt.getMEDIUM_MARGIN())
            // Opens the Row markers; the four markers started for this row are closed by the end
            // marker, the endNode and the three end markers that follow the title text.
            sourceInformationMarkerStart(composer, 693286680, "CC(Row)P(2,1,3)99@5018L58,100@5081L130:Row.kt#2w3rfo")
            // Children sit in order from the start edge and are centered vertically within the
            // row.
            val headerPolicy: MeasurePolicy = RowKt.rowMeasurePolicy(Arrangement.Start, headerAlignment, composer, 48)
            sourceInformationMarkerStart(composer, -1323940314, "CC(Layout)P(!1,2)79@3208L23,82@3359L411:Layout.kt#80mrfh")
            // The key hash, the locals and the materialized modifier are all read before the node
            // is started, because they describe the current position in the composition.
            val headerKeyHash: Int = ComposablesKt.getCurrentCompositeKeyHash(composer, 0)
            val headerLocalMap: CompositionLocalMap = composer.currentCompositionLocalMap
            val headerMaterialized: Modifier = ComposedModifierKt.materializeModifier(composer, headerModifier)
            val headerConstructor: () -> ComposeUiNode = ComposeUiNode.Constructor
            sourceInformationMarkerStart(composer, -692256719, "CC(ReusableComposeNode)P(1,2)376@14062L9:Composables.kt#9igjgp")
            // Layout nodes can only be emitted under an Applier; otherwise invalidApplier aborts
            // the composition.
            if (composer.applier !is Applier<*>) {
                ComposablesKt.invalidApplier()
            }
            // On the first composition a new node is built from the constructor; on later passes
            // useNode reuses the node already in the tree at this position.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(headerConstructor)
            } else {
                composer.useNode()
            }
            val headerUpdater: Composer = Updater.constructor_impl(composer)
            // Pushes the measure policy, then the resolved composition locals, into the node; the
            // key hash and the modifier follow.
            Updater.set_impl_2(headerUpdater, headerPolicy, ComposeUiNode.SetMeasurePolicy)
            Updater.set_impl_2(headerUpdater, headerLocalMap, ComposeUiNode.SetResolvedCompositionLocals)
            val headerSetKeyHash = ComposeUiNode.SetCompositeKeyHash
            // The key hash is pushed only when inserting or when it differs from the value
            // remembered at this slot. A recomposition at the same position with an unchanged hash
            // skips the apply.
            if (headerUpdater.inserting || headerUpdater.rememberedValue() != headerKeyHash) {
                headerUpdater.updateRememberedValue(headerKeyHash)
                headerUpdater.apply(headerKeyHash, headerSetKeyHash)
            }
            Updater.set_impl_2(headerUpdater, headerMaterialized, ComposeUiNode.SetModifier)
            sourceInformationMarkerStart(composer, -407840262, "C101@5126L9:Row.kt#2w3rfo")
            val headerRowScope: RowScope = RowScopeInstance
            // White container color; the other three color arguments are left to the card
            // defaults.
            val backColors: CardColors = CardDefaults.cardColors_ro_MJ88(Color.Companion.getWhite_0d7_KjU(), 0L, 0L, 0L,
                composer, (CardDefaults.`$stable` shl 12) or 6, 14)
            // Only the default elevation is set, to 2 dp; every other state elevation keeps its
            // default.
            val backElevation: CardElevation = CardDefaults.cardElevation_aqJV_2Y(Dp.constructor_impl(2f), 0.0f, 0.0f,
                0.0f, 0.0f, 0.0f, composer, (CardDefaults.`$stable` shl 18) or 6, 62)
            // The back button is a square whose side is 38 scaled dp from the shared size helper.
            val backModifier: Modifier = SizeKt.size_3ABfNKs(Modifier.Companion, SdpHelperKt.getSdp(38, composer, 6))
            sourceInformationMarkerStart(composer, 1157296644, "CC(remember)P(1):Composables.kt#9igjgp")
            // The click wrapper is rebuilt only when onClickBack changes or the slot is still
            // empty. Otherwise the stored instance is reused, so the Card receives the same
            // onClick object on every pass.
            val backChanged: Boolean = composer.changed(onClickBack)
            var onBack: Any? = composer.rememberedValue()
            if (backChanged || onBack === Composer.Empty) {
                onBack = `DeliveryDetailsPaymentKt$PortraitScreenUi$1$1$2$1$1`(onClickBack)
                composer.updateRememberedValue(onBack)
            }
            sourceInformationMarkerEnd(composer)
            // The back card is clickable and draws its content from a shared composable lambda;
            // enabled is passed as false in the third argument position, with the remaining slots
            // left to the card's defaults.
            CardKt.Card(onBack as () -> Unit, backModifier, false, null, backColors, backElevation, null, null,
                `ComposableSingletons$DeliveryDetailsPaymentKt`.INSTANCE.`getLambda_2$app_release`(), composer,
                100663296, 204)
            // Fixed 16 scaled dp gap between the back card and the title.
            SpacerKt.Spacer(SizeKt.width_3ABfNKs(Modifier.Companion, SdpHelperKt.getSdp(16, composer, 6)), composer, 0)
            // Title text from the settlement_of_dues resource in the primary color at 16 scaled
            // sp.
            CommonUIKt.UiText_okIufAs(StringResources_androidKt.stringResource(com.dorverel.R.string.settlement_of_dues,
                composer, 0), null, ColorKt.getPrimary(), SdpHelperKt.getSsp(16, composer, 6), 0, null, 0, 0L, null,
                null, 0, composer, 384, 0, 2034)
            sourceInformationMarkerEnd(composer)
            // Closes the header row node; the three end markers after it close the node, layout
            // and row markers in reverse order of opening.
            composer.endNode()
            sourceInformationMarkerEnd(composer)
            sourceInformationMarkerEnd(composer)
            sourceInformationMarkerEnd(composer)

            // Amount entry column, placed between the header and the number pad
            val contentBase: Modifier = Modifier.Companion
            sourceInformationMarkerStart(composer, 511388516, "CC(remember)P(1,2):Composables.kt#9igjgp")
            // The non-short-circuit or makes both changed calls run on every pass, so each
            // reference always uses its own remember slot. With a short-circuit or, a true first
            // check would skip the second slot and shift the slots after it.
            val refsChanged: Boolean = composer.changed(headerRef) or composer.changed(numberPadRef)
            var contentConstraints: Any? = composer.rememberedValue()
            if (refsChanged || contentConstraints === Composer.Empty) {
                // The constraint block captures the header and number pad references, which is why
                // it is remembered and keyed on them. The content is placed relative to both of
                // those children.
                contentConstraints = `DeliveryDetailsPaymentKt$PortraitScreenUi$1$1$3$1`(headerRef, numberPadRef)
                composer.updateRememberedValue(contentConstraints)
            }
            sourceInformationMarkerEnd(composer)
            val contentModifier: Modifier = layoutScope.constrainAs(contentBase, contentRef,
                contentConstraints as Function1<*, *>)
            sourceInformationMarkerStart(composer, -483455358, "CC(Column)P(2,3,1)86@4330L61,87@4396L133:Column.kt#2w3rfo")
            // The column stacks its children from the top and aligns them to the start edge unless
            // a child sets its own alignment.
            val contentPolicy: MeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.Top, Alignment.Companion.Start,
                composer, 0)
            sourceInformationMarkerStart(composer, -1323940314, "CC(Layout)P(!1,2)79@3208L23,82@3359L411:Layout.kt#80mrfh")
            val contentKeyHash: Int = ComposablesKt.getCurrentCompositeKeyHash(composer, 0)
            val contentLocalMap: CompositionLocalMap = composer.currentCompositionLocalMap
            val contentMaterialized: Modifier = ComposedModifierKt.materializeModifier(composer, contentModifier)
            val contentConstructor: () -> ComposeUiNode = ComposeUiNode.Constructor
            sourceInformationMarkerStart(composer, -692256719, "CC(ReusableComposeNode)P(1,2)376@14062L9:Composables.kt#9igjgp")
            if (composer.applier !is Applier<*>) {
                ComposablesKt.invalidApplier()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(contentConstructor)
            } else {
                composer.useNode()
            }
            val contentUpdater: Composer = Updater.constructor_impl(composer)
            Updater.set_impl_2(contentUpdater, contentPolicy, ComposeUiNode.SetMeasurePolicy)
            Updater.set_impl_2(contentUpdater, contentLocalMap, ComposeUiNode.SetResolvedCompositionLocals)
            val contentSetKeyHash = ComposeUiNode.SetCompositeKeyHash
            if (contentUpdater.inserting || contentUpdater.rememberedValue() != contentKeyHash) {
                contentUpdater.updateRememberedValue(contentKeyHash)
                contentUpdater.apply(contentKeyHash, contentSetKeyHash)
            }
            Updater.set_impl_2(contentUpdater, contentMaterialized, ComposeUiNode.SetModifier)
            sourceInformationMarkerStart(composer, -384784025, "C88@4444L9:Column.kt#2w3rfo")
            val columnScope: ColumnScope = ColumnScopeInstance
            // Decorative image with no content description, centered horizontally in the column.
            ImageKt.Image(PainterResources_androidKt.painterResource(com.dorverel.R.drawable.ic_delivery_payment_merchant,
                composer, 0), null,
                columnScope.align(Modifier.Companion, Alignment.Companion.CenterHorizontally), null,
                null, 0.0f, null, composer, 56, 120)
            // Fixed 8 dp gap under the image.
            SpacerKt.Spacer(SizeKt.height_3ABfNKs(Modifier.Companion, Dp.constructor_impl(8f)), composer, 6)
            val title: String = StringResources_androidKt.stringResource(com.dorverel.R.string.enter_delivery_dues_amount,
                composer, 0)
            val primary: Long = ColorKt.getPrimary()
            val titleSize: Long = TextUnitKt.getSp(20)
            // Font family made from the bahij_bold font resource, with weight and style left at
            // their defaults.
            val titleFamily: FontFamily = FontFamilyKt.FontFamily(FontKt.`Font_YpTlLL0$default`(com.dorverel.R.font.bahij_bold,
                null, 0, 0, 14, null))
            // Heading centered in the column, in the primary color at 20 sp, with the bold family
            // above.
            CommonUIKt.UiText_okIufAs(title,
                columnScope.align(Modifier.Companion, Alignment.Companion.CenterHorizontally),
                primary, titleSize, 0, titleFamily, 0, 0L, null, null, 0, composer, 3456, 0, 2000)
            SpacerKt.Spacer(SizeKt.height_3ABfNKs(Modifier.Companion, DimensionsKt.getMEDIUM_MARGIN()), composer, 6)
            // The amount row fills the column width, is centered, and has MEDIUM_MARGIN horizontal
            // padding and no vertical padding.
            val amountModifier: Modifier = PaddingKt.`padding_VpY3zN4$default`(columnScope.align(
                SizeKt.`fillMaxWidth$default`(Modifier.Companion, 0.0f, 1, null), Alignment.Companion.CenterHorizontally),
                DimensionsKt.getMEDIUM_MARGIN(), 0.0f, 2, null)
            val amountAlignment: Alignment.Vertical = Alignment.Companion.CenterVertically
            val amountArrangement: Arrangement.HorizontalOrVertical = Arrangement.Center
            sourceInformationMarkerStart(composer, 693286680, "CC(Row)P(2,1,3)99@5018L58,100@5081L130:Row.kt#2w3rfo")
            // The Center arrangement is used as a horizontal arrangement here, so the amount and
            // the currency label are grouped in the middle of the row.
            val amountPolicy: MeasurePolicy = RowKt.rowMeasurePolicy(amountArrangement as Arrangement.Horizontal,
                amountAlignment, composer, 54)
            sourceInformationMarkerStart(composer, -1323940314, "CC(Layout)P(!1,2)79@3208L23,82@3359L411:Layout.kt#80mrfh")
            val amountKeyHash: Int = ComposablesKt.getCurrentCompositeKeyHash(composer, 0)
            val amountLocalMap: CompositionLocalMap = composer.currentCompositionLocalMap
            val amountMaterialized: Modifier = ComposedModifierKt.materializeModifier(composer, amountModifier)
            val amountConstructor: () -> ComposeUiNode = ComposeUiNode.Constructor
            sourceInformationMarkerStart(composer, -692256719, "CC(ReusableComposeNode)P(1,2)376@14062L9:Composables.kt#9igjgp")
            if (composer.applier !is Applier<*>) {
                ComposablesKt.invalidApplier()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(amountConstructor)
            } else {
                composer.useNode()
            }
            val amountUpdater: Composer = Updater.constructor_impl(composer)
            Updater.set_impl_2(amountUpdater, amountPolicy, ComposeUiNode.SetMeasurePolicy)
            Updater.set_impl_2(amountUpdater, amountLocalMap, ComposeUiNode.SetResolvedCompositionLocals)
            val amountSetKeyHash = ComposeUiNode.SetCompositeKeyHash
            if (amountUpdater.inserting || amountUpdater.rememberedValue() != amountKeyHash) {
                amountUpdater.updateRememberedValue(amountKeyHash)
                amountUpdater.apply(amountKeyHash, amountSetKeyHash)
            }
            Updater.set_impl_2(amountUpdater, amountMaterialized, ComposeUiNode.SetModifier)
            sourceInformationMarkerStart(composer, -407840262, "C101@5126L9:Row.kt#2w3rfo")
            val amountRowScope: RowScope = RowScopeInstance
            // The amount is always laid out left to right
            CompositionLocalKt.CompositionLocalProvider(CompositionLocalsKt.getLocalLayoutDirection()
                .provides(LayoutDirection.Ltr),
                ComposableLambdaKt.composableLambda(composer, 1599261976, true,
                    `DeliveryDetailsPaymentKt$PortraitScreenUi$1$1$4$1$1`(state)) as Function2<*, *, *>, composer,
                ProvidedValue.`$stable` or 0x30)
            // Gap of MEDIUM_MARGIN between the amount and the currency label.
            SpacerKt.Spacer(SizeKt.width_3ABfNKs(Modifier.Companion, DimensionsKt.getMEDIUM_MARGIN()), composer, 6)
            // Currency label from the sar string resource, at 14 sp in a fixed ARGB color rather
            // than a theme color.
            CommonUIKt.UiText_okIufAs(StringResources_androidKt.stringResource(com.dorverel.R.string.sar, composer, 0),
                null, androidx.compose.ui.graphics.ColorKt.Color(4279124327L), TextUnitKt.getSp(14), 0, null, 0, 0L,
                null, null, 0, composer, 3456, 0, 2034)
            // The amount row is closed first, by this marker, its endNode and three markers. Then
            // the column is closed by the next marker, its endNode and three more. The order must
            // mirror the eight markers opened for the two layouts.
            sourceInformationMarkerEnd(composer)
            composer.endNode()
            sourceInformationMarkerEnd(composer)
            sourceInformationMarkerEnd(composer)
            sourceInformationMarkerEnd(composer)
            sourceInformationMarkerEnd(composer)
            composer.endNode()
            sourceInformationMarkerEnd(composer)
            sourceInformationMarkerEnd(composer)
            sourceInformationMarkerEnd(composer)

            // Number pad box
            val numberPadModifier: Modifier = layoutScope.constrainAs(Modifier.Companion, numberPadRef,
                `DeliveryDetailsPaymentKt$PortraitScreenUi$1$1$5`.INSTANCE as Function1<*, *>)
            // Opens the Box markers; they are closed after the pad card, together with the box
            // node.
            sourceInformationMarkerStart(composer, 733328855, "CC(Box)P(2,1,3)72@3384L130:Box.kt#2w3rfo")
            // Children are placed at the top start by default. Minimum constraints are not passed
            // on to children, since propagateMinConstraints is false.
            val boxPolicy: MeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.TopStart, false)
            sourceInformationMarkerStart(composer, -1323940314, "CC(Layout)P(!1,2)79@3208L23,82@3359L411:Layout.kt#80mrfh")
            val boxKeyHash: Int = ComposablesKt.getCurrentCompositeKeyHash(composer, 0)
            val boxLocalMap: CompositionLocalMap = composer.currentCompositionLocalMap
            // Materializes the modifier that constrainAs produced for the number pad reference, so
            // the box is placed by the number pad's constraint block.
            val boxMaterialized: Modifier = ComposedModifierKt.materializeModifier(composer, numberPadModifier)
            val boxConstructor: () -> ComposeUiNode = ComposeUiNode.Constructor
            sourceInformationMarkerStart(composer, -692256719, "CC(ReusableComposeNode)P(1,2)376@14062L9:Composables.kt#9igjgp")
            if (composer.applier !is Applier<*>) {
                ComposablesKt.invalidApplier()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(boxConstructor)
            } else {
                composer.useNode()
            }
            val boxUpdater: Composer = Updater.constructor_impl(composer)
            Updater.set_impl_2(boxUpdater, boxPolicy, ComposeUiNode.SetMeasurePolicy)
            Updater.set_impl_2(boxUpdater, boxLocalMap, ComposeUiNode.SetResolvedCompositionLocals)
            val boxSetKeyHash = ComposeUiNode.SetCompositeKeyHash
            if (boxUpdater.inserting || boxUpdater.rememberedValue() != boxKeyHash) {
                boxUpdater.updateRememberedValue(boxKeyHash)
                boxUpdater.apply(boxKeyHash, boxSetKeyHash)
            }
            Updater.set_impl_2(boxUpdater, boxMaterialized, ComposeUiNode.SetModifier)
            sourceInformationMarkerStart(composer, -2146769399, "C73@3429L9:Box.kt#2w3rfo")
            val boxScope: BoxScope = BoxScopeInstance
            // Background image stretched to the whole box with FillBounds, so its aspect ratio is
            // not kept. It is drawn first, so it lies beneath the other children.
            ImageKt.Image(PainterResources_androidKt.painterResource(com.dorverel.R.drawable.bc_number_pad_cashback,
                composer, 0), null, SizeKt.`fillMaxSize$default`(Modifier.Companion, 0.0f, 1, null),
                null, ContentScale.Companion.FillBounds, 0.0f, null, composer, 25016, 104)
            // Top decoration pinned to the top center of the box and drawn above the background.
            ImageKt.Image(PainterResources_androidKt.painterResource(com.dorverel.R.drawable.ic_number_pad_top_cashback,
                composer, 0), null,
                boxScope.align(Modifier.Companion, Alignment.Companion.TopCenter), null, null,
                0.0f, null, composer, 56, 120)
            // A transparent container lets the background image show through the pad card.
            val padColors: CardColors = CardDefaults.cardColors_ro_MJ88(Color.Companion.getTransparent_0d7_KjU(), 0L,
                0L, 0L, composer, (CardDefaults.`$stable` shl 12) or 6, 14)
            val cornerRadius = 20f
            // Only the two top corners are rounded, at 20 dp each; both bottom corners stay
            // square.
            val padShape: RoundedCornerShape = RoundedCornerShapeKt.`RoundedCornerShape_a9UjIt4$default`(
                Dp.constructor_impl(cornerRadius), Dp.constructor_impl(cornerRadius), 0.0f, 0.0f, 12, null)
            // The pad card wraps its content height and is emitted last, so it is drawn above both
            // images. Its content gets the UI state, the confirm and number callbacks and the
            // dirty flags of the caller.
            CardKt.Card(SizeKt.`wrapContentHeight$default`(Modifier.Companion, null, false, 3, null),
                padShape as Shape, padColors, null, null,
                ComposableLambdaKt.composableLambda(composer, -1737824262, true,
                    `DeliveryDetailsPaymentKt$PortraitScreenUi$1$1$6$1`(state, onClickConfirm, dirty, onNumberClicked))
                    as Function3<*, *, *, *>, composer, 196614, 24)
            // Closes the box content, the box node, and then the reusable node, layout and box
            // markers.
            sourceInformationMarkerEnd(composer)
            composer.endNode()
            sourceInformationMarkerEnd(composer)
            sourceInformationMarkerEnd(composer)
            sourceInformationMarkerEnd(composer)

            // This remember is keyed only on the identity of the scope and the channel, using
            // changedInstance. The start and end states are captured when the callback is created
            // and do not trigger a rebuild on their own.
            sourceInformationMarkerStart(composer, -1730039667, "CC(remember):ConstraintLayout.kt#9igjgp")
            // Again both checks always run, so each key keeps its own slot on every pass.
            val effectChanged: Boolean = composer.changedInstance(scope) or composer.changedInstance(channel)
            val effectScope: ConstraintLayoutScope = scope
            val startState: MutableState<Any?> = start
            val endState: MutableState<Any?> = end
            val effectChannel: Channel<*> = channel
            var effect: Any? = composer.rememberedValue()
            // A new callback is stored on the first pass or when the scope or channel instance
            // changes; otherwise the stored one is reused.
            if (effectChanged || effect === Composer.Empty) {
                effect = `DeliveryDetailsPaymentKt$PortraitScreenUi$1$invoke$$inlined$ConstraintLayout$1$1`(effectScope,
                    startState, endState, effectChannel)
                composer.updateRememberedValue(effect)
            }
            val sideEffect = effect as () -> Unit
            sourceInformationMarkerEnd(composer)
            // SideEffect runs the callback after each composition of this content has been
            // applied, so it runs after all three children above have been emitted.
            EffectsKt.SideEffect(sideEffect, composer, 0)
            // Ends the trace section opened at the top of the else branch, only while tracing is
            // active.
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
