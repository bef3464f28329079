package com.dorverel.presentation.user_ui.presentation.banners

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.constraintlayout.compose.ConstraintLayout
import com.dorverel.domain.model.user.chief.Data
import com.dorverel.presentation.compose.ui.shared.getSdp
import com.dorverel.presentation.compose.ui.theme.SMALL_MARGIN
import com.dorverel.presentation.compose.ui.theme.VERY_SMALL_MARGIN

/**
 * Article banner row: the white outer Box spans the full width, and a tap anywhere on the card's
 * surface calls onItemClicked.
 */
@Composable
fun UserBannerListItemArticle(
    state: UserBannerUiState,
    currentItem: Data,
    onItemClicked: () -> Unit,
    onFavoriteClicked: (likeCount: Int, screenId: Int, isFabVisible: Boolean) -> Unit
) {
    val context = LocalContext.current

    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color.White)
    ) {
        // Padding comes after height and before clickable. The margin therefore sits outside the
        // card's surface and outside its touch area, and the card is getSdp(140) minus twice
        // SMALL_MARGIN tall.
        Card(
            modifier = Modifier
                .fillMaxWidth()
                .height(getSdp(140))
                .padding(
                    start = SMALL_MARGIN,
                    top = SMALL_MARGIN,
                    end = SMALL_MARGIN,
                    bottom = SMALL_MARGIN
                )
                .clickable { onItemClicked() },
            shape = RoundedCornerShape(VERY_SMALL_MARGIN),
            colors = CardDefaults.cardColors(containerColor = Color.White),
            elevation = CardDefaults.cardElevation(defaultElevation = getSdp(2))
        ) {

            // fillMaxSize makes parent.bottom the card's bottom edge, which pins bottomContent
            // there while topContent stays at the top.
            ConstraintLayout(modifier = Modifier.fillMaxSize()) {
                val (topContent, bottomContent) = createRefs()

                Box(
                    modifier = Modifier.constrainAs(topContent) {
                        top.linkTo(parent.top)
                        start.linkTo(parent.start)
                    }
                )

                Box(
                    modifier = Modifier.constrainAs(bottomContent) {
                        bottom.linkTo(parent.bottom)
                        start.linkTo(parent.start)
                    }
                )
            }
        }
    }
}
