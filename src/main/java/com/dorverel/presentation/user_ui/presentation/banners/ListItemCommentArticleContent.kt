/*
 * Renders one comment item as column content whose children are positioned by a ConstraintLayout
 * measurer. The invoke method remembers a measurer, scope, inline constraint set and two state
 * holders, then builds a MeasurePolicy that reads those states so Compose measures again when they
 * change. The content receives the tracker, scope and a change callback, along with the comment
 * data and callbacks given at construction. After solving, placement goes to
 * ListItemCommentArticlePlacement, which uses the same measurer.
 */
package com.dorverel.presentation.user_ui.presentation.banners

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
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Constraints
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.designInfoProvider
import com.dorverel.data.dtos.user.banners.comments.DataXDto
import kotlin.jvm.internal.Ref

/**
 * Implements the composable ColumnScope function type, so an instance can be passed wherever
 * column content is expected; every constructor value is only forwarded to the constraint content.
 */
internal class ListItemCommentArticleContent(
    private val currentItem: DataXDto,
    private val context: Context,
    private val apiDate: String,
    private val replyVisibilityState: MutableState<Boolean>,
    private val allRepliesCount: Ref.ObjectRef<Int>,
    private val repliesVisibilityState: MutableState<Boolean>,
    private val onReplyClicked: (
        groupId: Int, commentedId: String, level: Int
    ) -> Unit
) : @Composable ColumnScope.() -> Unit {
    @Composable
    override fun invoke(columnScope: ColumnScope) {
        val modifier = Modifier.wrapContentHeight().fillMaxWidth()
        val messageDto = this.currentItem

        val localDensity = LocalDensity.current
        // Remembered so that one instance lives across recompositions, because the placement block
        // reads its results after performMeasure.
        val measurer = remember { Measurer(localDensity) }
        val scope = remember { ConstraintLayoutScope() }
        // Flipped to request a remeasure when the inline constraints change
        val remeasureRequesterState = remember { mutableStateOf(false) }
        val constraintSetForInlineDsl =
            remember {
                ConstraintSetForInlineDsl(
                    scope
                )
            }
        // Read during measurement so that content changes trigger a remeasure
        val contentTracker = remember { mutableStateOf(Unit, neverEqualPolicy()) }

        val measurePolicy =
            remember(measurer, 257) {
                object : MeasurePolicy {
                    override fun MeasureScope.measure(
                        measurables: List<Measurable>, constraints: Constraints
                    ): MeasureResult {
                        // Reading the value subscribes this measurement, and under
                        // neverEqualPolicy even writing Unit again counts as a change.
                        contentTracker.value
                        // Solves the inline constraint set against the incoming constraints and
                        // layout direction, then returns the resulting overall size.
                        val performMeasure =
                            measurer.performMeasure(
                                constraints,
                                layoutDirection,
                                constraintSetForInlineDsl,
                                measurables,
                                257
                            )
                        // Reading the flag after solving ties this pass to it, so toggling it in
                        // onConstraintsChanged invalidates the layout.
                        remeasureRequesterState.value
                        return layout(
                            performMeasure.width,
                            performMeasure.height,
                            placementBlock = ListItemCommentArticlePlacement(
                                measurer,
                                measurables
                            )
                        )
                    }
                }
            }

        // Remembered, so the content always gets the same callback; toggling alone schedules a
        // remeasure, and the dirty mark makes the constraint set count as changed.
        val onConstraintsChanged = remember {
            {
                remeasureRequesterState.value = !remeasureRequesterState.value
                constraintSetForInlineDsl.setKnownDirty(true)
            }
        }

        // MultiMeasureLayout lets a child be measured more than once per pass, which the
        // constraint solver may need; the semantics expose the measurer as design info without
        // merging child semantics.
        MultiMeasureLayout(
            modifier = modifier.semantics(mergeDescendants = false) {
                designInfoProvider = measurer
            }, measurePolicy = measurePolicy, content = ListItemArticleCommentConstraintContent(
                contentTracker,
                scope,
                onConstraintsChanged,
                messageDto,
                context,
                apiDate,
                replyVisibilityState,
                allRepliesCount,
                repliesVisibilityState,
                onReplyClicked
            )
        )
    }
}
