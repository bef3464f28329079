package com.dorverel.domain.usecase

import com.facebook.login.LoginResult
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.dorverel.base.UseCaseResult
import com.dorverel.base.errorResult
import com.dorverel.data.dtos.ImageUploadDto
import com.dorverel.data.dtos.user.DeleteAccountResponse
import com.dorverel.data.dtos.user.EditAccountRequest
import com.dorverel.data.dtos.user.RecoverPasswordResponse
import com.dorverel.data.dtos.user.add_reply.AddReplyResponse
import com.dorverel.data.dtos.user.auth.LoginResponse
import com.dorverel.data.dtos.user.auth.SignUpResponse
import com.dorverel.data.dtos.user.branches.PlaceBranchesResponse
import com.dorverel.data.dtos.user.branches.offer_branches.BranchesNamesRequest
import com.dorverel.data.dtos.user.branches.offer_branches.BranchesNamesResponse
import com.dorverel.data.dtos.user.cashback_home.CashbackHomeResponse
import com.dorverel.data.dtos.user.categories.CategoriesResponse
import com.dorverel.data.dtos.user.comments.CommentsResponse
import com.dorverel.data.dtos.user.comments.LikeResponse
import com.dorverel.data.dtos.user.discounts_home.DiscountsResponse
import com.dorverel.data.dtos.user.favourite.FavoriteResponseDto
import com.dorverel.data.dtos.user.me.MeDto
import com.dorverel.data.dtos.user.offer.OfferCodeResponseDto
import com.dorverel.data.dtos.user.place_details.PlaceDetailsResponse
import com.dorverel.data.dtos.user.place_details.ValidOffers
import com.dorverel.data.dtos.user.place_rate.PlaceRateResponse
import com.dorverel.data.dtos.user.prepare_order_home.PrepareOrderResponse
import com.dorverel.data.dtos.user.profile.ProfileResponse
import com.dorverel.data.dtos.user.search.HomeSearchResponseDto
import com.dorverel.data.dtos.user.see_more_partners.SeeMorePartnersResponse
import com.dorverel.data.dtos.user.sub_categories.SubCategoriesResponseDto
import com.dorverel.data.dtos.user.top_places.PlacesResponse
import com.dorverel.data.dtos.user.wallet.account.AccountResponseDto
import com.dorverel.data.dtos.user.wallet.account.WalletLogsResponseDto
import com.dorverel.data.dtos.user.wallet.partner.PartnerResponse
import com.dorverel.data.dtos.user.working_hours.BranchStatusRequest
import com.dorverel.data.dtos.user.working_hours.BranchStatusResponse
import com.dorverel.data.dtos.user.working_hours.Places
import com.dorverel.data.local.shared_preference.SharedPreferenceManager
import com.dorverel.data.remote.service.UserService
import com.dorverel.domain.model.user.home.CityWithBannersModel
import com.dorverel.domain.repo.location.ILocationTracker
import com.dorverel.presentation.user_ui.presentation.register.RegisterScreenUiState

import java.io.File

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext

/**
 * Thin layer over UserService. Most methods turn any Exception from the service into a
 * UseCaseResult through errorResult, so callers check the result instead of catching. Throwables
 * that are not Exception, such as Error, still propagate. The paged methods discounts(page),
 * partnersSeeMore, searchOnPartners, walletTransactions and search return the raw response and let
 * failures reach the caller.
 */
class UserUseCase @Inject constructor(
    private val userService: UserService,
    private val sharedPreferenceManager: SharedPreferenceManager,
    private val locationTracker: ILocationTracker
) {

    /**
     * Network calls in this class switch to Dispatchers.IO, so they are safe to call from the main
     * thread. Any Exception from the service becomes an error result instead of propagating.
     */
    suspend fun placeDetails(
        placeId: Int,
        deviceUuid: String
    ): UseCaseResult<PlaceDetailsResponse> = coroutineScope {
        withContext(Dispatchers.IO) {
            try {
                UseCaseResult.Success(userService.placeDetails(placeId, deviceUuid))
            } catch (e: Exception) {
                errorResult(e)
            }
        }
    }

    suspend fun placeBranches(placeId: Int): UseCaseResult<PlaceBranchesResponse> = coroutineScope {
        withContext(Dispatchers.IO) {
            try {
                UseCaseResult.Success(userService.placeBranches(placeId))
            } catch (e: Exception) {
                errorResult(e)
            }
        }
    }

    suspend fun addToFavorite(placeId: Int): UseCaseResult<FavoriteResponseDto> = coroutineScope {
        withContext(Dispatchers.IO) {
            try {
                UseCaseResult.Success(userService.addToFavorite(placeId))
            } catch (e: Exception) {
                errorResult(e)
            }
        }
    }

    suspend fun removeFromFavorite(placeId: Int): UseCaseResult<FavoriteResponseDto> = coroutineScope {
        withContext(Dispatchers.IO) {
            try {
                UseCaseResult.Success(userService.removeFromFavorite(placeId))
            } catch (e: Exception) {
                errorResult(e)
            }
        }
    }

    suspend fun placeComments(placeId: Int): UseCaseResult<CommentsResponse> = coroutineScope {
        withContext(Dispatchers.IO) {
            try {
                UseCaseResult.Success(userService.placeComments(placeId))
            } catch (e: Exception) {
                errorResult(e)
            }
        }
    }

    suspend fun addLike(placeId: Int, commentId: Int): UseCaseResult<LikeResponse> = coroutineScope {
        withContext(Dispatchers.IO) {
            try {
                UseCaseResult.Success(userService.addLike(placeId, commentId))
            } catch (e: Exception) {
                errorResult(e)
            }
        }
    }

    suspend fun removeLike(commentId: Int): UseCaseResult<LikeResponse> = coroutineScope {
        withContext(Dispatchers.IO) {
            try {
                UseCaseResult.Success(userService.removeLike(commentId))
            } catch (e: Exception) {
                errorResult(e)
            }
        }
    }

    /**
     * There is no switch to Dispatchers.IO here, so the service call runs on the caller's
     * dispatcher. filterStatus is false when the caller omits it.
     */
    suspend fun filterComments(placeId: Int, filterStatus: Boolean = false): UseCaseResult<CommentsResponse> =
        coroutineScope {
            try {
                UseCaseResult.Success(userService.filterComments(placeId, filterStatus))
            } catch (e: Exception) {
                errorResult(e)
            }
        }

    suspend fun placeRate(placeId: Int): UseCaseResult<PlaceRateResponse> = coroutineScope {
        withContext(Dispatchers.IO) {
            try {
                UseCaseResult.Success(userService.placeRate(placeId))
            } catch (e: Exception) {
                errorResult(e)
            }
        }
    }

    suspend fun addReply(parentId: Int, comment: String, placeId: Int): UseCaseResult<AddReplyResponse> =
        coroutineScope {
            withContext(Dispatchers.IO) {
                try {
                    UseCaseResult.Success(userService.addReply(parentId, comment, placeId))
                } catch (e: Exception) {
                    errorResult(e)
                }
            }
        }

    suspend fun offerBranches(branchesIds: BranchesNamesRequest): UseCaseResult<BranchesNamesResponse> =
        coroutineScope {
            withContext(Dispatchers.IO) {
                try {
                    UseCaseResult.Success(userService.offerBranches(branchesIds))
                } catch (e: Exception) {
                    errorResult(e)
                }
            }
        }

    /**
     * offerType is "offer" unless the caller names another type.
     */
    suspend fun offerCode(offerId: Int, offerType: String = "offer"): UseCaseResult<OfferCodeResponseDto> =
        coroutineScope {
            withContext(Dispatchers.IO) {
                try {
                    UseCaseResult.Success(userService.offerCode(offerId, offerType))
                } catch (e: Exception) {
                    errorResult(e)
                }
            }
        }

    suspend fun getCityInfoWithBanners(): UseCaseResult<CityWithBannersModel> = coroutineScope {
        withContext(Dispatchers.IO) {
            try {
                UseCaseResult.Success(userService.getCityInfoWithBanners())
            } catch (e: Exception) {
                errorResult(e)
            }
        }
    }

    suspend fun categories(deviceUuid: String): UseCaseResult<CategoriesResponse> = coroutineScope {
        withContext(Dispatchers.IO) {
            try {
                UseCaseResult.Success(userService.categories(deviceUuid))
            } catch (e: Exception) {
                errorResult(e)
            }
        }
    }

    suspend fun discounts(): UseCaseResult<DiscountsResponse> = coroutineScope {
        withContext(Dispatchers.IO) {
            try {
                UseCaseResult.Success(userService.discounts())
            } catch (e: Exception) {
                errorResult(e)
            }
        }
    }

    suspend fun addFavorite(placeId: Int): UseCaseResult<FavoriteResponseDto> = coroutineScope {
        withContext(Dispatchers.IO) {
            try {
                UseCaseResult.Success(userService.addFavorite(placeId))
            } catch (e: Exception) {
                errorResult(e)
            }
        }
    }

    suspend fun removeFavorite(placeId: Int): UseCaseResult<FavoriteResponseDto> = coroutineScope {
        withContext(Dispatchers.IO) {
            try {
                UseCaseResult.Success(userService.removeFavorite(placeId))
            } catch (e: Exception) {
                errorResult(e)
            }
        }
    }

    /**
     * Unlike discounts() above, this overload has no try/catch. A network or parsing failure is
     * thrown to the caller, which must handle it.
     */
    suspend fun discounts(page: Int): PlacesResponse = coroutineScope {
        withContext(Dispatchers.IO) {
            userService.discounts(page)
        }
    }

    suspend fun subCategories(categoryId: Int): UseCaseResult<SubCategoriesResponseDto> = coroutineScope {
        withContext(Dispatchers.IO) {
            try {
                UseCaseResult.Success(userService.subCategories(categoryId))
            } catch (e: Exception) {
                errorResult(e)
            }
        }
    }

    /**
     * This method runs on the caller's dispatcher, with no switch to Dispatchers.IO. phoneNumber
     * and username default to empty strings so a caller can pass only one of them, and both are
     * always forwarded.
     */
    suspend fun login(
        phoneNumber: String = "",
        username: String = "",
        password: String,
        deviceId: String
    ): UseCaseResult<LoginResponse> = coroutineScope {
        try {
            UseCaseResult.Success(
                userService.login(
                    phoneNumber,
                    username,
                    password,
                    deviceId
                )
            )
        } catch (e: Exception) {
            errorResult(e)
        }
    }

    /**
     * Only the access token string from the Facebook login result is sent. The call runs on the
     * caller's dispatcher.
     */
    suspend fun signUpByFacebook(
        result: LoginResult,
        providerName: String,
        deviceId: String
    ): UseCaseResult<LoginResponse> = coroutineScope {
        try {
            UseCaseResult.Success(
                userService.signUpByFacebook(
                    result.accessToken.token,
                    deviceId,
                    providerName
                )
            )
        } catch (e: Exception) {
            errorResult(e)
        }
    }

    /**
     * GoogleSignInAccount.idToken is nullable. It is filled only when the sign-in options
     * requested an ID token, and it is forwarded here without a check.
     */
    suspend fun signUpByGoogle(
        account: GoogleSignInAccount,
        providerName: String,
        deviceId: String
    ): UseCaseResult<LoginResponse> = coroutineScope {
        withContext(Dispatchers.IO) {
            try {
                UseCaseResult.Success(
                    userService.signUpByGoogle(
                        account.idToken,
                        deviceId,
                        providerName
                    )
                )
            } catch (e: Exception) {
                errorResult(e)
            }
        }
    }

    suspend fun profileInfo(token: String): UseCaseResult<ProfileResponse> = coroutineScope {
        withContext(Dispatchers.IO) {
            try {
                UseCaseResult.Success(userService.profileInfo())
            } catch (e: Exception) {
                errorResult(e)
            }
        }
    }

    /**
     * The register screen state is handed to the service as the request. The call runs on the
     * caller's dispatcher, not on Dispatchers.IO.
     */
    suspend fun signUp(model: RegisterScreenUiState): UseCaseResult<SignUpResponse> = coroutineScope {
        try {
            UseCaseResult.Success(userService.signUp(model))
        } catch (e: Exception) {
            errorResult(e)
        }
    }

    suspend fun uploadProfileImage(image: File, token: String): UseCaseResult<ImageUploadDto> = coroutineScope {
        withContext(Dispatchers.IO) {
            try {
                UseCaseResult.Success(userService.uploadProfileImage(image))
            } catch (e: Exception) {
                errorResult(e)
            }
        }
    }

    suspend fun recoverPassword(email: String): UseCaseResult<RecoverPasswordResponse> = coroutineScope {
        withContext(Dispatchers.IO) {
            try {
                UseCaseResult.Success(userService.recoverPassword(email))
            } catch (e: Exception) {
                errorResult(e)
            }
        }
    }

    suspend fun changePassword(
        code: String, password: String, passwordConfirm: String
    ): UseCaseResult<RecoverPasswordResponse> = coroutineScope {
        withContext(Dispatchers.IO) {
            try {
                UseCaseResult.Success(userService.changePassword(code, password, passwordConfirm))
            } catch (e: Exception) {
                errorResult(e)
            }
        }
    }

    suspend fun editAccount(account: EditAccountRequest): UseCaseResult<ProfileResponse> = coroutineScope {
        withContext(Dispatchers.IO) {
            try {
                UseCaseResult.Success(userService.editAccount(account))
            } catch (e: Exception) {
                errorResult(e)
            }
        }
    }

    suspend fun deleteAccount(): UseCaseResult<DeleteAccountResponse> = coroutineScope {
        withContext(Dispatchers.IO) {
            try {
                UseCaseResult.Success(userService.deleteAccount())
            } catch (e: Exception) {
                errorResult(e)
            }
        }
    }

    suspend fun favoritePlaces(): UseCaseResult<PlacesResponse> = coroutineScope {
        withContext(Dispatchers.IO) {
            try {
                UseCaseResult.Success(userService.favoritePlaces())
            } catch (e: Exception) {
                errorResult(e)
            }
        }
    }

    suspend fun cashBackInHome(): UseCaseResult<CashbackHomeResponse> = coroutineScope {
        withContext(Dispatchers.IO) {
            try {
                UseCaseResult.Success(userService.cashBackInHome())
            } catch (e: Exception) {
                errorResult(e)
            }
        }
    }

    suspend fun prepareYourOrder(): UseCaseResult<PrepareOrderResponse> = coroutineScope {
        withContext(Dispatchers.IO) {
            try {
                UseCaseResult.Success(userService.prepareYourOrder())
            } catch (e: Exception) {
                errorResult(e)
            }
        }
    }

    /**
     * Failures are thrown rather than returned as an error result, so callers must catch them.
     */
    suspend fun partnersSeeMore(page: Int): SeeMorePartnersResponse = coroutineScope {
        withContext(Dispatchers.IO) {
            userService.partnersSeeMore(page)
        }
    }

    /**
     * As with partnersSeeMore, failures are thrown, not wrapped in UseCaseResult.
     */
    suspend fun searchOnPartners(page: Int, keyword: String): PlacesResponse =
        coroutineScope {
            withContext(Dispatchers.IO) {
                userService.searchOnPartners(page, keyword)
            }
        }

    suspend fun partner(): UseCaseResult<PartnerResponse> = coroutineScope {
        withContext(Dispatchers.IO) {
            try {
                UseCaseResult.Success(userService.partner())
            } catch (e: Exception) {
                errorResult(e)
            }
        }
    }

    /**
     * year is forwarded as the String given. Failures are thrown, not wrapped.
     */
    suspend fun walletTransactions(year: String, page: Int): WalletLogsResponseDto =
        coroutineScope {
            withContext(Dispatchers.IO) {
                userService.walletTransactions(year, page)
            }
        }

    suspend fun walletAccount(): UseCaseResult<AccountResponseDto> = coroutineScope {
        withContext(Dispatchers.IO) {
            try {
                UseCaseResult.Success(userService.walletAccount())
            } catch (e: Exception) {
                errorResult(e)
            }
        }
    }

    suspend fun offerDetails(offerId: Long): UseCaseResult<ValidOffers> = coroutineScope {
        withContext(Dispatchers.IO) {
            try {
                UseCaseResult.Success(userService.offerDetails(offerId))
            } catch (e: Exception) {
                errorResult(e)
            }
        }
    }

    /**
     * This method has no coroutineScope or withContext, so it runs on the caller's dispatcher. The
     * request is built inside the try, so a failure while building it also becomes an error
     * result.
     */
    suspend fun nextCloseOrOpenTime(
        day: String, timeNow: String, places: List<Places>
    ): UseCaseResult<BranchStatusResponse> {
        return try {
            // day, timeNow and places are passed through unchanged, with no format or emptiness
            // check here.
            val request = BranchStatusRequest(
                day, timeNow, places
            )
            UseCaseResult.Success(
                userService.nextCloseOrOpenTime(request)
            )
        } catch (e: Exception) {
            errorResult(e)
        }
    }

    /**
     * Failures are thrown, not wrapped in UseCaseResult.
     */
    suspend fun search(query: String, page: Int): HomeSearchResponseDto = coroutineScope {
        withContext(Dispatchers.IO) {
            userService.search(query, page)
        }
    }

    suspend fun getUserInfo(): UseCaseResult<MeDto> = coroutineScope {
        withContext(Dispatchers.IO) {
            try {
                UseCaseResult.Success(userService.getUserInfo())
            } catch (e: Exception) {
                errorResult(e)
            }
        }
    }

    suspend fun isRegisteredThroughAffiliate(): UseCaseResult<String> = coroutineScope {
        withContext(Dispatchers.IO) {
            try {
                UseCaseResult.Success(userService.isRegisteredThroughAffiliate())
            } catch (e: Exception) {
                errorResult(e)
            }
        }
    }

}
