/*
 * Holds the state of an employee's branch statistics screen: three data sections (comments, offers
 * and offer replacements), each paired with a StateModel load status, plus a filter flag, an
 * index, a per-key like-action status map and three "see more" flags. The show* helpers turn each
 * StateModel into a choice between a shimmer placeholder and content. The class is Parcelable by
 * hand, so writeToParcel and CREATOR.createFromParcel must handle the same fields in the same
 * order. Any new field needs matching changes in both.
 */
package com.dorverel.presentation.merchant_ui.presentation.place.employee_branch_statistics

import android.os.Parcel
import android.os.Parcelable
import com.dorverel.base.UiState
import com.dorverel.domain.model.offer.OfferModel
import com.dorverel.domain.model.place_statisitics.CommentModel
import com.dorverel.domain.model.place_statisitics.OfferReplacementModel
import com.dorverel.presentation.compose.ui.shared.ScreenState
import com.dorverel.presentation.compose.ui.shared.StateModel

/**
 * likeActionState is a MutableMap, so copy() puts the same map instance in both the old and the
 * new state unless a new map is passed in.
 */
data class EmployeeBranchStatisticsUiState(
    val commentsState: StateModel = StateModel(),
    val placeComments: List<CommentModel> = listOf(),
    val placeOffersState: StateModel = StateModel(),
    val placeOffers: List<OfferModel> = listOf(),
    val offerReplacementsState: StateModel = StateModel(),
    val replacements: List<OfferReplacementModel> = listOf(),
    val isFilterByNewState: Boolean = true,
    val indexOfOfferReplacements: Int = 0,
    val likeActionState: MutableMap<Int, ScreenState> = mutableMapOf(),
    val offerSeeMoreClick: Boolean = false,
    val commentsSeeMoreClick: Boolean = false,
    val replacementsSeeMoreClick: Boolean = false
) : UiState(), Parcelable {
    /**
     * The shimmer shows only while loading with neither success nor error set. For example, a
     * StateModel with isLoading and isSuccess both true gives false here and true from
     * showCommentsContent.
     */
    fun showCommentsShimmerLoading(): Boolean =
        !commentsState.isSuccess && !commentsState.isError && commentsState.isLoading//Comments
    fun showCommentsContent(): Boolean =
        commentsState.isSuccess//Comments

    fun showOffersShimmerLoading(): Boolean =
        !placeOffersState.isSuccess && !placeOffersState.isError && placeOffersState.isLoading//Offers
    fun showOffersContent(): Boolean =
        placeOffersState.isSuccess//Offers

    fun showReplacementsShimmerLoading(): Boolean =
        !offerReplacementsState.isSuccess && !offerReplacementsState.isError && offerReplacementsState.isLoading//OfferReplacements
    fun showReplacementsContent(): Boolean =
        offerReplacementsState.isSuccess //OfferReplacements

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EmployeeBranchStatisticsUiState> = object : Parcelable.Creator<EmployeeBranchStatisticsUiState> {
            @Suppress("UNCHECKED_CAST")
            override fun createFromParcel(parcel: Parcel): EmployeeBranchStatisticsUiState {
                // Each section is read as its StateModel followed by an int count and that many
                // items, mirroring the first three blocks of writeToParcel.
                val commentsState = StateModel.CREATOR.createFromParcel(parcel)
                val placeComments = List(parcel.readInt()) { CommentModel.CREATOR.createFromParcel(parcel) }

                val placeOffersState = StateModel.CREATOR.createFromParcel(parcel)
                val placeOffers = List(parcel.readInt()) { OfferModel.CREATOR.createFromParcel(parcel) }

                val offerReplacementsState = StateModel.CREATOR.createFromParcel(parcel)
                val replacements = List(parcel.readInt()) { OfferReplacementModel.CREATOR.createFromParcel(parcel) }

                // Booleans travel as ints, where any nonzero value reads as true.
                val isFilterByNewState = parcel.readInt() != 0
                val indexOfOfferReplacements = parcel.readInt()
                // Map is written as its size followed by key/value pairs
                val likeActionStateSize = parcel.readInt()
                // LinkedHashMap keeps entries in the order they were written. The value type is
                // nullable because readParcelable returns a nullable result, and the map is cast
                // to the non-null type when passed to the constructor.
                val likeActionState = LinkedHashMap<Int, ScreenState?>(likeActionStateSize)
                repeat(likeActionStateSize) {
                    likeActionState[parcel.readInt()] =
                        parcel.readParcelable(EmployeeBranchStatisticsUiState::class.java.classLoader)
                }
                // The last three readInt calls run in argument order, giving offerSeeMoreClick,
                // commentsSeeMoreClick and replacementsSeeMoreClick in the order writeToParcel
                // wrote them.
                return EmployeeBranchStatisticsUiState(
                    commentsState,
                    placeComments,

                    placeOffersState,
                    placeOffers,

                    offerReplacementsState,
                    replacements,

                    isFilterByNewState,
                    indexOfOfferReplacements,
                    likeActionState as MutableMap<Int, ScreenState>,
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<EmployeeBranchStatisticsUiState?> = arrayOfNulls(size)
        }
    }

    override fun describeContents() = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        commentsState.writeToParcel(this, flags)
        writeInt(placeComments.size)
        placeComments.forEach { it.writeToParcel(this, flags) }

        placeOffersState.writeToParcel(this, flags)
        writeInt(placeOffers.size)
        placeOffers.forEach { it.writeToParcel(this, flags) }

        offerReplacementsState.writeToParcel(this, flags)
        writeInt(replacements.size)
        replacements.forEach { it.writeToParcel(this, flags) }

        writeInt(if (isFilterByNewState) 1 else 0)
        writeInt(indexOfOfferReplacements)
        // The map is written as its size, then an int key and a parcelable value for each entry,
        // which is the layout the reader loops over size times.
        writeInt(likeActionState.size)
        for ((key, value) in likeActionState) {
            writeInt(key)
            writeParcelable(value, flags)
        }

        // These three flags are written last and are consumed as the final three constructor
        // arguments, so reordering them here would swap their values on restore.
        writeInt(if (offerSeeMoreClick) 1 else 0)
        writeInt(if (commentsSeeMoreClick) 1 else 0)
        writeInt(if (replacementsSeeMoreClick) 1 else 0)
    }
}
