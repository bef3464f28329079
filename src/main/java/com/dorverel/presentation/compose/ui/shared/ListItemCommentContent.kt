/*
 * Hosts a comment list item in a hand-assembled constraint layout. A remembered Measurer,
 * ConstraintLayoutScope and inline-DSL constraint set are shared between a custom MeasurePolicy
 * and the ListItemCommentConstraintContent child. The child gets the scope to declare its
 * constraints, plus the internalRoot tracker and a recomposer lambda. Calling that lambda flips
 * latestMeasureResult and marks the set dirty, and because measure reads both states, it runs
 * again. Measuring is delegated to Measurer.performMeasure and placement to performLayout, and the
 * Measurer is published to semantics as design info.
 */
package com.dorverel.presentation.compose.ui.shared

import android.content.Context
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.neverEqualPolicy
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.MultiMeasureLayout
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Constraints
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.designInfoProvider
import com.dorverel.domain.model.place_statisitics.CommentModel
import kotlin.jvm.internal.Ref

/**
 * Every constructor value is passed unchanged to ListItemCommentConstraintContent; this class only
 * builds the layout around that child.
 */
internal class ListItemCommentContent(
    private val currentItem: CommentModel,
    private val context: Context,
    private val apiDate: String,
    private val formattedApiDate: Ref.ObjectRef<String>,
    private val currentDate: Ref.ObjectRef<String>,
    private val likeActionState: Map<Int, ScreenState>,
    private val replyTextVisibilityState: MutableState<Boolean>,
    private val allRepliesCount: Int,
    private val repliesVisibilityState: MutableState<Boolean>,
    private val onClickRemoveLikeOnComment: (Int) -> Unit,
    private val onClickAddLikeOnComment: (Int, Int) -> Unit,
    private val dirty: Int,
    private val addReplyOnComment: (Int, String, Int) -> Unit
) {
    @Composable
    operator fun invoke(columnScope: ColumnScope) {
        val baseModifier = Modifier
            .wrapContentHeight()
            .fillMaxWidth()

        val density = LocalDensity.current

        // These helpers are remembered with no keys, so the same instances survive recomposition
        // and the Measurer keeps the density read on first composition.
        val measurer = remember { Measurer(density) }
        val composition = remember { ConstraintLayoutScope() }
        // Serves only as a change signal: the boolean's value means nothing, and only the fact
        // that it flips matters, because that invalidates the measure that read it.
        val latestMeasureResult = remember { mutableStateOf(false) }
        val constraintSet = remember { ConstraintSetForInlineDsl(composition) }

        // neverEqualPolicy makes each write count as a change even though the value is always
        // Unit, so a write alone invalidates readers.
        val internalRoot = remember { mutableStateOf(Unit, neverEqualPolicy()) }

        // Keyed on measurer and a constant, so the policy object is recreated only when the
        // measurer instance changes.
        val measurePolicy = remember(measurer, 257) {
            object : MeasurePolicy {
                override fun MeasureScope.measure(
                    measurables: List<Measurable>,
                    constraints: Constraints
                ): MeasureResult {
                    // Reading the tracker ties this measurement to content changes.
                    internalRoot.value
                    with(measurer) {
                        // Solves constraintSet against the incoming constraints and layout
                        // direction, measuring the given measurables.
                        val measureResult = performMeasure(
                            constraints,
                            layoutDirection,
                            constraintSet,
                            measurables,
                            257
                        )
                        // Trigger layout again whenever ConstraintSet updates.
                        latestMeasureResult.value
                        // Sizes this node to the solved width and height, then places each child
                        // at its solved position.
                        return layout(measureResult.width, measureResult.height) {
                            performLayout(measurables)
                        }
                    }
                }
            }
        }
        // Passed to the child to call after constraints change; flipping the boolean forces a new
        // measure, and the set is marked dirty for that pass.
        val contentRecomposer = remember {
            {
                latestMeasureResult.value = !latestMeasureResult.value
                constraintSet.setKnownDirty(true)
            }
        }
        // Exposes the measurer as designInfoProvider in this node's semantics; rebuilt only if the
        // measurer changes.
        val semanticsModifier: SemanticsPropertyReceiver.() -> Unit = remember(measurer) {
            {
                designInfoProvider = measurer
            }
        }
        // MultiMeasureLayout permits measuring the same child more than once in a single pass,
        // which performMeasure relies on when solving.
        MultiMeasureLayout(
            modifier = baseModifier.semantics(mergeDescendants = false, properties = semanticsModifier),
            content = {
                ListItemCommentConstraintContent(
                    semanticsContentUpdater = internalRoot,
                    baseScope = composition,
                    contentRecomposer = contentRecomposer,
                    currentItem = currentItem,
                    context = context,
                    apiDate = apiDate,
                    formattedApiDate = formattedApiDate,
                    currentDate = currentDate,
                    likeActionState = likeActionState,
                    replyTextVisibilityState = replyTextVisibilityState,
                    allRepliesCount = allRepliesCount,
                    repliesVisibilityState = repliesVisibilityState,
                    onClickRemoveLikeOnComment = onClickRemoveLikeOnComment,
                    onClickAddLikeOnComment = onClickAddLikeOnComment,
                    dirty = dirty,
                    addReplyOnComment = addReplyOnComment
                )
            },
            measurePolicy = measurePolicy
        )
    }
}
