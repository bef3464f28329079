/*
 * Renders the user's wallet screen in Compose from the state held by UserWalletViewModel. The
 * screen shows a connection error, a guest view or the wallet content, depending on that state.
 * UserWalletScreen reads the state and the paged transactions, sends the device country to the
 * view model once, and passes the view model's navigation effects on to the caller's callbacks.
 * Every child composable sends user actions back as UserWalletUIEvent values through a single
 * onEvent lambda, so nothing here keeps state of its own. WalletScreenContent puts everything in
 * one LazyColumn: first the account header and card, then either the paged transaction log with
 * its load states, or the verify-phone sheet, or the QR replacement card.
 */
package com.dorverel.presentation.user_ui.presentation.wallet

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import com.dorverel.presentation.compose.ui.theme.BIG_MARGIN
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import com.dorverel.R
import com.dorverel.base.CommonUiEffect
import com.dorverel.domain.model.user.wallet.Data
import com.dorverel.presentation.compose.ui.shared.ConnectionError
import com.dorverel.presentation.compose.ui.shared.RefresherScreen
import com.dorverel.presentation.compose.ui.shared.ScreenContentHandler
import com.dorverel.presentation.compose.ui.shared.VerifyPhoneNumberBottomSheet
import com.dorverel.presentation.compose.ui.shared.DorverelButtonStyle
import com.dorverel.presentation.compose.ui.theme.backgroundGray
import com.dorverel.presentation.compose.ui.theme.yellow
import com.dorverel.util.getActivity
import com.dorverel.util.getCountry
import kotlinx.coroutines.flow.collectLatest

/**
 * Entry composable of the wallet route. By default hiltViewModel() supplies the view model scoped
 * to the current ViewModelStoreOwner, so recomposition and configuration changes reuse the same
 * instance and its state.
 */
@Composable
fun UserWalletScreen(
    userWalletViewModel: UserWalletViewModel = hiltViewModel(),
    navigateToScreen: (String) -> Unit,
    navigateUp: (route: String?) -> Unit,
) {
    val context = LocalContext.current

    val state = userWalletViewModel.state
    // The same LazyPagingItems is passed down to WalletScreenContent, so the load-state checks and
    // the item reads there work on one paging snapshot.
    val paginatedTransactions = userWalletViewModel.paginatedTransactions.collectAsLazyPagingItems()

    // Keyed on Unit, this runs once when the screen enters composition and is cancelled when it
    // leaves. The country event has to come before collectLatest, because collectLatest suspends
    // for the rest of the effect and any code after it would never run.
    LaunchedEffect(Unit) {
        // When there is no activity or no country, no event is sent and the view model keeps its
        // own default.
        context.getActivity()?.getCountry()?.also {
            userWalletViewModel.onEvent(UserWalletUIEvent.OnGetCurrentCountryCode(it))
        }

        // collectLatest cancels the handling of one effect if a newer one arrives. Any
        // CommonUiEffect other than Navigate and NavigateUp is ignored by this screen.
        userWalletViewModel.effectFlow.collectLatest {
            when (it) {
                is CommonUiEffect.Navigate -> {
                    navigateToScreen(it.route)
                }
                is CommonUiEffect.NavigateUp -> {
                    navigateUp(it.route)
                }

                else -> {}
            }
        }
    }

    RefresherScreen(
        onSwiped = { userWalletViewModel.onEvent(UserWalletUIEvent.OnRefreshScreen) },
        indicatorColor = yellow
    ) {
        // The branch order sets priority: offline first, then guest, then content. A null
        // isNetworkActive does not show the error. A null isUserGuest counts as a guest, so wallet
        // content appears only once isUserGuest is exactly false.
        when {
            state.isNetworkActive == false -> {
                ConnectionError(
                    state = true,
                    errorMessage = stringResource(id = R.string.check_your_internet_connection),
                    buttonStyle = DorverelButtonStyle.Secondary,
                    onClickTryAgain = {
                        userWalletViewModel.onEvent(
                            UserWalletUIEvent.OnRefreshScreen
                        )
                    }
                )
            }

            state.isUserGuest != false -> {
                UserGuest(state) {
                    userWalletViewModel.onEvent(it)
                }
            }

            else -> {
                WalletScreenContent(paginatedTransactions, context, state) {
                    userWalletViewModel.onEvent(
                        it
                    )
                }
            }
        }
    }
}

/**
 * Lays out the wallet for a signed-in user. The paging items and context come in from
 * UserWalletScreen, and every action goes back out through onEvent.
 */
@Composable
fun WalletScreenContent(
    paginatedTransactions: LazyPagingItems<Data>,
    context: Context,
    state: UserWalletUiState,
    onEvent: (UserWalletUIEvent) -> Unit
) {

    Box(contentAlignment = Alignment.TopStart) {
        // The 75 dp bottom padding lets the last row scroll that far above the list's bottom edge.
        LazyColumn(
            modifier = Modifier
                .fillMaxSize()
                .background(backgroundGray),
            contentPadding = PaddingValues(bottom = 75.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The header and the selectable card share one ScreenContentHandler driven by
            // accountState. Its retry sends OnRefreshScreen, which also reaches the QR and
            // transaction sections below.
            item {
                ScreenContentHandler(
                    state = state.accountState,
                    shimmerContent = {
                        AccountLoadingContent()
                    },
                    onRetry = {
                        onEvent(UserWalletUIEvent.OnRefreshScreen)
                    },
                    screenContent = {
                    WalletHeader(state) {
                        onEvent(it)
                    }

                    SelectableCard(state = state) {
                        onEvent(it)
                    }
                })
            }

            // isLogActive chooses between the transaction log and the verify-phone or QR branch.
            // Only one of the two is ever in the list.
            if (state.isLogActive) {
                // Only the refresh state picks the main log content. Loading of later pages is
                // handled on its own further down.
                when (paginatedTransactions.loadState.refresh) {
                    is LoadState.Error -> {
                        item {
                            ConnectionError(
                                state = true,
                                errorMessage = stringResource(id = R.string.failed_to_load_transactions),
                                buttonStyle = DorverelButtonStyle.Secondary,
                                onClickTryAgain = {
                                    onEvent(
                                        UserWalletUIEvent.OnRefreshScreen
                                    )
                                }
                            )
                        }
                    }

                    LoadState.Loading -> {
                        item {
                            LoadingContent()
                        }
                    }

                    is LoadState.NotLoading -> {
                        item {
                            LogHeader(state) {
                                onEvent(it)
                            }
                        }
                        // The empty message needs both zero items and isGetWalletTransactionData.
                        // If the flag is false and there are zero items, the else branch calls
                        // items(0), which draws nothing, so only LogHeader is shown.
                        if (paginatedTransactions.itemCount == 0 && state.isGetWalletTransactionData)
                            item {
                                EmptyLogContent()
                            }
                        else {

                            items(paginatedTransactions.itemCount) {
                                // Reading an index through the get operator tells Paging which
                                // item is being accessed, and this can start loading the next
                                // page. A null placeholder draws no content for that row.
                                val item = paginatedTransactions[it]

                                item?.let { data ->
                                    if (data.isHeader == true) {
                                        data.section?.let { section ->
                                            MonthName(
                                                section, context,
                                                state.chosenYear.toString()
                                            )
                                        }
                                    } else LogListItem(state, data)
                                }
                            }
                        }
                    }
                }

                // This check is separate from the refresh state, so the shimmer is appended below
                // the loaded rows while a later page is loading.
                if (paginatedTransactions.loadState.append is LoadState.Loading) {
                    item {
                        LoadingContent()
                    }
                }
            } else {
                // While the verify-phone sheet is shown, it takes the place of the QR replacement
                // card.
                if (state.showVerifyPhoneBottomSheet) {
                    item {
                        VerifyPhoneNumberBottomSheet(
                            onDismiss = { onEvent(UserWalletUIEvent.DismissOtpVerification) },
                            onClickVerify = {
                                onEvent(
                                    UserWalletUIEvent.NavigateToVerifyPhoneNumber
                                )
                            }
                        )
                    }
                } else {
                    item {
                        // The empty shimmerContent leaves this slot blank while the QR code loads.
                        ScreenContentHandler(
                            state = state.qrCodeState,
                            shimmerContent = {},
                            onRetry = {
                                onEvent(UserWalletUIEvent.OnRefreshScreen)
                            },
                            screenContent = {
                            ReplaceCard(state = state)
                        })
                    }
                }
            }
        }
    }

}

// Account card placeholder while the balance loads.
@Composable
private fun AccountLoadingContent() = AccountShimmer()

// Transactions placeholder, 10 dp below the row above it.
@Composable
private fun LoadingContent() {
    Spacer(Modifier.height(10.dp))
    TransactionsShimmer()
}

// Centred "no transactions" message of an empty log.
@Composable
private fun EmptyLogContent() {
    Text(
        stringResource(R.string.no_transactions),
        Modifier
            .fillMaxWidth()
            .padding(top = BIG_MARGIN),
        Color.Black,
        fontFamily = FontFamily(Font(R.font.bahij_bold)),
        textAlign = TextAlign.Center
    )
}
