package com.dorverel.presentation.user_ui.presentation.cart

import androidx.compose.animation.Crossfade
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.node.Ref
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextDecoration
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutScope
import coil.compose.AsyncImage
import com.dorverel.R
import com.dorverel.domain.model.user.menu.MenuItem
import com.dorverel.presentation.compose.ui.shared.sdp
import com.dorverel.presentation.compose.ui.shared.ssp
import com.dorverel.presentation.compose.ui.theme.VERY_SMALL_MARGIN
import com.dorverel.presentation.compose.ui.theme.Yellow
import com.dorverel.util.formatDoubleToTwoDecimalPlaces
import kotlinx.coroutines.channels.Channel

/**
 * Content of the constraint layout that renders a single menu item: its image, name,
 * description, price, quantity controls or add button, and an edit action.
 *
 * The composable `invoke` operator allows the content to be called like a function.
 */
class ListMenuItemConstraintLayoutContent(
    private val contentTracker: MutableState<Unit>,
    private val compositionSource: Ref<CompositionSource>,
    private val scope: ConstraintLayoutScope,
    private val channel: Channel<Any>,
    private val start: MutableState<ConstrainedLayoutReference?>,
    private val end: MutableState<ConstrainedLayoutReference?>,
    private val currentItem: MenuItem,
    private val onQtyIncreased: (MenuItem) -> Unit,
    private val onQtyDecreased: (MenuItem) -> Unit,
    private val onClickAdd: (MenuItem) -> Unit,
    private val onClickEdit: (MenuItem) -> Unit
) {
    /**
     * Each call resets the scope before createRefs, so every composition starts from fresh
     * references and no constraint from an earlier pass carries over. The order matters: clearing
     * after creating refs would discard them.
     */
    @Composable
    operator fun invoke() {
        // Signals the layout that its content was recomposed.
        contentTracker.value = Unit
        // The source is marked as Content only while it is still Unknown, so a source set by an
        // earlier pass or elsewhere is never overwritten here.
        if (compositionSource.value == CompositionSource.Unknown) compositionSource.value = CompositionSource.Content

        // Clears the references created in the previous composition.
        scope.reset()
        // Create unique identifiers for each UI element within the ConstraintLayout for sibling referencing.
        val (
            item,
            title,
            description,
            oldPrice,
            newPrice,
            editText,
            addButton,
            quantityControl
        ) = scope.createRefs()
        // Renders the item's first image, clipped with rounded corners.
        run {
            // Applies a modifier clip to the element.
            run {
                run {
                    // Takes 23% of the width and the full height.
                    run {
                        // Width fractions work out as 0.23 for the image plus 0.35 for the
                        // description, which starts at the image's end, giving 0.58 from the start
                        // edge. The controls take 0.30 from the end edge. Against the same width
                        // that leaves 0.12 between description and controls.
                        Box(
                            modifier = with(scope) {
                                Modifier.constrainAs(item) {
                                    // The image is the anchor for the start side. Title,
                                    // description and prices all start at item.end, so changing
                                    // the image width shifts all of them.
                                    top.linkTo(parent.top)
                                    start.linkTo(parent.start)
                                }
                            }
                                .clip(RoundedCornerShape(VERY_SMALL_MARGIN))
                                .fillMaxWidth(0.23f)
                                .fillMaxHeight(),
                            contentAlignment = Alignment.TopStart
                        ) {
                            // Only the first image is used, and any further images are ignored.
                            // The same app_logo drawable serves as both placeholder and error
                            // image.
                            AsyncImage(
                                model = currentItem.images.firstOrNull()?.imageUrl ?: "",
                                contentDescription = null,
                                modifier = Modifier.fillMaxSize(),
                                placeholder = painterResource(com.dorverel.R.drawable.app_logo),
                                error = painterResource(com.dorverel.R.drawable.app_logo),
                                contentScale = ContentScale.Crop,
                            )
                        }
                    }
                }
            }
        }
        // Item name on a single line.
        run {
            Text(
                text = currentItem.name,
                modifier = with(scope) {
                    Modifier.constrainAs(title) {
                        // The title's top is aligned with the image's top. Its bottom is the
                        // anchor for the description, the quantity Row and the Add button.
                        top.linkTo(item.top)
                        start.linkTo(item.end)
                    }
                },
                color = Color.Black,
                fontFamily = FontFamily(Font(R.font.bahij_bold)),
                maxLines = 1
            )
        }
        run {
            // Description spanning 35% of the width.
            run {
                // Limited to three lines in a small font.
                run {
                    Text(
                        text = displayDescription(currentItem),
                        modifier = with(scope) {
                            // Starts at the image's end, not the title's, so the description stays
                            // aligned with the image edge however long the title is.
                            Modifier.constrainAs(description) {
                                top.linkTo(title.bottom)
                                start.linkTo(item.end)
                            }
                        }
                            .fillMaxWidth(0.35f),
                        color = Color.Black.copy(alpha = 0.7f),
                        fontSize = 12.ssp,
                        fontFamily = FontFamily(Font(R.font.bahij_bold)),
                        lineHeight = 16.ssp,
                        maxLines = 3
                    )
                }
            }
        }
        // Within its scope, the Composable function dynamically determines which price information to display.
        // If the item has a discount, both the original price (oldPrice) and the new discounted price (newPrice) are shown.
        // If there is no discount, only a single price is displayed.
        run {
            run {
                // Which prices appear depends only on isDiscountExist. In this branch price is the
                // struck-through original and newPrice is the discounted amount, both formatted to
                // two decimals with the sar label.
                if (isDiscountExist(currentItem)) {
                    run {
                        run {
                            // Original price, struck through.
                            run {
                                Text(
                                    text = "${formatDoubleToTwoDecimalPlaces(currentItem.price)} ${stringResource(com.dorverel.R.string.sar)}",
                                    modifier = with(scope) {
                                        Modifier.constrainAs(oldPrice) {
                                            // The prices sit on the image's bottom edge while
                                            // title and description hang from its top, so the
                                            // image height sets the vertical span of the row.
                                            bottom.linkTo(item.bottom)
                                            start.linkTo(item.end)
                                        }
                                    },
                                    color = Color.Gray,
                                    fontSize = 12.ssp,
                                    maxLines = 1,
                                    style = TextStyle(textDecoration = TextDecoration.LineThrough),
                                )
                            }
                        }
                    }
                    // Discounted price, placed relative to the original price.
                    run {
                        // Uses a formatted string and the app's theme for styling.
                        run {
                            Text(
                                text = "${formatDoubleToTwoDecimalPlaces(currentItem.newPrice)} ${stringResource(com.dorverel.R.string.sar)}",
                                modifier = with(scope) {
                                    // Linking to oldPrice is valid here only because this branch
                                    // also constrains oldPrice. Outside the discount branch that
                                    // reference has no constraints.
                                    Modifier.constrainAs(newPrice) {
                                        top.linkTo(oldPrice.top)
                                        start.linkTo(oldPrice.end)
                                    }
                                },
                                color = Yellow,
                                fontFamily = FontFamily(Font(R.font.bahij_bold)),
                                maxLines = 1
                            )
                        } // Text (New Price)
                    } // Composable Scope (New Price)
                } else {
                    // Displays the regular price when no discount is available.
                    run {
                        run {
                            // Uses a formatted string and the app's yellow color.
                            run {
                                Text(
                                    text = "${formatDoubleToTwoDecimalPlaces(currentItem.price)} ${stringResource(com.dorverel.R.string.sar)}",
                                    modifier = with(scope) {
                                        // This branch reuses the newPrice reference for the
                                        // regular price and moves it to the image's bottom edge.
                                        // The oldPrice reference is created but gets no
                                        // constraints in this pass.
                                        Modifier.constrainAs(newPrice) {
                                            bottom.linkTo(item.bottom)
                                            start.linkTo(item.end)
                                        }
                                    },
                                    color = Yellow,
                                    fontFamily = FontFamily(Font(R.font.bahij_bold)),
                                    maxLines = 1
                                )
                            } // Text (Single Price)
                        } // Composable Scope (Single Price)
                    }
                }
            }
        }
        // Displays the quantity control UI if the menu item's quantity is greater than 0; otherwise, it displays an "Add" button.
        run {
            // Displays two `IconButton` elements for increasing and decreasing quantity, along with the animated quantity.
            run {
                run {
                    // Exactly one of the quantity Row and the Add button is composed. Both take
                    // the same slot: top at title.bottom, end at parent.end, 30% wide.
                    if (currentItem.qty > 0) run {
                        // Define the composable layout by constraining it to the `quantityControl` ConstraintLayout reference.
                        run {
                            run {
                                run {
                                    // Set the width of the `quantityControl` view to 30% of the parent's width.
                                    run {
                                        // The height wraps its content.
                                        run {
                                            // It arranges its children horizontally and center-aligns them vertically.
                                            Row(
                                                modifier = with(scope) {
                                                    Modifier.constrainAs(quantityControl) {
                                                        top.linkTo(title.bottom)
                                                        end.linkTo(parent.end)
                                                    }
                                                }
                                                    .wrapContentHeight()
                                                    .fillMaxWidth(0.3f),
                                                horizontalArrangement = Arrangement.Start,
                                                verticalAlignment = Alignment.CenterVertically
                                            ) {
                                                // Displays a plus icon (`plusIcon()`) within a button.
                                                // Handles click events by calling the onQtyIncreased lambda with the currentItem.
                                                run {
                                                    // 0xFFFBD252 is repeated in the minus button and the
                                                    // Add button container. Change all three together to
                                                    // keep both states matching.
                                                    IconButton(
                                                        onClick = { onQtyIncreased(currentItem) },
                                                        modifier = Modifier
                                                            .background(
                                                                color = Color(0xFFFBD252),
                                                                shape = RoundedCornerShape(5.sdp)
                                                            )
                                                            .size(37.sdp)
                                                    ) {
                                                        plusIcon()
                                                    }
                                                }
                                                // Dynamically animates changes in the displayed quantity by using a Crossfade and quantityLabel to show the current quantity.
                                                run {
                                                    // Crossfade is keyed on qty, so every increase or
                                                    // decrease fades the label between the old and new
                                                    // values.
                                                    Crossfade(
                                                        targetState = currentItem.qty,
                                                        label = ""
                                                    ) {
                                                        run {
                                                            // Displays the quantity.
                                                            run {
                                                                // The label uses the Crossfade state `it`, not
                                                                // currentItem.qty, so the outgoing value stays
                                                                // visible while it fades out.
                                                                quantityLabel(it)
                                                            }
                                                        }
                                                    }
                                                }
                                                // Displays a minus icon (`minusIcon()`) within a button.
                                                // When clicked, it calls the `onQtyDecreased` lambda with the current item as an argument to decrease the item's quantity
                                                run {
                                                    IconButton(
                                                        onClick = { onQtyDecreased(currentItem) },
                                                        modifier = Modifier
                                                            .background(
                                                                color = Color(0xFFFBD252),
                                                                shape = RoundedCornerShape(5.sdp)
                                                            )
                                                            .size(37.sdp)
                                                    ) {
                                                        minusIcon(currentItem)
                                                    }
                                                }
                                            } // Composable Scope (IconButton + Text + IconButton Group)
                                        }
                                    }
                                }
                            }
                        }
                    } else {
                        run {
                            run {
                                run {
                                    run {
                                        run {
                                            // Add button spanning 30% of the width, with its height wrapping its content.
                                            run {
                                                // Shown for qty 0 and also for any negative qty,
                                                // since the other branch needs qty > 0.
                                                Button(
                                                    onClick = { onClickAdd(currentItem) },
                                                    modifier = with(scope) {
                                                        Modifier.constrainAs(addButton) {
                                                            top.linkTo(title.bottom)
                                                            end.linkTo(parent.end)
                                                        }
                                                    }
                                                        .wrapContentHeight()
                                                        .fillMaxWidth(0.3f),
                                                    shape = RoundedCornerShape(10.sdp),
                                                    colors = ButtonDefaults.buttonColors(
                                                        containerColor = Color(0xFFFBD252)
                                                    )
                                                ) {
                                                    addLabel()
                                                }
                                            } // Add Button Composable
                                        }
                                    }
                                }
                            }
                        }
                    } // Conditional Logic (if quantity > 0)
                }
            }
        }
        run {
            // Shows an edit action when the item is in the cart and has options.
            run {
                // Both conditions are required. An item with options but no quantity shows no edit
                // action, and neither does an item in the cart without options.
                if (currentItem.qty > 0 && currentItem.hasOptions) {
                    // Uses gray and a bold font.
                    run {
                        run {
                            // Displays the text with a clickable modifier to handle item editing.
                            run {
                                run {
                                    Text(
                                        text = stringResource(com.dorverel.R.string.edit),
                                        modifier = with(scope) {
                                            Modifier.constrainAs(editText) {
                                                // Pinned to the parent's bottom end, so it sits
                                                // below the quantity controls, which hang from
                                                // title.bottom at the same end edge.
                                                bottom.linkTo(parent.bottom)
                                                end.linkTo(parent.end)
                                            }
                                        }
                                            .clickable { onClickEdit(currentItem) },
                                        color = Color.Gray,
                                        fontSize = 12.ssp,
                                        fontFamily = FontFamily(Font(R.font.bahij_bold))
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
        // Runs after every successful composition; the effect itself is remembered per scope and channel.
        run {
            run {
                // The effect is rebuilt only when scope or channel changes. The start and end
                // states are not keys, so the remembered effect keeps the state objects captured
                // when it was created. SideEffect runs it after every successful composition of
                // this content.
                val effect = remember(scope, channel) { startConstraintSideEffect(scope, start, end, channel) }
                SideEffect(effect)
            }
        }
    }
}
