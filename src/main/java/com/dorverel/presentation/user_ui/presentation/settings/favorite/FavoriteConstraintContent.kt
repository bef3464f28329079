/*
 * Builds the body of the favourite-places screen inside a ConstraintLayout scope, choosing one
 * main element from the current screen state and placing it together with a back button and a
 * title. Each call first writes contentTracker, so any measurement that reads it runs again. It
 * then resets the scope and creates six references in a fixed order. The loading shimmer, the
 * list, the empty message and the error message all hang below the title. The title is aligned to
 * the back button, which is pinned near the top-start corner. After the children are emitted, a
 * remembered FavoriteConstraintSideEffect built from the scope, start, end and channel is
 * registered to run after each successful composition.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package com.dorverel.presentation.user_ui.presentation.settings.favorite

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBackIosNew
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.node.Ref
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.dorverel.R
import com.dorverel.presentation.compose.ui.shared.FormState
import com.dorverel.presentation.compose.ui.theme.backgroundGray
import com.dorverel.presentation.compose.ui.theme.mediumAlphaBlack
import com.dorverel.presentation.compose.ui.theme.yellow
import kotlinx.coroutines.channels.Channel

class FavoriteConstraintContent(
	private val contentTracker: MutableState<Unit>,
	private val compositionSource: Ref<CompositionSource>,
	private val scope: ConstraintLayoutScope,
	private val channel: Channel<*>,
	private val start: MutableState<*>,
	private val end: MutableState<*>,
	private val uiState: FavoriteScreenUiState,
	private val delegate: FavoriteScreenDelegate,
	private val dirty: Int,
) {
	@Composable
	operator fun invoke() {
		// Written on every composition so that a measure pass reading this same state is
		// invalidated and runs again after the content changes.
		contentTracker.value = Unit
		// Only a source that is still Unknown becomes Content; any other value is left as it is.
		if (compositionSource.value == CompositionSource.Unknown) {
			compositionSource.value = CompositionSource.Content
		}
		// The scope is reset before references are created, so each composition builds its
		// constraints from a fresh scope.
		scope.reset()
		// The six references are handed out in a fixed order, and their order alone decides each
		// one's role below.
		val refs = scope.createRefs()
		val backButton = refs.component1()
		val title = refs.component2()
		val favoriteList = refs.component3()
		val shimmer = refs.component4()
		val errorText = refs.component5()
		val emptyText = refs.component6()
		val screenState = uiState.screenState
		// Fetching shows the shimmer. Success shows either the list or the empty message. Any
		// other state falls through to the error text.
		if (screenState is FormState.Fetching) {
			val shimmerModifier = with(scope) {
				Modifier.constrainAs(shimmer) {
					top.linkTo(title.bottom, 16.dp)
					start.linkTo(parent.start)
					end.linkTo(parent.end)
				}
			}
			FavoriteShimmer(shimmerModifier)
		} else {
			if (screenState is FormState.Success) {
				val myPlaceList = uiState.places.topPlace
				val list = myPlaceList?.places
				// A null topPlace, a null places list or an empty list all lead to the empty
				// message.
				if (!list.isNullOrEmpty()) {
					// The background is applied before fillMaxSize, so the gray covers the full
					// area. The 120 dp bottom padding is then applied inside it.
					val listModifier = with(scope) {
						Modifier.constrainAs(favoriteList) {
							top.linkTo(title.bottom, 16.dp)
							start.linkTo(parent.start)
							end.linkTo(parent.end)
						}
					}.background(backgroundGray).fillMaxSize()
						.padding(
							bottom = 120.dp
						)
					LazyColumn(
						modifier = listModifier,
						content = {
							items(list) { place ->
								FavoriteListItem(place, delegate)
							}
						}
					)
				} else {
					// The empty message is linked between the title's bottom and the parent's
					// bottom, so it sits vertically centred in the space left below the title.
					val emptyModifier = with(scope) {
						Modifier.constrainAs(emptyText) {
							top.linkTo(title.bottom)
							bottom.linkTo(parent.bottom)
							centerHorizontallyTo(parent)
						}
					}.fillMaxWidth().padding(16.dp)
					Text(
						text = stringResource(id = R.string.favorite_list_empty),
						modifier = emptyModifier,
						textAlign = TextAlign.Center,
						fontFamily = FontFamily(Font(R.font.bahij_bold)),
						fontSize = 18.sp,
						color = Color.Black
					)
				}
			} else {
				val errorModifier = with(scope) {
					Modifier.constrainAs(errorText) {
						top.linkTo(title.bottom)
						bottom.linkTo(parent.bottom)
						centerHorizontallyTo(parent)
					}
				}.fillMaxWidth().padding(16.dp)
				Text(
					text = stringResource(id = R.string.something_went_work),
					modifier = errorModifier,
					textAlign = TextAlign.Center,
					fontFamily = FontFamily(Font(R.font.bahij_bold)),
					fontSize = 18.sp,
					color = Color.Black
				)
			}
		}
		// The button is a 40 dp circle placed 16 dp from the parent's top and start. clip comes
		// before background so that the background is drawn as a circle.
		val backButtonModifier = with(scope) {
			Modifier.constrainAs(backButton) {
				top.linkTo(parent.top, 16.dp)
				start.linkTo(parent.start, 16.dp)
			}
		}.size(40.dp).clip(CircleShape).background(mediumAlphaBlack).clickable {
			// A tap is handed to the delegate, which decides how to go back.
			delegate.popBack()
		}
		val alignment = Alignment.Center
		Box(
			modifier = backButtonModifier,
			contentAlignment = alignment
		) {
			Icon(
				imageVector = Icons.Filled.ArrowBackIosNew,
				contentDescription = null,
				// Mirror the back arrow for right-to-left layouts
				modifier = if (LocalLayoutDirection.current == LayoutDirection.Rtl) Modifier.rotate(180F) else Modifier,
				tint = Color.White
			)
		}
		Text(
			text = stringResource(id = R.string.favorite_places),
			modifier = with(scope) {
				// The title is linked to both the top and bottom of the back button, so it is
				// centred vertically on the button while staying centred across the parent.
				Modifier.constrainAs(title) {
					top.linkTo(backButton.top)
					bottom.linkTo(backButton.bottom)
					centerHorizontallyTo(parent)
				}
			},
			color = yellow,
			fontFamily = FontFamily(Font(R.font.bahij_bold)),
			fontSize = 18.sp
		)
		// Keyed only on scope and channel, so the effect object is rebuilt only when one of those
		// two changes; a change in start or end alone reuses the old object.
		val effect = remember(scope, channel) {
			FavoriteConstraintSideEffect(
				scope,
				start,
				end,
				channel
			)
		}
		SideEffect(effect)
	}
}
