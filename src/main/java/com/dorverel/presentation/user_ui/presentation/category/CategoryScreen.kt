/*
 * Builds the Compose UI for a category page whose places come from a paged flow held in
 * CategoryUiState. CategoryScreen owns the screen-level state (the highlighted sub-category id and
 * a coroutine scope), listens to the view model's one-off effects, and renders everything inside a
 * pull-to-refresh list whose rows are added by placesList. The header, sub-category card and
 * filter buttons take uiState plus callbacks rather than the view model, so user actions travel
 * back up through lambdas such as onSearchIconClicked and onFilterClicked. Each FormState of the
 * sub-category load maps to a shimmer, a card of chips or an error panel with a retry button.
 */
package com.dorverel.presentation.user_ui.presentation.category

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBackIosNew
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.sp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.layout.ContentScale
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.navigation.NavHostController
import androidx.paging.compose.collectAsLazyPagingItems
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.BorderStroke
import coil.compose.AsyncImage
import com.dorverel.R
import com.dorverel.presentation.compose.ui.shared.FormState
import com.dorverel.presentation.compose.ui.theme.CUSTOM_MARGIN
import com.dorverel.presentation.compose.ui.theme.MEDIUM_MARGIN
import com.dorverel.presentation.compose.ui.theme.SMALL_MARGIN
import com.dorverel.presentation.compose.ui.theme.backgroundGray
import com.dorverel.presentation.compose.ui.theme.yellow
import com.dorverel.presentation.user_ui.presentation.home.CategoriesShimmer
import com.dorverel.util.PullToRefreshScreen
import com.dorverel.util.SubCategoryApi
import com.dorverel.util.apiErrorMessage
import com.dorverel.util.shimmerEffect
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * Screen entry point; categoryName and categoryId arrive from the caller and are passed unchanged
 * to the refresh call and to placesList.
 */
@Composable
fun CategoryScreen(
    navController: NavHostController,
    subCategoryVM: SubCategoryVM,
    uiState: CategoryUiState,
    categoryName: String?,
    categoryId: Int?
) {

    // Context is read once here and handed to child builders that resolve strings and messages
    // from it.
    val context = LocalContext.current
    // The highlighted item starts as the parent categoryId, which must be non-null here because !!
    // throws otherwise; remember has no key, so a later different categoryId does not reset this
    // value.
    val activeCategoryItem = remember { mutableIntStateOf(categoryId!!) }

    // The scope is tied to this composable, so a refresh launched in it is cancelled when the
    // screen leaves composition.
    val coroutineScope = rememberCoroutineScope()
    // places is null whenever uiState has no paged flow yet, and placesList receives that null as
    // is.
    val places = uiState.paginatedCategoryByFilter?.collectAsLazyPagingItems()

    // Keyed on Unit, so the collector starts once on first composition, is not restarted by
    // recompositions and is cancelled when the screen leaves composition.
    LaunchedEffect(key1 = Unit) {
        // collectLatest drops handling of an older effect when a newer one arrives; only
        // Effect.Navigation.Back acts, popping the back stack, and every other effect is ignored.
        subCategoryVM.effectFlow.collectLatest { effect ->
            // If user clicked back button
            when (effect) {
                is Effect.Navigation.Back -> { navController.popBackStack() }
                else -> {}
            }
        }
    }

    // Define the pullable area
    PullToRefreshScreen(onRefresh = { coroutineScope.launch { loadCategory(uiState, categoryId, subCategoryVM) } }) {
        // The 75 dp bottom content padding leaves empty space after the last row so it can scroll
        // above the bottom edge.
        LazyColumn(
            modifier = Modifier
                .background(backgroundGray)
                .fillMaxSize(),
            contentPadding = PaddingValues(bottom = 75.dp)
        ) {
            // placesList runs inside the LazyListScope builder, so it adds list items rather than
            // composing directly; it gets the mutable active-item holder so rows can both read and
            // change the selection.
            placesList(places, uiState, categoryId, categoryName, context, activeCategoryItem, subCategoryVM)
        }
    }

}

/**
 * Draws a 230 dp banner with the category image behind a back button, a search field and the
 * title, placed by ConstraintLayout. The typed keyword lives only in this composable and is
 * mirrored to the caller through onUpdateKeyword; the search icon and the keyboard action are both
 * built from uiState, categoryId, activeButtonTag, the keyword and onSearchIconClicked, so both
 * routes start the same search.
 */
@Composable
fun Header(
    uiState: CategoryUiState,
    activeButtonTag: Int,
    categoryId: Int?,
    modifier: Modifier,
    categoryImage: String?,
    categoryName: String?,
    onBackClicked: () -> Unit,
    onUpdateKeyword: (String) -> Unit,
    onSearchIconClicked: (Int?, search: String, sort: String) -> Unit
) {

    Box(modifier = modifier
        .fillMaxWidth()
        .height(230.dp)) {
        // The app logo shows while the image loads and when loading fails; Crop fills the whole
        // box and cuts off whatever overflows its aspect ratio.
        AsyncImage(
            model = categoryImage,
            contentDescription = null,
            modifier = Modifier.fillMaxSize(),
            placeholder = painterResource(R.drawable.app_logo),
            error = painterResource(R.drawable.app_logo),
            contentScale = ContentScale.Crop
        )

        ConstraintLayout(modifier = Modifier.fillMaxSize()) {

            // The back button's constraints take keywordField and the field's take backButton, so
            // the two are positioned relative to each other.
            val (backButton, keywordField, title) = createRefs()

            // Title and Back button
            val keyword = remember { mutableStateOf("") }
            val focusManager = LocalFocusManager.current
            val context = LocalContext.current

            // A half-transparent black disc keeps the white arrow visible over any image; clip
            // comes before clickable so the ripple stays inside the circle.
            Box(
                modifier = Modifier
                    .constrainAs(backButton, headerBackButtonConstraints(keywordField))
                    .size(40.dp)
                    .clip(CircleShape)
                    .background(Color.Black.copy(.5f), CircleShape)
                    .clickable(onClick = headerBackClick(onBackClicked)),
                contentAlignment = Alignment.Center
            ) {
                // In right-to-left layouts the arrow is turned 180 degrees so it points toward the
                // start edge.
                Icon(
                    imageVector = Icons.Filled.ArrowBackIosNew,
                    contentDescription = null,
                    modifier =  if (
                        LocalLayoutDirection.current == LayoutDirection.Rtl) Modifier.rotate(180f) else Modifier,
                    tint = Color.White
                )
            }

            // The field spans 80% of the header width and at most 54 dp in height; onAny means
            // every IME action, not just Done, runs the search helper.
            OutlinedTextField(
                modifier = Modifier
                    .constrainAs(keywordField, headerKeywordConstraints(backButton))
                    .heightIn(max = 54.dp)
                    .fillMaxWidth(.8f)
                    .border(1.dp, Color.White, RoundedCornerShape(20.dp)),
                value = keyword.value,
                onValueChange = headerKeywordChange(onUpdateKeyword, keyword),
                textStyle =  TextStyle(color = Color.White, fontWeight = FontWeight.Bold),
                placeholder = { headerPlaceholder(context) },
                leadingIcon = { headerSearchIcon(focusManager, onSearchIconClicked, uiState, categoryId, activeButtonTag, keyword) },
                trailingIcon = { headerClearIcon(focusManager, onUpdateKeyword, keyword)},
                keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
                keyboardActions = KeyboardActions(onAny = headerSearchAction(focusManager, onSearchIconClicked, uiState, categoryId, activeButtonTag, keyword)),
                singleLine = false,
                maxLines = 1,
                shape = RoundedCornerShape(20.dp)
            )

            // toString on a null categoryName shows the literal text "null".
            Text(
                modifier = Modifier.constrainAs(title, headerTitleConstraints),
                text = categoryName.toString(),
                color = Color.White,
                fontSize = 22.sp,
                fontFamily = FontFamily(Font(R.font.bahij_bold))
            )
        }
    }
}

/**
 * Renders the sub-category section from uiState.categoryState: Fetching shows a 200 dp shimmer,
 * Success shows a card of chips, Error shows a retry panel, and any other state draws nothing.
 */
@Composable
fun Categories(
    categoryId: Int?,
    uiState: CategoryUiState,
    context: Context,
    modifier: Modifier,
    activeCategoryItem: Int,
    onSetActiveCategoryItem: (newActiveItem: Int) -> Unit,
    onCategoryClicked: (categoryId: Int) -> Unit,
    onFilterClicked: (category: String, flag: String, categoryId: Int?) -> Unit
) {

    when (val categoryState = uiState.categoryState) {
        is FormState.Fetching -> {
            Box(modifier = modifier
                .height(200.dp)
                .padding(top = MEDIUM_MARGIN),
                contentAlignment = Alignment.Center) {
                CategoriesShimmer()
            }
        }
        is FormState.Success -> {
            // The chip list is built from categoryId, context and uiState; when it comes back
            // empty no card is drawn, so the section disappears entirely.
            val placesList = appendItemToCategoriesList(categoryId, context, uiState)
            if (placesList.isNotEmpty()) {
                Card(modifier = modifier
                    .wrapContentHeight()
                    .fillMaxWidth(),
                    colors = CardDefaults.cardColors(containerColor = Color.White),
                    shape = RoundedCornerShape(13.dp),
                    elevation = CardDefaults.cardElevation(5.dp)
                ) {
                    Column(modifier = Modifier
                        .fillMaxSize()
                        .padding(bottom = CUSTOM_MARGIN)) {
                        Text(text = context.getString(R.string.sub_categories),
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(start = MEDIUM_MARGIN, top = MEDIUM_MARGIN),
                            color = yellow,
                            fontSize = 18.sp,
                            fontFamily = FontFamily(Font(R.font.bahij_bold)))

                        LazyRow(modifier = Modifier.padding(top = MEDIUM_MARGIN)) {
                            // categoryChips receives the active id and both callbacks so a tapped
                            // chip can report the new selection and the category click.
                            categoryChips(placesList, activeCategoryItem, onCategoryClicked, onSetActiveCategoryItem)
                        }
                    }
                }
            }

        }
        is FormState.Error -> {
            // Keyed on categoryId and onFilterClicked, so the same lambda is reused until either
            // changes; retry reissues the sub-category request with flag "other", and categoryId
            // must be non-null when it is clicked.
            val onRetryRequest = remember(categoryId, onFilterClicked) {
                {
                    onFilterClicked(
                        SubCategoryApi.SUB_CATEGORY.value,
                        "other",
                        categoryId!!
                    )
                }
            }
            // Uses the same 200 dp height as the loading shimmer so the section keeps its size
            // when switching between these states.
            ErrorCategoryScreen(categoryState.message, 200.dp, context, modifier, onRetryRequest)
        }
        else -> {}
    }

}

/**
 * Lays out three filter toggles in one row. A button shows as selected when activeButtonTag equals
 * its string resource id, so those ids double as filter tags; each click handler gets the same
 * inputs and callbacks, including onActiveFilterChanged to move the highlight.
 */
@Composable
fun FilterButtons(
    uiState: CategoryUiState,
    categoryId: Int?,
    context: Context,
    activeButtonTag: Int,
    onActiveFilterChanged: (Int) -> Unit,
    onFilterClicked: (
        categoryType: String,
        flag: String,
        categoryId: Int?
    ) -> Unit,
    onSearchIconClicked: (
        categoroyId: Int?,
        search: String,
        sort: String
    ) -> Unit
) {
    ConstraintLayout(modifier = Modifier
        .fillMaxWidth()
        .wrapContentHeight()) {

        // The constraints chain: mostRated is placed from mostUsed and nearest from mostRated.
        val (mostUsed, mostRated, nearest) = createRefs()

        CustomButton(
            activeButtonTag == R.string.most_used,
            context.getString(R.string.most_used),
            Modifier.constrainAs(mostUsed, mostUsedConstraints),
            mostUsedClick(uiState, categoryId, onSearchIconClicked, onFilterClicked, onActiveFilterChanged)
        )

        CustomButton(
            activeButtonTag == R.string.most_rated,
            context.getString(R.string.most_rated),
            Modifier.constrainAs(mostRated, mostRatedConstraints(mostUsed)),
            mostRatedClick(uiState, categoryId, onSearchIconClicked, onFilterClicked, onActiveFilterChanged)
        )

        CustomButton(
            activeButtonTag == R.string.nearest,
            context.getString(R.string.nearest),
            Modifier.constrainAs(nearest, nearestConstraints(mostRated)),
            nearestClick(uiState, categoryId, onSearchIconClicked, onFilterClicked, onActiveFilterChanged)
        )
    }
}

@Composable
fun CustomButton(buttonColorState: Boolean, title: String, modifier: Modifier, onClicked: () -> Unit) {
    // Selected buttons are half-transparent yellow and unselected ones white; the yellow border
    // stays in both states.
    val backgroundColor = if (buttonColorState) yellow.copy(alpha = .5f) else Color.White
    // Each button takes 30% of the available width, so three fit in one row with 10% left over.
    Surface(
        modifier = modifier
            .clickable(onClick = onClicked)
            .fillMaxWidth(.3f),
        shape = MaterialTheme.shapes.small,
        color = backgroundColor,
        border = BorderStroke(1.dp, yellow)
    ) {
        Text(
            text = title,
            modifier = Modifier.padding(horizontal = SMALL_MARGIN),
            color = Color.Gray.copy(.9f),
            fontFamily = FontFamily(Font(R.font.bahij_bold)),
            textAlign = TextAlign.Center
        )
    }
}

/**
 * Centers an error message and a retry button in a column of the given height; the raw message is
 * passed through apiErrorMessage with the context before display.
 */
@Composable
fun ErrorCategoryScreen(errorMessage: String, height: Dp, context: Context,
                modifier: Modifier, onRetryRequest: () -> Unit) {
    Column(
        modifier = modifier
            .height(height)
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = apiErrorMessage(errorMessage, context),
            modifier = Modifier.fillMaxWidth(),
            color = Color.Black,
            fontFamily = FontFamily(Font(R.font.bahij_bold)),
            textAlign = TextAlign.Center
        )

        // The button only calls onRetryRequest; any loading state that follows comes from the
        // caller's handler.
        Button(
            onClick = onRetryRequest,
            modifier = Modifier
                .wrapContentWidth()
                .padding(top = SMALL_MARGIN),
            shape = RoundedCornerShape(10.dp),
            colors = ButtonDefaults.buttonColors(containerColor = yellow)
        ) {
            Text(
                text = context.getString(R.string.try_again_button),
                fontFamily = FontFamily(Font(R.font.bahij_bold))
            )
        }
    }
}

/**
 * Three placeholder rows, each split 1:3 by weight, so for a 400 dp row the boxes get about 100 dp
 * and 300 dp before padding, both 110 dp tall.
 */
@Composable
fun FilterShimmer() {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        repeat(3) {
            Row(modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top) {

                // Padding comes before clip and shimmer, so the shimmer fills only the inset area
                // and the gaps between boxes stay uncovered.
                Box(
                    modifier = Modifier
                        .weight(1f)
                        .height(110.dp)
                        .padding(start = SMALL_MARGIN, bottom = SMALL_MARGIN)
                        .clip(RoundedCornerShape(10.dp))
                        .shimmerEffect()
                )

                Box(
                    modifier = Modifier
                        .weight(3f)
                        .height(110.dp)
                        .padding(start = SMALL_MARGIN, end = SMALL_MARGIN, bottom = SMALL_MARGIN)
                        .clip(RoundedCornerShape(10.dp))
                        .shimmerEffect()
                )
            }
        }
    }
}
