/*
 * Lays out one comment entry as a full-width, content-height constraint layout inside a column. On
 * each pass it reads the density, then fetches or creates, in slot order, the measurer, constraint
 * scope, remeasure flag, constraint set and content tracker. These feed a measure policy, a
 * helpers-changed callback and a semantics block, which go with the comment content into a
 * multi-measure layout. The comment, dates, like and reply state and callbacks are only forwarded
 * to that content. A companion pair reads and writes a string state's value.
 */
package com.dorverel.presentation.merchant_ui.presentation.branch_statistics

import android.content.Context
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.neverEqualPolicy
import androidx.compose.runtime.sourceInformation
import androidx.compose.runtime.sourceInformationMarkerEnd
import androidx.compose.runtime.sourceInformationMarkerStart
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MultiMeasureLayout
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.constraintlayout.compose.Measurer
import com.dorverel.domain.model.place_statisitics.CommentModel
import com.dorverel.presentation.compose.ui.shared.ScreenState
import kotlin.jvm.internal.Ref

/**
 * formattedApiDate and currentDate are Ref holders, so any write the content makes to them is seen
 * by whoever holds the same Ref; dirty is passed on unchanged.
 */
private class ListItemCommentContent(
    private val currentItem: CommentModel,
    private val context: Context,
    private val apiDate: String,
    private val formattedApiDate: Ref.ObjectRef<String>,
    private val currentDate: Ref.ObjectRef<String>,
    private val likeActionState: Map<Int, ScreenState>,
    private val replyTextVisibilityState: MutableState<Boolean>,
    private val allRepliesCount: Int,
    private val repliesVisibilityState: MutableState<Boolean>,
    private val navToAllPlaceCommentsScreen: () -> Unit,
    private val dirty: Int,
    private val onClickRemoveLikeOnComment: (id: Int) -> Unit,
    private val onClickAddLikeOnComment: (id: Int, position: Int) -> Unit,
    private val addReplyOnComment: (commentId: Int, replyText: String, position: Int) -> Unit,
) : Function3<ColumnScope, Composer, Int, Unit> {
    override fun invoke(p1: ColumnScope, p2: Composer, p3: Int) {
        // With 81 = 64+16+1, the group is skipped only when p3 has bit 4 set, bits 0 and 6 clear,
        // and the composer allows skipping; e.g. p3 = 16 skips, while 17 or 80 do not.
        if ((p3 and 81) == 16 && p2.skipping) p2.skipToGroupEnd()
        else {
            if (isTraceInProgress()) traceEventStart(
                1180016372,
                p3,
                -1,
                "com.dorverel.presentation.merchant_ui.presentation.branch_statistics.ListItemComment.<anonymous> (BranchStatisticsScreen.kt:644)"
            )
            // The base size rules come first; the semantics block is appended to this modifier
            // when the layout is built.
            val modifier = Modifier
                .wrapContentHeight()
                .fillMaxWidth()
            // Inlined ConstraintLayout: remembered measurer, scope and constraint set drive a multi-measure layout
            p2.startReplaceGroup(-1003410150)
            sourceInformation(
                p2,
                "CC(ConstraintLayout)P(3,4!1,2)414@18758L7,415@18785L30,416@18832L36,417@18903L34,418@18962L45,419@19033L53,421@19112L652,440@19793L288,449@20174L33,451@20266L729,448@20116L885:ConstraintLayout.kt#fysre8"
            )
            // This replace group is opened and closed at once and holds nothing but source
            // information.
            p2.startReplaceGroup(212064437)
            sourceInformation(
                p2,
                "359@16265L33,360@16347L33,361@16401L70,362@16501L53,363@16587L101,366@16711L54,368@16821L1432,399@18263L441"
            )
            p2.endReplaceGroup()
            sourceInformationMarkerStart(p2, 2023513938, "CC:CompositionLocal.kt#9igjgp")
            // Density must be read before the measurer slot because the measurer is built from it;
            // a later density change does not replace the stored measurer, since that slot is only
            // filled when empty.
            val density = p2.consume(LocalDensity)
            sourceInformationMarkerEnd(p2)
            sourceInformationMarkerStart(p2, 212145251, "CC(remember):ConstraintLayout.kt#9igjgp")
            // Each remember block reads the next slot and creates and stores a value only when the
            // slot holds Composer.Empty; slots are read in a fixed order, so adding, removing or
            // reordering blocks shifts which value each cast gets and can throw
            // ClassCastException.
            val measurer = p2.rememberedValue().let { remembered ->
                if (remembered == Composer.Empty) Measurer(density).also { p2.updateRememberedValue(it) } else remembered
            } as Measurer
            sourceInformationMarkerEnd(p2)
            sourceInformationMarkerStart(p2, 212146761, "CC(remember):ConstraintLayout.kt#9igjgp")
            val scope = p2.rememberedValue().let { remembered ->
                if (remembered == Composer.Empty) ConstraintLayoutScope().also { p2.updateRememberedValue(it) } else remembered
            } as ConstraintLayoutScope
            sourceInformationMarkerEnd(p2)
            sourceInformationMarkerStart(p2, 212149031, "CC(remember):ConstraintLayout.kt#9igjgp")
            // Starts false and is shared by the measure policy and the helpers callback.
            val remeasureRequesterState = p2.rememberedValue().let { remembered ->
                if (remembered == Composer.Empty) mutableStateOf(false).also { p2.updateRememberedValue(it) } else remembered
            } as MutableState<Boolean>
            sourceInformationMarkerEnd(p2)
            sourceInformationMarkerStart(p2, 212150930, "CC(remember):ConstraintLayout.kt#9igjgp")
            val constraintSet = p2.rememberedValue().let { remembered ->
                if (remembered == Composer.Empty) ConstraintSetForInlineDsl(scope).also { p2.updateRememberedValue(it) } else remembered
            } as ConstraintSetForInlineDsl
            sourceInformationMarkerEnd(p2)
            sourceInformationMarkerStart(p2, 212153210, "CC(remember):ConstraintLayout.kt#9igjgp")
            // neverEqualPolicy makes every write count as a change even though the value is always
            // Unit, so each write invalidates whoever reads it.
            val contentTracker = p2.rememberedValue().let { remembered ->
                if (remembered == Composer.Empty) mutableStateOf(Unit, neverEqualPolicy()).also { p2.updateRememberedValue(it) } else remembered
            } as MutableState<Unit>
            sourceInformationMarkerEnd(p2)
            sourceInformationMarkerStart(p2, 212156337, "CC(remember):ConstraintLayout.kt#9igjgp")
            // Kotlin's Boolean or does not short-circuit, so both comparisons run on every pass;
            // the policy is rebuilt when either reports a change or the slot is empty, otherwise
            // the stored one is reused.
            val measurePolicyChanged = p2.changedInstance(measurer) or p2.changed(257)
            val measurePolicy = p2.rememberedValue().let { remembered ->
                if (measurePolicyChanged || remembered == Composer.Empty) ConstraintLayoutMeasurePolicy(
                    contentTracker,
                    measurer,
                    constraintSet,
                    257,
                    remeasureRequesterState
                ).also { p2.updateRememberedValue(it) } else remembered
            } as MeasurePolicy
            sourceInformationMarkerEnd(p2)
            sourceInformationMarkerStart(p2, 212177765, "CC(remember):ConstraintLayout.kt#9igjgp")
            // Created once and never rebuilt; the flag and constraint set it holds are also stored
            // once, so they stay the same instances the policy uses.
            val onHelpersChanged = p2.rememberedValue().let { remembered ->
                if (remembered == Composer.Empty) ConstraintLayoutHelpersChanged(
                    remeasureRequesterState,
                    constraintSet
                ).also { p2.updateRememberedValue(it) } else remembered
            } as () -> Unit
            sourceInformationMarkerEnd(p2)
            sourceInformationMarkerStart(p2, 212189702, "CC(remember):ConstraintLayout.kt#9igjgp")
            val measurerChanged = p2.changedInstance(measurer)
            // Rebuilt whenever the measurer instance changes, so semantics always come from the
            // measurer the layout measures with.
            val semanticsProperties = p2.rememberedValue().let { remembered ->
                if (measurerChanged || remembered == Composer.Empty) ConstraintLayoutSemantics(measurer)
                    .also { p2.updateRememberedValue(it) } else remembered
            } as SemanticsPropertyReceiver.() -> Unit
            sourceInformationMarkerEnd(p2)
            // rememberComposableLambda keeps one lambda instance across passes and swaps in the
            // new block, so the content sees fresh captured values without the lambda identity
            // changing.
            MultiMeasureLayout(
                modifier.semantics(properties = semanticsProperties),
                rememberComposableLambda(
                    1200550679,
                    true,
                    ConstraintLayoutContent(
                        contentTracker,
                        scope,
                        onHelpersChanged,
                        currentItem,
                        context,
                        apiDate,
                        formattedApiDate,
                        currentDate,
                        likeActionState,
                        replyTextVisibilityState,
                        allRepliesCount,
                        repliesVisibilityState,
                        navToAllPlaceCommentsScreen,
                        dirty,
                        onClickRemoveLikeOnComment,
                        onClickAddLikeOnComment,
                        addReplyOnComment,
                    ),
                    p2,
                    54
                ),
                measurePolicy,
                p2,
                48,
                0
            )
            // This closes the replace group opened before the ConstraintLayout source information;
            // a missing or extra end would break the composer's group nesting.
            p2.endReplaceGroup()
            if (isTraceInProgress()) traceEventEnd()
        }
    }

    companion object {
        // Delegate accessors of a MutableState<String>
        @JvmStatic
        fun replyText(state: MutableState<String>): String = state.value

        /**
         * The write goes through the state's snapshot policy, so readers are invalidated only when
         * that policy treats the new text as different.
         */
        @JvmStatic
        fun setReplyText(state: MutableState<String>, text: String) {
            state.value = text
        }
    }
}
