/*
 * Builds the offer header as the content of a ConstraintLayout. It has a full-width, 230 dp image
 * box pinned to the parent's top and a card whose constraints come from a lambda keyed on the
 * image reference. The image box stacks a cropped async image, a round back button at the top
 * start and a round icon button at the top end. Each layout node is created on first insertion or
 * reused afterwards, and its measure policy, composition locals, key hash and modifier are pushed
 * through an Updater. After composition, a remembered side effect passes scope, start, end and
 * channel on for the constraint update, and contentTracker is written for
 * OfferHeaderNewConstraintLayoutPolicy.measure to read.
 */
package com.dorverel.presentation.user_ui.presentation.offer

import android.content.Context
import androidx.compose.foundation.BackgroundKt
import androidx.compose.foundation.ClickableKt
import androidx.compose.foundation.layout.BoxKt
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.shape.RoundedCornerShapeKt
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBackIosNewKt
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CardKt
import androidx.compose.material3.IconButtonKt
import androidx.compose.material3.IconKt
import androidx.compose.runtime.Applier
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.runtime.EffectsKt
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.ComposableLambdaKt
import androidx.compose.ui.Alignment
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.ClipKt
import androidx.compose.ui.draw.RotateKt
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.node.Ref
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.PainterResources_androidKt
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutScope
import coil.compose.SingletonAsyncImageKt
import com.dorverel.presentation.compose.ui.theme.DimensionsKt
import kotlinx.coroutines.channels.Channel
import kotlin.jvm.internal.Lambda

// Content of the ConstraintLayout in OfferHeaderNew: the header image box with its buttons and the card below it.
internal class OfferHeaderNewConstraintLayout1(
    private val contentTracker: MutableState<Unit>,
    private val compositionSource: Ref<CompositionSource>,
    private val scope: ConstraintLayoutScope,
    private val channel: Channel<*>,
    private val start: MutableState<*>,
    private val end: MutableState<*>,
    private val state: OfferDetailsUiState,
    private val onEvent: Function1<*, *>,
    private val dirty: Int,
    private val context: Context
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    /**
     * Runs one composition pass of the header; changed carries the caller's change bits for this
     * lambda.
     */
    override fun invoke(composer: Composer, changed: Int) {
        ComposerKt.sourceInformation(composer, "C381@17480L14,383@17562L681,383@17551L692:ConstraintLayout.kt#fysre8")
        // When the low two bits of changed are 2 and the composer allows skipping, the whole group
        // is skipped and the previous output is kept.
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // The trace start here is paired with the traceEventEnd at the end of the else branch.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-74958949, changed, -1, "androidx.constraintlayout.compose.ConstraintLayout.<anonymous> (ConstraintLayout.kt:371)")
            }
            // OfferHeaderNewConstraintLayoutPolicy.measure reads this state, so writing it here
            // ties each content pass to measurement.
            contentTracker.value = Unit
            // Only an Unknown source is moved to Content; any other value already set is left as
            // it is.
            if (compositionSource.value === CompositionSource.Unknown) compositionSource.value = CompositionSource.Content
            // The scope is reset before createRefs, so each pass builds its references and
            // constraints from a fresh scope.
            scope.reset()
            val layoutScope = scope
            // Two references are taken: the first for the image box, the second for the card below
            // it.
            val references = layoutScope.createRefs()
            val imageRef = references.component1()
            val cardRef = references.component2()
            // The header is constrained by OfferHeaderNewConstrainAs (top, start and end pinned to
            // the parent), then given a height of 230 dp and the full available width.
            val headerModifier = SizeKt.`fillMaxWidth$default`(SizeKt.height_3ABfNKs(layoutScope.constrainAs(Modifier.Companion, imageRef, OfferHeaderNewConstrainAs), Dp.constructor_impl(230f)), 0f, 1, null)
            ComposerKt.sourceInformationMarkerStart(composer, 733328855, "CC(Box)P(2,1,3)72@3384L130:Box.kt#2w3rfo")
            // The header box aligns its children at the top start and does not pass minimum
            // constraints down, so each child keeps its own size.
            val headerPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
            ComposerKt.sourceInformationMarkerStart(composer, -1323940314, "CC(Layout)P(!1,2)79@3208L23,82@3359L411:Layout.kt#80mrfh")
            val currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0)
            val currentCompositionLocalMap = composer.currentCompositionLocalMap
            val materializedHeader = ComposedModifierKt.materializeModifier(composer, headerModifier)
            val headerFactory = ComposeUiNode.Companion.getConstructor()
            ComposerKt.sourceInformationMarkerStart(composer, -692256719, "CC(ReusableComposeNode)P(1,2)376@14062L9:Composables.kt#9igjgp")
            // Building a node only makes sense with a real applier, so a wrong one fails here
            // before any node is started.
            if (composer.applier !is Applier<*>) {
                ComposablesKt.invalidApplier()
            }
            composer.startReusableNode()
            // A new node is created only while inserting; on later passes the existing node at
            // this slot is reused.
            if (composer.inserting) {
                composer.createNode(headerFactory)
            } else {
                composer.useNode()
            }
            val headerUpdater = Updater.constructor_impl(composer)
            Updater.set_impl_2(headerUpdater, headerPolicy, ComposeUiNode.Companion.getSetMeasurePolicy())
            Updater.set_impl_2(headerUpdater, currentCompositionLocalMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals())
            val setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash()
            // The key hash is written to the node only on insertion or when it differs from the
            // remembered one, which avoids redundant node updates.
            if (headerUpdater.inserting || headerUpdater.rememberedValue() != currentCompositeKeyHash) {
                headerUpdater.updateRememberedValue(currentCompositeKeyHash)
                headerUpdater.apply(currentCompositeKeyHash, setCompositeKeyHash)
            }
            // The modifier is set last, after the measure policy, locals and key hash are in
            // place.
            Updater.set_impl_2(headerUpdater, materializedHeader, ComposeUiNode.Companion.getSetModifier())
            ComposerKt.sourceInformationMarkerStart(composer, -2146769399, "C73@3429L9:Box.kt#2w3rfo")
            // This scope is kept so the top-end button can align itself inside the header box.
            val headerBoxScope: BoxScope = BoxScopeInstance
            // Loads the offer image to fill the whole 230 dp box, cropping it to fit; the app logo
            // painter is passed as both the placeholder and the error image.
            SingletonAsyncImageKt.AsyncImage_Vb_qNX0(state.offerDetails.offerImage, null, SizeKt.`fillMaxSize$default`(Modifier.Companion, 0f, 1, null), PainterResources_androidKt.painterResource(com.dorverel.R.drawable.app_logo, composer, 0), PainterResources_androidKt.painterResource(com.dorverel.R.drawable.app_logo, composer, 0), null, null, null, null, null, ContentScale.Crop, 0f, null, 0, false, null, composer, 37296, 6, 64480)
            // Both round buttons use this value for their top padding and for their size, so a
            // change here moves and resizes them together.
            val buttonSize = 40f
            // Back button box: padded MEDIUM_MARGIN from the start and 40 dp from the top, sized
            // 40 dp, clipped to a circle and filled with black at 50% alpha.
            val backButtonModifier = BackgroundKt.background_bw27NRU(ClipKt.clip(SizeKt.size_3ABfNKs(PaddingKt.`padding_qDBjuR0$default`(Modifier.Companion, DimensionsKt.getMEDIUM_MARGIN(), Dp.constructor_impl(buttonSize), 0f, 0f, 12, null), Dp.constructor_impl(buttonSize)), RoundedCornerShapeKt.getCircleShape()), Color.`copy_wmQWz5c$default`(Color.Companion.getBlack_0d7_KjU(), 0.5f, 0f, 0f, 0f, 14, null), RoundedCornerShapeKt.getCircleShape())
            ComposerKt.sourceInformationMarkerStart(composer, 1157296644, "CC(remember)P(1):Composables.kt#9igjgp")
            // The click handler is rebuilt only when onEvent changes or nothing has been
            // remembered yet, so recompositions keep the same lambda instance.
            val onEventChanged = composer.changed(onEvent)
            var onBackClick = composer.rememberedValue()
            if (onEventChanged || onBackClick == Composer.Empty) {
                onBackClick = `OfferDetailsScreenNewKt$OfferHeaderNew$1$2$1$1`(onEvent)
                composer.updateRememberedValue(onBackClick)
            }
            ComposerKt.sourceInformationMarkerEnd(composer)
            @Suppress("UNCHECKED_CAST")
            val clickableModifier = ClickableKt.`clickable_XHw0xAI$default`(backButtonModifier, false, null, null, onBackClick as Function0<Unit>, 7, null)
            ComposerKt.sourceInformationMarkerStart(composer, 733328855, "CC(Box)P(2,1,3)72@3384L130:Box.kt#2w3rfo")
            // The arrow icon is centred inside the 40 dp circle.
            val backButtonPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Center, false)
            ComposerKt.sourceInformationMarkerStart(composer, -1323940314, "CC(Layout)P(!1,2)79@3208L23,82@3359L411:Layout.kt#80mrfh")
            val backButtonKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0)
            val backButtonLocalMap = composer.currentCompositionLocalMap
            val materializedBackButton = ComposedModifierKt.materializeModifier(composer, clickableModifier)
            val backButtonFactory = ComposeUiNode.Companion.getConstructor()
            ComposerKt.sourceInformationMarkerStart(composer, -692256719, "CC(ReusableComposeNode)P(1,2)376@14062L9:Composables.kt#9igjgp")
            if (composer.applier !is Applier<*>) {
                ComposablesKt.invalidApplier()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(backButtonFactory)
            } else {
                composer.useNode()
            }
            val backButtonUpdater = Updater.constructor_impl(composer)
            Updater.set_impl_2(backButtonUpdater, backButtonPolicy, ComposeUiNode.Companion.getSetMeasurePolicy())
            Updater.set_impl_2(backButtonUpdater, backButtonLocalMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals())
            val setCompositeKeyHash2 = ComposeUiNode.Companion.getSetCompositeKeyHash()
            if (backButtonUpdater.inserting || backButtonUpdater.rememberedValue() != backButtonKeyHash) {
                backButtonUpdater.updateRememberedValue(backButtonKeyHash)
                backButtonUpdater.apply(backButtonKeyHash, setCompositeKeyHash2)
            }
            Updater.set_impl_2(backButtonUpdater, materializedBackButton, ComposeUiNode.Companion.getSetModifier())
            ComposerKt.sourceInformationMarkerStart(composer, -2146769399, "C73@3429L9:Box.kt#2w3rfo")
            ComposerKt.sourceInformationMarkerStart(composer, 2023513938, "CC:CompositionLocal.kt#9igjgp")
            // The current layout direction picks which icon branch below is composed.
            val layoutDirection = composer.consume(LocalLayoutDirection)
            ComposerKt.sourceInformationMarkerEnd(composer)
            // The arrow is turned around for right-to-left layouts.
            if (layoutDirection != LayoutDirection.Ltr) {
                // Each branch has its own group key, so switching direction swaps the group
                // instead of mixing the slots of the two icons.
                composer.startReplaceableGroup(1536801781)
                // A 30 dp white arrow, turned 180 degrees, inside the 40 dp circle.
                IconKt.Icon_ww6aTOc(ArrowBackIosNewKt.getArrowBackIosNew(Icons.Filled), null, SizeKt.size_3ABfNKs(RotateKt.rotate(Modifier.Companion, 180f), Dp.constructor_impl(30f)), Color.Companion.getWhite_0d7_KjU(), composer, 3504, 0)
                composer.endReplaceableGroup()
            } else {
                composer.startReplaceableGroup(1536801489)
                // The same 30 dp white arrow without rotation, for left-to-right layouts.
                IconKt.Icon_ww6aTOc(ArrowBackIosNewKt.getArrowBackIosNew(Icons.Filled), null, SizeKt.size_3ABfNKs(Modifier.Companion, Dp.constructor_impl(30f)), Color.Companion.getWhite_0d7_KjU(), composer, 3504, 0)
                composer.endReplaceableGroup()
            }
            // These calls close, in reverse order, the box content, the back button node and its
            // ReusableComposeNode, Layout and Box markers; they must pair with the starts above.
            ComposerKt.sourceInformationMarkerEnd(composer)
            composer.endNode()
            ComposerKt.sourceInformationMarkerEnd(composer)
            ComposerKt.sourceInformationMarkerEnd(composer)
            ComposerKt.sourceInformationMarkerEnd(composer)
            // The top-end button: aligned at TopEnd of the header box, padded 40 dp from the top
            // and 16 dp from the end, sized 40 dp, on the same translucent black circle; its click
            // handler is built from state and onEvent.
            IconButtonKt.IconButton(`OfferDetailsScreenNewKt$OfferHeaderNew$1$2$3`(state, onEvent), BackgroundKt.background_bw27NRU(SizeKt.size_3ABfNKs(headerBoxScope.align(PaddingKt.`padding_qDBjuR0$default`(Modifier.Companion, 0f, Dp.constructor_impl(buttonSize), Dp.constructor_impl(16f), 0f, 9, null), Alignment.TopEnd), Dp.constructor_impl(buttonSize)), Color.`copy_wmQWz5c$default`(Color.Companion.getBlack_0d7_KjU(), 0.5f, 0f, 0f, 0f, 14, null), RoundedCornerShapeKt.getCircleShape()), false, null, null, `ComposableSingletons$OfferDetailsScreenNewKt`.`getLambda_4$app_release`(), composer, 196608, 28)
            // This closes the header box content and its node, then the remaining markers, in
            // reverse order of their starts.
            ComposerKt.sourceInformationMarkerEnd(composer)
            composer.endNode()
            ComposerKt.sourceInformationMarkerEnd(composer)
            ComposerKt.sourceInformationMarkerEnd(composer)
            ComposerKt.sourceInformationMarkerEnd(composer)
            // The card's container colour is white; the other colours are left at their defaults.
            val cardColors = CardDefaults.cardColors_ro_MJ88(Color.Companion.getWhite_0d7_KjU(), 0L, 0L, 0L, composer, CardDefaults.`$stable` shl 12 or 6, 14)
            // The card has 13 dp rounded corners and a 5 dp default elevation.
            val cardShape = RoundedCornerShapeKt.RoundedCornerShape_0680j_4(Dp.constructor_impl(13f))
            val cardElevation = CardDefaults.cardElevation_aqJV_2Y(Dp.constructor_impl(5f), 0f, 0f, 0f, 0f, 0f, composer, CardDefaults.`$stable` shl 18 or 6, 62)
            ComposerKt.sourceInformationMarkerStart(composer, 1157296644, "CC(remember)P(1):Composables.kt#9igjgp")
            // The card's constraint lambda captures imageRef and is rebuilt only when that
            // reference changes.
            val imageRefChanged = composer.changed(imageRef)
            var cardConstraints = composer.rememberedValue()
            if (imageRefChanged || cardConstraints == Composer.Empty) {
                cardConstraints = `OfferDetailsScreenNewKt$OfferHeaderNew$1$3$1`(imageRef)
                composer.updateRememberedValue(cardConstraints)
            }
            ComposerKt.sourceInformationMarkerEnd(composer)
            @Suppress("UNCHECKED_CAST")
            val cardModifier = SizeKt.`fillMaxWidth$default`(SizeKt.`wrapContentHeight$default`(layoutScope.constrainAs(Modifier.Companion, cardRef, cardConstraints as Function1<ConstrainScope, Unit>), null, false, 3, null), 0f, 1, null)
            // The card body is built from state and context inside a composable lambda with a
            // fixed key, so it keeps its identity across passes.
            CardKt.Card(cardModifier, cardShape, cardColors, cardElevation, null, ComposableLambdaKt.composableLambda(composer, 568990202, true, `OfferDetailsScreenNewKt$OfferHeaderNew$1$4`(state, context)), composer, 196608, 16)
            ComposerKt.sourceInformationMarkerStart(composer, -1730039667, "CC(remember):ConstraintLayout.kt#9igjgp")
            // Each changedInstance call compares and stores a slot value, so both must run on
            // every pass; the non-short-circuit or makes sure they do.
            val scopeOrChannelChanged = composer.changedInstance(scope) or composer.changedInstance(channel)
            var updateConstraints = composer.rememberedValue()
            if (scopeOrChannelChanged || updateConstraints == Composer.Empty) {
                // The remembered update is built from scope, start, end and channel, and is
                // rebuilt only when scope or channel is a different instance.
                updateConstraints = `OfferDetailsScreenNewKt$OfferHeaderNew$$inlined$ConstraintLayout$1$1`(scope, start, end, channel)
                composer.updateRememberedValue(updateConstraints)
            }
            ComposerKt.sourceInformationMarkerEnd(composer)
            @Suppress("UNCHECKED_CAST")
            EffectsKt.SideEffect(updateConstraints as Function0<Unit>, composer, 0)
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd()
            }
        }
    }
}
