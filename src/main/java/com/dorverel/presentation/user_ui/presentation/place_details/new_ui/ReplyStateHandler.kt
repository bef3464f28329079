/*
 * Dispatches a comment toggle to the view model, choosing the reducer by replyType.
 */
package com.dorverel.presentation.user_ui.presentation.place_details.new_ui

import com.dorverel.util.ReplyType

class ReplyStateHandler(
    private val replyType : String,
    private val vm : UserPlaceDetailsVM,
    private val commentId: Int
){

    fun execute (){

        // Only the exact reply-state value toggles the reply input; any other string, including an
        // unknown one, toggles the show-replies flag instead.
        if (replyType == ReplyType.REPLY_STATE.value){
            vm.setState(
                ToggleReplyState(
                    commentId = commentId
                )
            )
        }else{
            vm.setState(
                ToggleShowRepliesState(
                    commentId = commentId
                )
            )
        }

    }
}
