/*
 * Holds the comments screen for one banner: it reads the banner id from saved state, loads that
 * banner's comments as paged data, and lets the user post comments and replies. getAllComments
 * builds a new Pager on each call and pushes every PagingData it emits into a StateFlow that the
 * UI observes. Adding a comment or reply first sets a loading state, then runs the use case
 * through handleUseCaseResult, then records success or error. A success reloads the list, and
 * swipe-to-refresh and retry use the same reload path.
 */
package com.dorverel.presentation.user_ui.presentation.home_see_more.banners

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.dorverel.base.BasePagingSource
import com.dorverel.base.BaseViewModel
import com.dorverel.domain.model.user.banners.comments.DataX
import com.dorverel.domain.usecase.user_uc.banners_uc.AddCommentToBannerUC
import com.dorverel.domain.usecase.user_uc.banners_uc.AddReplyToBannerUC
import com.dorverel.domain.usecase.user_uc.banners_uc.BannersCommentsPaging
import com.dorverel.presentation.navigation.user.MainUserNavigation
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class AllBannersCommentsVM @Inject constructor(
    private val addCommentToBannerUC: AddCommentToBannerUC,
    private val addReplyToBannerUC: AddReplyToBannerUC,
    private val bannersCommentsPaging: BannersCommentsPaging,
    savedStateHandle: SavedStateHandle,
) : BaseViewModel<AllBannersCommentsEvents, AllBannersCommentsUiState>(savedStateHandle) {

    /**
     * checkNotNull throws IllegalStateException if no "banner_id" entry is present, so this
     * ViewModel cannot be built without that argument.
     */
    val bannerId: Int = checkNotNull(savedStateHandle["banner_id"])

    override fun initialState(): AllBannersCommentsUiState {
        return AllBannersCommentsUiState()
    }

    /**
     * Starting with an empty PagingData gives collectors a value before the first page arrives.
     */
    private val _paginatedComments =
        MutableStateFlow(value = PagingData.from(data = emptyList<DataX>()))
    val paginatedComments: StateFlow<PagingData<DataX>> = _paginatedComments

    /**
     * Keeps the running pager collection so that the next reload can cancel it.
     */
    private var commentsJob: Job? = null

    /**
     * Properties initialize in declaration order, so the flow and job above already exist when
     * this first load starts.
     */
    init {
        getAllComments(bannerId)
    }

    override fun onEvent(event: AllBannersCommentsEvents) {
        when (event) {
            AllBannersCommentsEvents.OnClickBack ->
                navigateUp(MainUserNavigation.AllBannersCommentsScreen.route + "/{banner_id}")
            is AllBannersCommentsEvents.OnSwipeToRefresh -> getAllComments(bannerId)
            is AllBannersCommentsEvents.OnAddComment -> addComment(event.comment)
            is AllBannersCommentsEvents.OnAddReply -> addReply(event.comment, event.parentId)
            AllBannersCommentsEvents.Retry -> getAllComments(bannerId)
        }
    }

    private fun getAllComments(bannerId: Int) {
        // Cancelling the previous job ends its collect, so an older pager cannot keep writing into
        // _paginatedComments alongside the new one.
        commentsJob?.cancel()
        commentsJob = viewModelScope.launch(Dispatchers.IO) {
            // Pages of 20 are requested; the page number comes from BasePagingSource, and its
            // second lambda argument is ignored. cachedIn(this) ties the cache to this job, so the
            // next cancel discards it.
            Pager(
                config = PagingConfig(
                    pageSize = 20,
                ),
                initialKey = null,
                pagingSourceFactory = {
                    BasePagingSource<DataX> { page: Int, _: Int ->
                        bannersCommentsPaging(bannerId, page)
                    }
                }
            ).flow.cachedIn(this).collect {
                // Each emission replaces the whole value, so the UI always sees the latest
                // PagingData.
                _paginatedComments.value = it
            }
        }
    }

    private fun addComment(comment: String) {
        // All flags are reset before the request, so an earlier error or success does not stay
        // visible while the new request runs.
        setState {
            copy(
                addCommentState = addCommentState.copy(
                    isLoading = true,
                    isError = false,
                    error = null,
                    isSuccess = false
                )
            )
        }

        // This use case takes the comment first and then bannerId. A success reloads the list from
        // scratch so that the new comment shows.
        handleUseCaseResult(
            useCase = { addCommentToBannerUC(comment, bannerId) },
            onSuccess = {
                setState {
                    copy(
                        addCommentState = addCommentState.copy(
                            isLoading = false, isError = false, error = null, isSuccess = true
                        )
                    )
                }
                getAllComments(bannerId)
            },
            onError = { error ->
                setState {
                    copy(
                        addCommentState = addCommentState.copy(isLoading = false,
                            isError = true,
                            error = error,
                            isSuccess = false
                        )
                    )
                }
            }
        )
    }

    private fun addReply(reply: String, parentId: Int) {
        // Same flow as addComment, but it uses addReplyState, so comment and reply progress are
        // tracked separately.
        setState {
            copy(
                addReplyState = addReplyState.copy(
                    isLoading = true,
                    isError = false,
                    error = null,
                    isSuccess = false
                )
            )
        }

        // The argument order here is bannerId, reply, parentId, which differs from the comment
        // call's order.
        handleUseCaseResult(
            useCase = { addReplyToBannerUC(bannerId, reply, parentId) },
            onSuccess = {
                setState {
                    copy(
                        addReplyState = addReplyState.copy(
                            isLoading = false, isError = false, error = null, isSuccess = true
                        )
                    )
                }
                getAllComments(bannerId)
            },
            onError = { error ->
                setState {
                    copy(
                        addReplyState = addReplyState.copy(isLoading = false,
                            isError = true,
                            error = error,
                            isSuccess = false
                        )
                    )
                }
            }
        )
    }
}
