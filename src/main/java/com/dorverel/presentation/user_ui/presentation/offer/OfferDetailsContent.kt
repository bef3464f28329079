/*
 * Fills a lazy list with the offer details screen: a header item first, then content chosen by the
 * branches loading state. Fetching adds one placeholder item, Success adds the branch rows, a
 * bottom section and the conditions, and Error adds an error card whose retry calls the delegate's
 * refresh. The class is itself a function over LazyListScope, so an instance can be passed
 * wherever a lazy list content lambda is expected.
 */
package com.dorverel.presentation.user_ui.presentation.offer

import android.content.Context
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.dp
import com.dorverel.R
import com.dorverel.presentation.compose.ui.shared.FormState
import com.dorverel.presentation.user_ui.presentation.place_details.Space
import com.dorverel.presentation.user_ui.presentation.place_details.TopSection
import com.dorverel.util.apiErrorMessage

/**
 * The same expansion states and click counter are passed to every branch row and to the bottom
 * section, so those items share one set of values.
 */
private class OfferDetailsContent(
    private val uiState: OfferDetailsScreenUiState,
    private val delegate: OfferDetailsScreenDelegate,
    private val context: Context,
    private val isBranchesExpanded: MutableState<Boolean>,
    private val isBranchesBigger3: MutableState<Boolean>,
    private val timesClickedOnExpandBranches: MutableIntState
) : (LazyListScope) -> Unit {


    override fun invoke(lazyColumn: LazyListScope) {
        with(lazyColumn) {
            item {
                OfferDetailsHeader(uiState, delegate)
            }

            /*
                Fetching shows a placeholder item, Success shows the branches and conditions,
                Error shows an error card with a refresh action
            */
            if (uiState.branchesState is FormState.Fetching) {
                item {
                    OfferDetailsScreenLambda1()
                }
            }
            else if (uiState.branchesState is FormState.Success) {
                // If data is null or empty, no branch items are added, but the Conditions item
                // below is still shown.
                uiState.offerDetails.data?.let { branchesList ->

                    if (branchesList.isNotEmpty()) {

                        item {
                            TopSection(context.getString(R.string.offer_valid_in_branches))
                        }

                        // Each row gets its index and the whole list, so a row can relate its
                        // position to the list size.
                        itemsIndexed(branchesList) { index, singleBranch ->
                            BranchesForOffer(
                                isBranchesExpanded,
                                isBranchesBigger3,
                                index,
                                singleBranch,
                                branchesList,
                                delegate
                            )

                        }

                        // The bottom section and a 30 dp spacer share one item placed after the
                        // last branch row.
                        item {
                            BottomOfferSection(
                                isBranchesBigger3,
                                isBranchesExpanded,
                                timesClickedOnExpandBranches,
                                delegate,
                                branchesList
                            )
                            Space(30.dp)
                        }
                    }
                } // END : BRANCHES LAYOUT

                item {
                    Conditions(delegate, uiState)
                }

            }

            else if (uiState.branchesState is FormState.Error) {
                // The message is cast out explicitly because the check above does not smart-cast
                // the uiState property.
                item {
                    ErrorOfferUI(
                        errorText = (uiState.branchesState as FormState.Error).message.apiErrorMessage(context),
                        imageWidth = 200.dp,
                        context = context,
                        refreshClicked = { delegate.refreshScreen() })
                }
            }

        }
    }
}
