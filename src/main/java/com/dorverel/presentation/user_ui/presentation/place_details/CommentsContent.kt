/*
 * Draws one comment row of a lazy list. After recording whether the scope and index changed, it
 * either skips the row or passes the comment at that index to CommentsList. CommentsList also gets
 * the expansion flags, all comment data from the response, the delegate, the per-comment like
 * states and the screen state.
 */
package com.dorverel.presentation.user_ui.presentation.place_details

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import com.dorverel.data.dtos.user.comments.CommentData
import com.dorverel.data.dtos.user.comments.CommentsResponse

class CommentsContent(
    private val items: List<CommentData>,
    private val isCommentsExpanded: MutableState<Boolean>,
    private val isCommentsBigger3: MutableState<Boolean>,
    private val comments: CommentsResponse,
    private val delegate: PlaceDetailsScreenDelegate,
    private val likeActionState: Map<String, Boolean>,
    private val uiState: PlaceDetailsScreenUiState,
    private val dirty: Int
) : Function4<LazyItemScope, Int, Composer, Int, Unit> {

    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, int: Int) {
        var intMut = int
        if ((int and 6) == 0) {
            intMut = intMut or if (composer.changed(scope)) 4 else 2
        }
        // For example, an unchanged scope (2) and a changed index (0x20) give 0x22. Masked with
        // 0x93 that is 0x02, not 0x92, so the row recomposes.
        if ((int and 0b110000) == 0)
            intMut = intMut or if (composer.changed(index)) 0b100000 else 0b10000
        // Nothing changed since the last composition: reuse the previous output.
        if ((intMut and 0x93) == 0x92 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        val itemList = items[index]
            // Only the index bits move up three places into 0x380. They are joined with the fixed
            // 0x1209036 and with dirty's 0xE000 bits shifted to 0x70000.
            CommentsList(
                isCommentsExpanded = isCommentsExpanded,
                isCommentsBigger3 = isCommentsBigger3,
                index = index,
                item = itemList,
                data = comments.comment.data,
                delegate = delegate,
                likeActionState = likeActionState,
                uiState = uiState,
                composer = composer,
                changed = ((((intMut and 0x70) or (intMut and 0xe)) shl 3) and 0x380) or 0x1209036 or ((dirty shl 3) and 0x70000)
            )
    }
}
