/*
 * Renders the withdraw banner item: the header, the second content section, and a full-width
 * request-money button that shows loading while the request-money state is Fetching. The button
 * passes its click to BannerDetailsRequestMoneyAction. The view model's resulting
 * requestMoneyState then drives what happens on recomposition. On success, a short toast confirms
 * the operation and navigation moves to the wallet, popping up to home. On error, the message is
 * shown as a toast and the state is reset.
 */
package com.dorverel.presentation.user_ui.presentation.banners

import android.content.Context
import android.widget.Toast
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavHostController
import com.dorverel.R
import com.dorverel.presentation.compose.ui.shared.FormState
import com.dorverel.presentation.compose.ui.shared.DorverelActionButton
import com.dorverel.presentation.compose.ui.shared.DorverelButtonStyle
import com.dorverel.presentation.compose.ui.theme.MEDIUM_MARGIN
import com.dorverel.presentation.compose.ui.theme.VERY_SMALL_MARGIN
import com.dorverel.presentation.compose.ui.theme.primary
import com.dorverel.presentation.navigation.user.MainUserNavigation
import com.dorverel.util.navigateSafelyWithPopUp

internal class BannerDetailsWithdrawItem(
    private val uiState: BannersScreenUiState,
    private val bannersVM: BannersVM,
    private val context: Context,
    private val navController: NavHostController,
) : @Composable LazyItemScope.() -> Unit {
    @Composable
    override fun LazyItemScope.invoke() {
        ArticleDetailsHeader(uiState, bannersVM)
        Spacer(modifier = Modifier.height(MEDIUM_MARGIN))
        ArticleDetailsSection2(uiState, bannersVM)
        Spacer(modifier = Modifier.height(VERY_SMALL_MARGIN))
        // Fetching is compared with == as a single value, while Success and Error are matched by
        // type below.
        val isFetching = uiState.requestMoneyState == FormState.Fetching
        DorverelActionButton(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = MEDIUM_MARGIN),
            color = primary,
            style = DorverelButtonStyle.Secondary,
            text = stringResource(id = R.string.request_money),
            onClick = BannerDetailsRequestMoneyAction(bannersVM, uiState),
            isLoading = isFetching,
        )
        if (uiState.requestMoneyState is FormState.Success) {
            // Keyed on the state, so the toast and navigation run once for each distinct Success
            // value rather than on every recomposition.
            LaunchedEffect(uiState.requestMoneyState) {
                Toast.makeText(context, context.getString(R.string.operation_done), Toast.LENGTH_SHORT).show()
                // The route ends in the literal false, giving the Wallet route followed by
                // "/false".
                navigateSafelyWithPopUp(
                    navController,
                    route = MainUserNavigation.Wallet.route + "/${false}",
                    popUp = MainUserNavigation.Home.route,
                    false,
                )
            }
        } else if (uiState.requestMoneyState is FormState.Error) {
            // This runs directly during composition rather than inside an effect. Resetting the
            // state straight after the toast keeps the next recomposition from showing the message
            // again.
            Toast.makeText(context, (uiState.requestMoneyState as FormState.Error).message, Toast.LENGTH_SHORT).show()
            bannersVM.resetRequestMoneyState()
        }
    }
}
