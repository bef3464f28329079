/*
 * Builds the rating screen, where a user picks one to five stars, writes an optional comment and
 * submits it for a place. Each child composable reads one shared AddRateScreenUiState and reports
 * user actions to AddRateVM as AddRateScreenEvent values through onEvent. The view model replies
 * through effectFlow, which the top-level screen turns into a toast and navigation. A loading
 * overlay sits on top while the screen state reports loading.
 */
package com.dorverel.presentation.user_ui.presentation.add_rate

import android.content.Context
import android.widget.Toast
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.filled.ArrowBackIosNew
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import coil.compose.AsyncImage
import com.dorverel.R
import com.dorverel.base.CommonUiEffect
import com.dorverel.presentation.compose.ui.shared.Loading
import com.dorverel.presentation.compose.ui.shared.UiText
import com.dorverel.presentation.compose.ui.shared.getSdp
import com.dorverel.presentation.compose.ui.shared.getSsp
import com.dorverel.presentation.compose.ui.theme.LARGE_MARGIN
import com.dorverel.presentation.compose.ui.theme.borderStrokeGray
import com.dorverel.presentation.compose.ui.theme.yellow
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest

@Composable
fun AddRatingScreen(
    viewModel: AddRateVM = hiltViewModel(),
    navigateUp: () -> Unit
) {
    val state = viewModel.state
    val ctx = LocalContext.current
    // The Unit key starts one collector for as long as the screen is in composition. collectLatest
    // cancels an unfinished handler when a newer effect arrives, so a later effect during the 2.5
    // second wait stops the pending navigateUp.
    LaunchedEffect(key1 = Unit) {
        viewModel.effectFlow.collectLatest {
            when (it) {
                AddRateUiEffect.ShowToast -> {
                    Toast.makeText(ctx, ctx.getString(R.string.rate_success), Toast.LENGTH_SHORT)
                        .show()
                    // The pause keeps the screen visible while the success toast shows, then
                    // leaves it.
                    delay(2500L)
                    navigateUp()
                }

                is CommonUiEffect.NavigateUp -> navigateUp()
                else -> {}
            }
        }
    }
    // Loading is declared after the Column, so it draws on top of the form while loading.
    Box(
        contentAlignment = Alignment.TopStart
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(Color.White),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Spacer(Modifier.height(24.getSdp()))
            RatingHeader(state) { viewModel.onEvent(it) }
            HorizontalDivider(
                modifier = Modifier
                    .fillMaxWidth()
                    .alpha(0.5f),
                thickness = 2.dp,
                color = borderStrokeGray
            )
            RatingUserDetails(state)
            // Tapping star i sends UpdateRate(i). The row redraws from state.userRate, so the
            // choice appears only once the view model stores it.
            LoadedRateStarNew(state.userRate) { viewModel.onEvent(AddRateScreenEvent.UpdateRate(it)) }
            Spacer(Modifier.height(16.getSdp()))
            UiText(
                text = ctx.getString(R.string.share_experience),
                modifier = Modifier.padding(start = 16.getSdp()),
                color = Color.Black
            )
            Spacer(Modifier.height(8.getSdp()))
            RatingComment(state) { viewModel.onEvent(it) }
            // The caller's modifier carries align(CenterHorizontally), which is only available in
            // this Column's scope, so it is built here and passed in.
            SendButtonNew(state, { viewModel.onEvent(it) }, ctx,
                Modifier
                    .padding(top = 32.getSdp())
                    .width(100.getSdp())
                    .align(Alignment.CenterHorizontally))
        }
        Loading(isLoading = state.screenState.isLoading)
    }
}
@Composable
fun RatingHeader(state: AddRateScreenUiState, onEvent: (AddRateScreenEvent) -> Unit){
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.getSdp()),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Box(
            modifier = Modifier
                .size(40.getSdp())
                .clip(CircleShape)
                .background(Color.Black.copy(alpha = 0.5f), shape = CircleShape)
                .clickable { onEvent(AddRateScreenEvent.OnClickBack) },
            contentAlignment = Alignment.Center
        ) {
            // Dynamic rotation based on LocalLayoutDirection
            val isRtl = LocalLayoutDirection.current == androidx.compose.ui.unit.LayoutDirection.Rtl

            Icon(
                imageVector = androidx.compose.material.icons.Icons.Filled.ArrowBackIosNew,
                contentDescription = null,
                modifier = if (isRtl) {
                    Modifier
                        .rotate(180f)
                        .size(30.getSdp())
                } else {
                    Modifier.size(30.getSdp())
                },
                tint = Color.White
            )
        }
        Spacer(Modifier.weight(1f))
        UiText(text = state.placeName, color = yellow, fontSize = 20.sp)
        // This 40 sdp gap mirrors the 40 sdp back button. The two equal weighted spacers then
        // leave the title centred in the row rather than in the space after the button.
        Spacer(Modifier.width(40.getSdp()))
        Spacer(Modifier.weight(1f))
    }
}
@Composable
fun RatingUserDetails(state: AddRateScreenUiState){
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.getSdp()),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        AsyncImage(
            model = state.userImage,
            contentDescription = null,
            modifier = Modifier
                .size(60.getSdp())
                .clip(CircleShape),
            placeholder = painterResource(id = R.drawable.app_logo),
            error = painterResource(id = R.drawable.app_logo),
            contentScale = ContentScale.Crop
        )
        Spacer(Modifier.width(16.getSdp()))
        UiText(text = state.userName, color = Color.Black)
    }
}
@Composable
fun LoadedRateStarNew(
    activeStar: Int,
    onActiveStarChange: (Int) -> Unit,
) {
    Row(
        modifier = Modifier.padding(horizontal = 16.getSdp()),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        Spacer(Modifier.weight(1f))
        // Star i is filled when i is at most activeStar. For activeStar = 3, stars 1 to 3 are
        // filled and 4 and 5 are empty. A value of 0 leaves all five empty, and any value above 5
        // fills all five.
        for (i in 1..5) {
            val resource = if (i <= activeStar) R.drawable.ic_star
                            else R.drawable.ic_no_star
            EmptyRateStarsNew(resource){
                onActiveStarChange(i)
            }
            // The check leaves no gap after the fifth star, so there are four LARGE_MARGIN gaps
            // between stars. The weighted spacers on both ends centre the group.
            if (i != 5) {
                Spacer(
                    modifier = Modifier.size(LARGE_MARGIN)
                )
            }
        }
        Spacer(Modifier.weight(1f))
    }
}
@Composable
fun EmptyRateStarsNew(star: Int = R.drawable.ic_no_star, onClicked: () -> Unit = {}) {
    Image(
        painter = painterResource(star),
        contentDescription = "",
        modifier = Modifier
            .size(40.dp)
            .clickable(onClick = onClicked) // ✅ To zamienia gwiazdkę w przycisk
    )
}
@Composable
fun RatingComment(
    state: AddRateScreenUiState,
    onEvent: (AddRateScreenEvent) -> Unit
) {
    OutlinedTextField(
        modifier = Modifier
            .fillMaxWidth()
            .height(250.getSdp())
            .padding(horizontal = 16.getSdp()),
        value = state.textField.value,
        onValueChange = { onEvent(AddRateScreenEvent.UpdateTextField(it)) },
        placeholder = { Text(text = "") }
    )
}
@Composable
fun SendButtonNew(
    state: AddRateScreenUiState,
    onEvent: (AddRateScreenEvent) -> Unit,
    context: Context,
    modifier: Modifier
){
    Button(
        onClick = {
            if (state.userRate == 0) {
                Toast.makeText(context, context.getString(R.string.enter_your_rate), Toast.LENGTH_SHORT)
                    .show()
            } else {
                onEvent(AddRateScreenEvent.AddRate)
            }
        },
        modifier = modifier,
        shape = RoundedCornerShape(10.getSdp()),
        colors = ButtonDefaults.buttonColors(
            containerColor = yellow
        )
    ) {
        UiText(
            text = context.getString(R.string.share),
            fontSize = 16.getSsp()
        )
    }
}
