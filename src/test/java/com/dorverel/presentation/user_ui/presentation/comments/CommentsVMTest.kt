/*
 * Builds CommentsVM for place 1 from the wired place and user repositories. Its paged comments are
 * fed into a differ on the main thread, and onStart begins loading. The test waits until both the
 * rating header and the first page are in. It then checks the user image passed in the args, plus
 * the text and age label of comment 1. Finally it sends a reply and reads the new row back from
 * the stub server's comments table, judging it by parent_id rather than by the list on screen.
 */
package com.dorverel.presentation.user_ui.presentation.comments

import android.app.Application
import androidx.paging.AsyncPagingDataDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListUpdateCallback
import com.dorverel.domain.model.user.place_details.comments.CommentData
import com.dorverel.domain.usecase.user_uc.CommentsUC
import com.dorverel.domain.usecase.user_uc.place_details.AddReplyUC
import com.dorverel.domain.usecase.user_uc.place_details.DislikeCommentUC
import com.dorverel.domain.usecase.user_uc.place_details.FilerCommentsOldUC
import com.dorverel.domain.usecase.user_uc.place_details.FilterCommentsNewUC
import com.dorverel.domain.usecase.user_uc.place_details.GetPlaceRatingUC
import com.dorverel.domain.usecase.user_uc.place_details.LikeCommentUC
import com.dorverel.presentation.compose.ui.shared.FormState
import com.dorverel.presentation.user_ui.presentation.OrdersStubWiring
import com.dorverel.util.getDurationRating
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** All reviews of a place: rating header and paged comments, then a reply, through CommentsVM. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CommentsVMTest {
    /**
     * This wiring holds its server, args, app and awaitUntil in o.w.
     */
    private val o = OrdersStubWiring()

    @After fun stop() = o.w.server.stop()

    @Test fun theReviewsOfAPlaceLoadAndAReplyJoinsTheFirst() {
        // Sign-in happens inside the test, before the view model's first request.
        o.signInUser()
        val p = o.placeRepo
        val vm = CommentsVM(CommentsUC(o.userRepo), FilterCommentsNewUC(p), FilerCommentsOldUC(p), LikeCommentUC(p), DislikeCommentUC(p),
            AddReplyUC(p), GetPlaceRatingUC(p), o.w.args("place_id" to 1, "place_name" to "Cedar Grill - Olaya", "user_image" to "me.png"))
        // The list as the screen's lazy paging items would hold it.
        val shown = AsyncPagingDataDiffer(object : DiffUtil.ItemCallback<CommentData>() {
            override fun areItemsTheSame(a: CommentData, b: CommentData) = a.id == b.id
            override fun areContentsTheSame(a: CommentData, b: CommentData) = a == b
        }, object : ListUpdateCallback {
            override fun onInserted(position: Int, count: Int) {}
            override fun onRemoved(position: Int, count: Int) {}
            override fun onMoved(fromPosition: Int, toPosition: Int) {}
            override fun onChanged(position: Int, count: Int, payload: Any?) {}
        }, Dispatchers.Main, Dispatchers.Main)
        // Main.immediate starts collecting inside this call, so the differ is already listening
        // before onStart. collectLatest drops a PagingData once a newer one arrives.
        CoroutineScope(Dispatchers.Main.immediate).launch { vm.allComments.collectLatest { shown.submitData(it) } }
        // Loading is started through the lifecycle hook with the wiring's owner, as the screen
        // would start it.
        vm.onStart(o.owner)
        // Both the rating state and the list must be ready, since they load separately.
        o.w.awaitUntil { vm.state.placeRateState is FormState.Success<*> && shown.snapshot().items.isNotEmpty() }
        assertEquals("me.png", vm.state.userImage)
        assertEquals("Great burgers, quick service", shown.snapshot().items.first { it.id == 1 }.comment)
        // Only a non-empty age label is required, because its text depends on the current time.
        assertTrue(getDurationRating(o.app, shown.snapshot().items.first { it.id == 1 }.createdAt).isNotEmpty())

        // The reply goes to comment 1.
        vm.onEvent(CommentsEvent.OnReply(1, "Agreed, the fries too"))
        o.w.awaitUntil { o.w.server.store.table("comments").any { it["comment"] == "Agreed, the fries too" } }
        // The store holds parent_id as some Number type, so toInt makes the comparison independent
        // of that type.
        assertEquals(1, (o.w.server.store.table("comments").first { it["comment"] == "Agreed, the fries too" }["parent_id"] as Number).toInt())
        // This only rules out an error. The state may still be loading or may already be a
        // success.
        assertTrue(vm.state.addReplyState !is FormState.Error)
    }
}
