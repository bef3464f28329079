/*
 * Lays out one offer entry inside a shared ConstraintLayoutScope: the merchant name, distance,
 * review count and stars, the average rating, an open or closed status, optional opening and
 * availability notes, and an arrow icon. Each invocation records that the content ran, saves the
 * scope's helper hash, resets the scope, creates fresh references and constrains every child to
 * them. The order matters: the hash is read before reset and compared after all children are
 * placed. If constraint helpers changed while the content was built, the owner is notified through
 * a side effect once composition completes.
 */
package com.dorverel.presentation.user_ui.presentation.offer

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Divider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.dorverel.R
import com.dorverel.data.dtos.user.branches.offer_branches.Data
import com.dorverel.presentation.compose.ui.theme.SMALL_MARGIN
import com.dorverel.presentation.compose.ui.theme.borderStrokeGray
import com.dorverel.presentation.compose.ui.theme.customRed
import com.dorverel.presentation.compose.ui.theme.green
import com.dorverel.presentation.compose.ui.theme.yellow
import com.dorverel.presentation.user_ui.presentation.place_details.PlaceReview
import com.dorverel.presentation.user_ui.presentation.place_details.formatDistance
import com.dorverel.util.displayNextOpenOrClose

/**
 * The scope is shared with the caller and changed by every invocation; contentTracker is written
 * each time the content runs, and onHelpersChanged is only called when the helper hash differs
 * after building.
 */
class ListItemMoreConstraintLayoutContent(
    private val contentTracker: MutableState<Unit>, private val scope: ConstraintLayoutScope,
    private val onHelpersChanged: () -> Unit, private val currentItem: Data
) {
    /**
     * The invoke operator lets an instance be called like a composable function, so it can serve
     * directly as layout content.
     */
    @Composable
    operator fun invoke() {
        // Mark the content as recomposed and remember the helpers state before rebuilding the scope
        contentTracker.value = Unit
        // Read before reset, so a later comparison shows whether building this content changed the
        // helpers.
        val helpersHashCode = scope.helpersHashCode
        // Clears references and constraints from the previous pass so each recomposition starts
        // from an empty scope.
        scope.reset()
        val context = LocalContext.current
        // All eleven references are created on every pass, even openRef and availableAtRef, which
        // are only constrained when the place branch below runs.
        val (nameRef,dividerRef,distanceRef,ratingRef,countRef,averageRef,imageTimeRef,
            statusRef,imageArrowRef,
            openRef,availableAtRef
        ) = scope.createRefs()

        with(scope) {
            Divider(
                modifier = Modifier.constrainAs(dividerRef) {
                    top.linkTo(parent.top, margin = 0.dp)
                    start.linkTo(parent.start, margin = 0.dp)
                    end.linkTo(parent.end, margin = 0.dp)
                }.alpha(0.5f),
                color = borderStrokeGray, thickness = 1.dp
            )

            Text(
                currentItem.merchantName.toString(),
                Modifier.constrainAs(nameRef) {

                    // The name sits below the divider, aligned with the divider's start.
                    top.linkTo(dividerRef.bottom, margin = SMALL_MARGIN)
                    start.linkTo(
                        dividerRef.start, margin = SMALL_MARGIN
                    )
                } ,
                Color.Gray,
                fontSize = 12.sp,
                fontFamily = FontFamily( Font(R.font.bahij_bold))
            )

            Text(
                formatDistance(currentItem.distance,context),
                Modifier.constrainAs(distanceRef) {
                    // The distance is centred horizontally over the name's span and shares its
                    // bottom edge.
                    bottom.linkTo(nameRef.bottom, margin = 0.dp)
                    start.linkTo(nameRef.start, margin = 0.dp)
                    end.linkTo(nameRef.end, margin = 0.dp)
                }.alpha(0.5f),
                Color.Gray, fontSize = 12.sp, fontFamily = FontFamily(
                    Font(R.font.bahij_bold)
                )
            )

            Text(
                  currentItem.countReview.toString(),
                Modifier.constrainAs(countRef) {
                    // The count and the rating row point at each other, so editing either block
                    // changes where both land.
                    bottom.linkTo(ratingRef.bottom, margin = 0.dp)
                    end.linkTo(ratingRef.start, margin = 16.dp)
                },
                Color.Gray,
                fontFamily = FontFamily(
                    Font(R.font.bahij_bold)
                )
            )
            Row(
                Modifier.constrainAs(ratingRef) {
                    start.linkTo(nameRef.start, margin = SMALL_MARGIN)
                    end.linkTo(countRef.start, margin = 0.dp)
                    bottom.linkTo(countRef.bottom, margin = 0.dp)
                    top.linkTo(countRef.top, margin = 0.dp)

                }
                  , verticalAlignment = Alignment.Top){
                // A null average is passed on as null rather than converted.
                PlaceReview(currentItem.reviewsAverage?.toByte(), 15.dp)
            }

            Text(
                currentItem.reviewsAverage?.toString() ?: "",
                Modifier.constrainAs(averageRef) {
                    bottom.linkTo(ratingRef.bottom, margin = 0.dp)
                    start.linkTo(ratingRef.start, margin = 0.dp)
                    end.linkTo(ratingRef.end, margin = 0.dp)
                },
                Color.Gray,
                fontFamily = FontFamily(
                    Font(R.font.bahij_bold)
                )
            )

            // The empty content description gives no label for accessibility. The icon uses the
            // same constraints as the distance, so it is also centred over the name and
            // bottom-aligned with it.
            Icon(
                painterResource(id = R.drawable.ic_time),
                 "",
                modifier = Modifier.constrainAs(imageTimeRef) {
                    bottom.linkTo(nameRef.bottom, margin = 0.dp)
                    start.linkTo(nameRef.start, margin = 0.dp)
                    end.linkTo(nameRef.end, margin = 0.dp)
                },
                tint = yellow
            )

            // Only the four known status strings get a label; any other value, including null,
            // yields empty text, so the status Text still exists for the views constrained to it.
            // For example, "24" shows the open_24_hour string.
            val text = when (currentItem.isOpen) {
                "open" -> {
                    stringResource(id = R.string.open)
                }
                "close" -> {
                    stringResource(id = R.string.closed)
                }
                "close_all_day" -> {
                    stringResource(id = R.string.close_all_day)
                }
                "24" -> {
                    stringResource(id = R.string.open_24_hour)
                }
                else -> ""
            }

            Text(
               text,
                Modifier.constrainAs(statusRef) {
                    bottom.linkTo(imageTimeRef.bottom, margin = 0.dp)
                    start.linkTo(imageTimeRef.start, margin = 0.dp)
                    end.linkTo(imageTimeRef.end, margin = 0.dp)
                },
                color = if(currentItem.isOpen=="close"|| currentItem.isOpen=="close_all_day")customRed else green,
                fontSize = 12.sp,
                fontFamily = FontFamily(Font(R.font.bahij_bold))
            )

              // The null check matters because two null ids would otherwise compare equal and show
              // the place notes.
              if (currentItem.id != null && currentItem.id==currentItem.placeId){
                  // A value of 1 gives ". " plus the opening string and 0 gives ". " plus the
                  // closing string; any other value leaves the text empty, but the Text is still
                  // placed.
                  val textValue = when (currentItem.isOpened) {
                      1 -> {". "+   stringResource(id = R.string.opening)
                      }
                      0 -> {". "  + stringResource(id = R.string.closeing)
                      }
                      else -> ""
                  }
                    Text(
                        textValue,
                        modifier =
                            Modifier.constrainAs(openRef) {
                                top.linkTo(statusRef.top, margin = 0.dp)
                                // Starts after the status text; the visible gap is the 2dp
                                // constraint margin plus SMALL_MARGIN padding.
                                start.linkTo(statusRef.end, margin = 2.dp)
                            }
                                .padding(start = SMALL_MARGIN)

                        , Color.Gray, fontFamily = FontFamily(
                            Font(R.font.bahij_bold)
                        )
                    )

                  // Nested in the place branch because it is constrained to openRef, which is only
                  // constrained inside that branch; a blank availableAt adds nothing.
                  if (currentItem.availableAt.isNotBlank()) {
                        // The formatted string from displayNextOpenOrClose is shown as it is
                        // returned.
                        val finalText = displayNextOpenOrClose(context, currentItem.availableAt)
                        Text(
                            finalText,
                            modifier =
                                Modifier.constrainAs(availableAtRef) {
                                    top.linkTo(openRef.top, margin = 0.dp)
                                    start.linkTo(openRef.end, margin = 2.dp)
                                }
                                    .padding(start = SMALL_MARGIN)

                            , Color.Gray, fontFamily = FontFamily(
                                Font(R.font.bahij_bold)
                            )
                        )
                    }
                }


            Icon(
                painterResource(id = R.drawable.icon_arrow_left),
                contentDescription = "",
                modifier = Modifier.constrainAs(imageArrowRef) {
                    top.linkTo(statusRef.top, margin = 0.dp)
                    // Top-aligned with the status line and held 16dp from the parent's end,
                    // regardless of the optional texts.
                    end.linkTo(parent.end, margin = 16.dp)
                },
                tint = yellow
            )
        }
        // Helpers changed while building the layout, so notify after composition
        if (scope.helpersHashCode != helpersHashCode) {
            // SideEffect runs the callback after the composition is applied, not while composing.
            SideEffect(onHelpersChanged)
        }
    }
}
