/*
 * Renders one comment row of a lazy list. It merges the caller's change flags with its own checks
 * on the scope and index, and skips the row when they allow it. Otherwise it casts items[index] to
 * CommentModel and passes it to CommentsList, together with the shared expand state, uiState and
 * the like, unlike, reply and navigation callbacks. parentDirty carries the caller's flags for
 * those captured values and is folded into the flags handed on.
 */
package com.dorverel.presentation.merchant_ui.presentation.branch_statistics

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.sourceInformation
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import com.dorverel.domain.model.place_statisitics.CommentModel
import kotlin.jvm.internal.Lambda

/**
 * The 4 given to Lambda is the arity, matching the four parameters of Function4.
 */
internal class CommentsItemContent(
    private val items:List<Any?>,
    private val isCommentsExpanded: MutableState<Boolean>,
    private val isCommentsBigger3: MutableState<Boolean>,
    private val uiState:BranchStatisticsUiState,
    private val onClickAddLikeOnComment:(Int, Boolean) -> Unit,
    private val onClickRemoveLikeOnComment:(Int) -> Unit,
    private val addReplyOnComment:(Int, String, (Boolean) -> Unit) -> Unit,
    private val navToAllPlaceCommentsScreen:() -> Unit,
    private val parentDirty: Int
):Lambda<Unit>(4),
    Function4<LazyItemScope, Int, Composer, Int, Unit> {
    override fun invoke(
        scope: LazyItemScope,
        index: Int,
        composer: Composer,
        changed: Int
    ) {
        scope.apply {
            sourceInformation(composer, "C188@8866L26:LazyDsl.kt#428nma")
            var dirty = changed
            // An empty 0x6 slot means the caller gave no verdict on the scope, so the composer is
            // asked: 0x4 marks it changed, 0x2 unchanged.
            if (changed and 0x6 == 0) {
                dirty = dirty or if (composer.changed(this@apply)
                ) 0x4 else 0x2
            }
            // The same check for the index, using the 0x30 slot and recording 0x20 or 0x10.
            if (changed and 0x30 == 0) {
                dirty = dirty or if (composer.changed(index)
                ) 0x20 else 0x10
            }
            // The row is skipped only if dirty masked by 0x93 equals exactly 0x92 (bits 0x2, 0x10
            // and 0x80 set, 0x1 clear) and the composer allows skipping.
            if (dirty and 0x93 == 0x92 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                // The trace start here and the end below sit under the same check, so they stay
                // paired.
                if (isTraceInProgress()) {
                    traceEventStart(
                        -1091073711,
                        dirty, -1, "androidx.compose.foundation.lazy.itemsIndexed.<anonymous> (LazyDsl.kt:188)"
                    )
                }
                // This throws if index is out of range or the element is not a CommentModel. In
                // the flags passed on, only the index slot survives the 0x380 mask, moved up three
                // bits; parentDirty's 0x70 slot moves to 0x70000000, and its upper slots are
                // copied as they are. For example, dirty 0x22 with parentDirty 0 gives (0x22 shl
                // 3) and 0x380 = 0x100, which or 0x49036 makes 0x49136.
                val comment = items[index] as CommentModel
                // Combine the index change bits with the callbacks' bits from the parent.
                CommentsList(
                    isCommentsExpanded = isCommentsExpanded,
                    isCommentsBigger3 = isCommentsBigger3,
                    index = index,
                    comment = comment,
                    placeComments = uiState.placeComments,
                    uiState=uiState,
                    onClickAddLikeOnComment = onClickAddLikeOnComment,
                    onClickRemoveLikeOnComment = onClickRemoveLikeOnComment,
                    addReplyOnComment = addReplyOnComment,
                    navToAllPlaceCommentsScreen = navToAllPlaceCommentsScreen,
                    composer,
                    parentDirty shl 24 and 0x70000000 or
                            ((dirty and 0x70 or (dirty and 0xe)) shl 0x3 and 0x380 or 0x49036
                                    or (0x380000 and parentDirty) or (0x1c00000 and parentDirty)
                                    or (0xe000000 and parentDirty)))
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            }
        }
    }
}
