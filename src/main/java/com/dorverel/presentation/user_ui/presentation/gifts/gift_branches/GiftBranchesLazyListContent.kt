/*
 * Builds the lazy-list rows for the gift branches screen from one GiftBranchesUiState snapshot.
 * The class is itself a (LazyListScope) -> Unit, so an instance can be passed straight to a lazy
 * list as its content. invoke adds a header row first, then rows chosen by screenState. The branch
 * rows and the bottom section share the same expanded and size flags, while the click counter goes
 * only to the bottom section. Button clicks are forwarded to GiftBranchesVM as events.
 */
package com.dorverel.presentation.user_ui.presentation.gifts.gift_branches

import android.content.Context
import android.widget.Toast

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.dp

import com.dorverel.data.dtos.user.branches.offer_branches.Data
import com.dorverel.presentation.compose.ui.shared.FormState
import com.dorverel.presentation.user_ui.presentation.place_details.Space

internal class GiftBranchesLazyListContent(
    private val uiState: GiftBranchesUiState,
    private val giftsVM: GiftBranchesVM,
    private val context: Context,
    private val isBranchesExpanded: MutableState<Boolean>,
    private val isBranchesBigger3: MutableState<Boolean>,
    private val timesClickedOnExpandBranches: MutableIntState
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        with(scope) {

            item {
                GiftBranchesHeaderContent(uiState, giftsVM)
            }

            // Only Error, Fetching and a state equal to Success(null) add rows; any other state,
            // such as Success with a payload, leaves just the header.
            when (uiState.screenState) {
                is FormState.Error -> {
                    item {
                        GiftBranchesErrorContent(context,uiState)
                    }
                }
                FormState.Fetching -> {
                    item { GiftBranchesShimmerContent() }
                }
                FormState.Success(null) ->
                {
                    item {
                        GiftExpandBranchesHeaderContent()
                    }
                    // The null-or-empty check keeps the following !! from throwing; an empty list
                    // skips the branch rows but still shows the bottom section.
                    if (!uiState.giftBranches.data.isNullOrEmpty()) {
                        itemsIndexed(
                            uiState.giftBranches.data!!
                        ) { index, item: Data ->
                            BranchesForGift(giftsVM,isBranchesExpanded,isBranchesBigger3,index,item,uiState.giftBranches.data!!)
                        }
                    }
                    item {
                        BottomGiftSection(isBranchesBigger3,isBranchesExpanded,timesClickedOnExpandBranches)
                        Space(height = 30.dp)
                        Conditions(uiState) {
                            // A gift code of "-1" blocks the action; its message is shown instead
                            if(uiState.gifts.data?.code== "-1" ){
                                Toast.makeText(context,uiState.gifts.data!!.msg,Toast.LENGTH_SHORT).show()
                            }
                            else{
                                giftsVM.onEvent(GiftBranchesScreenEvent.OnButtonClicked)
                            }
                        }
                    }
                }
                else -> {}

            }
        }
    }
}
