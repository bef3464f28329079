/*
 * Wraps the user-side calls to UserService in suspend functions that coroutines can call. Most
 * functions switch to the IO dispatcher, call one endpoint, and wrap the response in
 * UseCaseResult.Success; any Exception goes to errorResult instead of being thrown. The six
 * functions that take a page number work differently: they return the bare response and catch
 * nothing, so failures reach their callers. Most location-dependent calls get coordinates from
 * currentLatLng first, so a missing fix becomes an error rather than a request. The Facebook and
 * Google sign-ups combine provider identity, an FCM token and device defaults into a UserRequest,
 * then write the verification state to SharedPreferenceManager.
 */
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
import com.dorverel.data.location.LastLocation
import com.dorverel.data.mappers.user_mappers.toCityWithBannersModel
import com.dorverel.data.remote.service.UserService
import com.dorverel.domain.model.user.home.CityWithBannersModel
import com.dorverel.domain.repo.location.ILocationTracker
import com.dorverel.presentation.user_ui.presentation.register.RegisterScreenUiState

import android.os.Bundle
import com.facebook.GraphRequest
import com.facebook.GraphResponse
import com.google.firebase.messaging.FirebaseMessaging
import com.dorverel.data.dtos.UserRequest
import com.dorverel.util.toLogW
import kotlinx.coroutines.tasks.await
import org.json.JSONObject
import com.dorverel.app.DeskCacheConstants
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext

/**
 * Has no fields besides the three injected collaborators. Results therefore depend only on the
 * arguments, the service, the stored preferences and the tracker's location.
 */
class UserUseCase @Inject constructor(
    val userService: UserService,
    val sharedPreferenceManager: SharedPreferenceManager,
    val locationTracker: ILocationTracker
) {

    /**
     * The last known location if there is one, otherwise a fresh fix from the tracker; without
     * either it throws "Location not found", which the callers turn into an error result.
     */
    private suspend fun currentLatLng(): Pair<Double, Double> {
        val location = locationTracker.getLastLocationOrCurrent() ?: throw Exception("Location not found")
        // The pair holds latitude first. Callers destructure it as (lat, lng) and must map it onto
        // each endpoint's own parameter order, which differs between endpoints below.
        return location.latitude to location.longitude
    }

    suspend fun placeDetails(
        placeId: Int,
        deviceUuid: String
    ): UseCaseResult<PlaceDetailsResponse> = coroutineScope {
        // withContext moves both the location lookup and the network call onto the IO dispatcher,
        // and most functions below follow the same pattern.
        withContext(Dispatchers.IO) {
            try {
                // Named arguments tie each coordinate to its parameter. A fix at 30.05, 31.23 is
                // sent as latitude = 30.05 and longitude = 31.23, whatever order the service
                // declares.
                UseCaseResult.Success(currentLatLng().let { (lat, lng) -> userService.placeDetails(placeId, uuid = deviceUuid, latitude = lat, longitude = lng) })
            } catch (e: Exception) {
                // Any exception, including "Location not found" from currentLatLng, is handed to
                // errorResult, so the caller gets a result value rather than a throw.
                errorResult(e)
            }
        }
    }

    suspend fun placeBranches(placeId: Int): UseCaseResult<PlaceBranchesResponse> = coroutineScope {
        withContext(Dispatchers.IO) {
            try {
                // The named arguments are written longitude first, but because they are named,
                // each value still lands on the matching parameter.
                UseCaseResult.Success(currentLatLng().let { (lat, lng) -> userService.placeBranches(placeId, longitude = lng, latitude = lat) })
            } catch (e: Exception) {
                errorResult(e)
            }
        }
    }

    suspend fun addToFavorite(placeId: Int): UseCaseResult<FavoriteResponseDto> = coroutineScope {
        withContext(Dispatchers.IO) {
            try {
                // placeId is sent as a String to addToFavorite. addFavorite below sends the Int to
                // a separate endpoint, so the two pairs of favourite functions are not
                // interchangeable.
                UseCaseResult.Success(userService.addToFavorite(placeId.toString()))
            } catch (e: Exception) {
                errorResult(e)
            }
        }
    }

    suspend fun removeFromFavorite(placeId: Int): UseCaseResult<FavoriteResponseDto> = coroutineScope {
        withContext(Dispatchers.IO) {
            try {
                UseCaseResult.Success(userService.removeFromFavorite(placeId.toString()))
            } catch (e: Exception) {
                errorResult(e)
            }
        }
    }

    suspend fun placeComments(placeId: Int): UseCaseResult<CommentsResponse> = coroutineScope {
        withContext(Dispatchers.IO) {
            try {
                UseCaseResult.Success(userService.commentsAndReviews(placeId))
            } catch (e: Exception) {
                errorResult(e)
            }
        }
    }

    suspend fun addLike(placeId: Int, commentId: Int): UseCaseResult<LikeResponse> = coroutineScope {
        withContext(Dispatchers.IO) {
            try {
                UseCaseResult.Success(userService.addLikeComment(placeId, commentId))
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
     * This function has no withContext, so the request runs on whatever dispatcher the caller
     * uses.
     */
    suspend fun filterComments(placeId: Int, filterStatus: Boolean = false): UseCaseResult<CommentsResponse> =
        coroutineScope {
            try {
                // filterStatus true calls filterAllCommentsByNew with the fixed arguments 1 and
                // true. False, the default, calls filterAllCommentsByOld with only the place id.
                UseCaseResult.Success(if (filterStatus) userService.filterAllCommentsByNew(1, true, placeId) else userService.filterAllCommentsByOld(placeId = placeId))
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
                    UseCaseResult.Success(userService.branchesOffers(branchesIds))
                } catch (e: Exception) {
                    errorResult(e)
                }
            }
        }

    /**
     * offerType defaults to "offer" and is passed unchanged, together with the id, to useOffer.
     */
    suspend fun offerCode(offerId: Int, offerType: String = "offer"): UseCaseResult<OfferCodeResponseDto> =
        coroutineScope {
            withContext(Dispatchers.IO) {
                try {
                    UseCaseResult.Success(userService.useOffer(offerId, offerType))
                } catch (e: Exception) {
                    errorResult(e)
                }
            }
        }

    suspend fun getCityInfoWithBanners(): UseCaseResult<CityWithBannersModel> = coroutineScope {
        withContext(Dispatchers.IO) {
            try {
                // This endpoint takes latitude before longitude. If the response's data is null,
                // the function returns Success holding a default CityWithBannersModel rather than
                // an error; otherwise data is mapped through toCityWithBannersModel.
                UseCaseResult.Success(currentLatLng().let { (lat, lng) -> userService.getCityInfoWithBanners(lat, lng) }.data?.toCityWithBannersModel() ?: CityWithBannersModel())
            } catch (e: Exception) {
                errorResult(e)
            }
        }
    }

    suspend fun categories(deviceUuid: String): UseCaseResult<CategoriesResponse> = coroutineScope {
        withContext(Dispatchers.IO) {
            try {
                UseCaseResult.Success(currentLatLng().let { (lat, lng) -> userService.categories(deviceUuid, latitude = lat, longitude = lng) })
            } catch (e: Exception) {
                errorResult(e)
            }
        }
    }

    suspend fun discounts(): UseCaseResult<DiscountsResponse> = coroutineScope {
        withContext(Dispatchers.IO) {
            try {
                // discountsInHome takes longitude first, so a fix at lat 30.05, lng 31.23 is sent
                // as (31.23, 30.05).
                UseCaseResult.Success(currentLatLng().let { (lat, lng) -> userService.discountsInHome(lng, lat) })
            } catch (e: Exception) {
                errorResult(e)
            }
        }
    }

    suspend fun addFavorite(placeId: Int): UseCaseResult<FavoriteResponseDto> = coroutineScope {
        withContext(Dispatchers.IO) {
            try {
                // Sends the Int id to addFavorite, which is a different endpoint from
                // addToFavorite above.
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

    suspend fun discounts(page: Int): PlacesResponse = coroutineScope {
        withContext(Dispatchers.IO) {
            // There is no try here, so any exception from discountsPage reaches the caller. The
            // tracker itself is passed on, rather than coordinates from currentLatLng.
            discountsPage(userService, locationTracker, page)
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

    suspend fun login(
        phoneNumber: String = "",
        username: String = "",
        password: String,
        deviceId: String
    ): UseCaseResult<LoginResponse> = coroutineScope {
        try {
            // The four values go to loginRequest in this order, and phoneNumber and username both
            // default to empty strings. Anything loginRequest throws becomes an error result, and
            // no dispatcher switch happens at this level.
            loginRequest(
                phoneNumber,
                username,
                password,
                deviceId
            )
        } catch (e: Exception) {
            errorResult(e)
        }
    }

    suspend fun signUpByFacebook(
        result: LoginResult,
        providerName: String,
        deviceId: String
    ): UseCaseResult<LoginResponse> = withContext(Dispatchers.IO) {
        // These start as empty strings and are vars because the Graph callback assigns them; they
        // are only read after executeAndWait returns.
        var id: String? = ""
        var email: String? = ""
        var name: String? = ""

        val request =
            GraphRequest.newMeRequest(result.accessToken) { `object`: JSONObject?, response: GraphResponse? ->
                id = `object`?.getString("id")
                // If the profile has no email field, email stays an empty string instead of
                // getString throwing.
                email = if (`object` != null && `object`.has("email")) {
                    `object`.getString("email")
                } else {
                    ""
                }
                // If the callback received no object, name becomes null, and the ?. chains in the
                // UserRequest below then give null first and last names.
                name = `object`?.getString("name")
            }
        val parameters = Bundle()
        // Asks only for the email and name fields that the callback reads.
        parameters.putString("fields", "email,name")
        request.parameters = parameters
        // Blocks so the callback has filled id, email and name before they are read below
        request.executeAndWait()
        // await suspends until the Firebase token task completes and throws if the task fails.
        // This line is outside the try below, so such a failure propagates to the caller instead
        // of becoming an error result.
        val fcmToken = FirebaseMessaging.getInstance().token.await()

        // A default UserRequest supplies every device field. Only identity, location, token,
        // provider and the two literal strings come from this function.
        val defaults = UserRequest()
        // The name is split on single spaces. "Ana Maria Lopez" gives "Ana" and "Maria" and drops
        // later words, while a one-word name leaves the second part null through getOrNull. The
        // same id fills four positions.
        val userRequest = UserRequest(
            name?.split(" ")?.get(0),
            name?.split(" ")?.getOrNull(1),
            email,
            id.toString(),
            id.toString(),
            "1",
            LastLocation.latitude.toString(),
            LastLocation.longitude.toString(),
            fcmToken,
            defaults.device_type,
            deviceId,
            defaults.os_version,
            defaults.device_name,
            defaults.model_name,
            defaults.build_version_number,
            providerName,
            id.toString(),
            id.toString(),
            "0"
        )

        try {
            val data = userService.loginSocialMedia(userRequest)
            data.isOtpVerified.toLogW()
            // Stores true only when isOtpVerified is exactly 1; 0, null or any other value stores
            // false.
            sharedPreferenceManager.setIsUserPhoneVerifyStatus(data.isOtpVerified == 1)
            // Unlike signUpByGoogle, this path writes no token or user type to preferences; only
            // the verification flag is stored.
            UseCaseResult.Success(data)
        } catch (e: Exception) {
            errorResult(e)
        }
    }

    suspend fun signUpByGoogle(
        account: GoogleSignInAccount,
        providerName: String,
        deviceId: String
    ): UseCaseResult<LoginResponse> = withContext(Dispatchers.IO) {

        // As in the Facebook path, this await is outside the try, so a failed token fetch throws
        // to the caller.
        val fcmToken = FirebaseMessaging.getInstance().token.await()
        val defaults = UserRequest()
        val userRequest = UserRequest(
            account.displayName?.split(" ")?.get(0),
            account.familyName,
            account.email,
            account.id.toString(),
            account.id.toString(),
            "1",
            LastLocation.latitude.toString(),
            LastLocation.longitude.toString(),
            fcmToken,
            defaults.device_type,
            deviceId,
            defaults.os_version,
            defaults.device_name,
            defaults.model_name,
            defaults.build_version_number,
            providerName,
            account.id.toString(),
            account.id.toString(),
            "0"

        )
        try {
            val data = userService.loginSocialMedia(userRequest)
            data.isOtpVerified.toLogW()
            sharedPreferenceManager.setIsUserPhoneVerifyStatus(data.isOtpVerified == 1)
            // The token and user type are saved only when the response carries data; otherwise
            // only the verification flag is written.
            data.data?.let {
                sharedPreferenceManager.saveUserToken(it)
                // The stored user type is the name of the user enum constant, as a string.
                sharedPreferenceManager.saveUserType(DeskCacheConstants.UserType.user.name)
            }
            UseCaseResult.Success(data)
        } catch (e: Exception) {
            errorResult(e)
        }
    }

    suspend fun profileInfo(token: String): UseCaseResult<ProfileResponse> = coroutineScope {
        withContext(Dispatchers.IO) {
            try {
                UseCaseResult.Success(userService.profile())
            } catch (e: Exception) {
                errorResult(e)
            }
        }
    }

    suspend fun signUp(model: RegisterScreenUiState): UseCaseResult<SignUpResponse> = coroutineScope {
        try {
            // Exceptions from signUpRequest become error results, and no dispatcher switch happens
            // here.
            signUpRequest(model)
        } catch (e: Exception) {
            errorResult(e)
        }
    }

    suspend fun uploadProfileImage(image: File, token: String): UseCaseResult<ImageUploadDto> = coroutineScope {
        withContext(Dispatchers.IO) {
            try {
                UseCaseResult.Success(userService.uploadProfileImage(MultipartBody.Part.createFormData("image", image.name, image.asRequestBody("image/*".toMediaTypeOrNull()))))
            } catch (e: Exception) {
                errorResult(e)
            }
        }
    }

    suspend fun recoverPassword(email: String): UseCaseResult<RecoverPasswordResponse> = coroutineScope {
        withContext(Dispatchers.IO) {
            try {
                UseCaseResult.Success(userService.forgetPassword(email))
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
                UseCaseResult.Success(userService.resetPassword(code, password, passwordConfirm))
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
                // favoritePlaces takes longitude, then latitude.
                UseCaseResult.Success(currentLatLng().let { (lat, lng) -> userService.favoritePlaces(lng, lat) })
            } catch (e: Exception) {
                errorResult(e)
            }
        }
    }

    suspend fun cashBackInHome(): UseCaseResult<CashbackHomeResponse> = coroutineScope {
        withContext(Dispatchers.IO) {
            try {
                // Longitude first, then latitude, then a fixed 0 as the third argument.
                UseCaseResult.Success(currentLatLng().let { (lat, lng) -> userService.cashbackInHome(lng, lat, 0) })
            } catch (e: Exception) {
                errorResult(e)
            }
        }
    }

    suspend fun prepareYourOrder(): UseCaseResult<PrepareOrderResponse> = coroutineScope {
        withContext(Dispatchers.IO) {
            try {
                // prepareYourOrders takes longitude before latitude; prepareYourOrderResult below
                // keeps the same order in both of its branches.
                UseCaseResult.Success(currentLatLng().let { (lat, lng) -> userService.prepareYourOrders(lng, lat) })
            } catch (e: Exception) {
                errorResult(e)
            }
        }
    }

    suspend fun partnersSeeMore(page: Int): SeeMorePartnersResponse = coroutineScope {
        withContext(Dispatchers.IO) {
            // Returns the bare response. Any exception, including a missing location, reaches the
            // caller.
            currentLatLng().let { (lat, lng) -> userService.partnersSeeMore(lng, lat, page) }
        }
    }

    suspend fun searchOnPartners(page: Int, keyword: String): PlacesResponse =
        coroutineScope {
            withContext(Dispatchers.IO) {
                // Arguments go longitude, latitude, page, keyword in that order, and there is no
                // try, so failures propagate.
                currentLatLng().let { (lat, lng) -> userService.searchOnPartners(lng, lat, page, keyword) }
            }
        }

    suspend fun partner(): UseCaseResult<PartnerResponse> = coroutineScope {
        withContext(Dispatchers.IO) {
            try {
                // Longitude, latitude, then a fixed 1.
                UseCaseResult.Success(currentLatLng().let { (lat, lng) -> userService.partner(lng, lat, 1) })
            } catch (e: Exception) {
                errorResult(e)
            }
        }
    }

    suspend fun walletTransactions(year: String, page: Int): WalletLogsResponseDto =
        coroutineScope {
            withContext(Dispatchers.IO) {
                // There is no try here, so a failed request throws to the caller rather than
                // becoming an error result.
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
                // offerId is a Long here, while the other ids in this class are Ints. The
                // coordinates are passed by name.
                UseCaseResult.Success(currentLatLng().let { (lat, lng) -> userService.offerDetails(offerId, latitude = lat, longitude = lng) })
            } catch (e: Exception) {
                errorResult(e)
            }
        }
    }

    suspend fun nextCloseOrOpenTime(
        day: String, timeNow: String, places: List<Places>
    ): UseCaseResult<BranchStatusResponse> {
        // This function uses neither withContext nor coroutineScope, so it runs in the caller's
        // context. Because the request is built inside the try, a failure while building it also
        // becomes an error result.
        return try {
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

    suspend fun search(query: String, page: Int): HomeSearchResponseDto = coroutineScope {
        withContext(Dispatchers.IO) {
            // search takes latitude before longitude, after the query and page, and any exception
            // propagates to the caller.
            currentLatLng().let { (lat, lng) -> userService.search(query, page, lat, lng) }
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
                // The platform argument is the literal "Android", and whatever the endpoint
                // returns is turned into a String with toString.
                UseCaseResult.Success(userService.isRegisteredThroughAffiliate("Android").toString())
            } catch (e: Exception) {
                errorResult(e)
            }
        }
    }

    /**
     * The internal variants call the service directly, without switching dispatcher, so the
     * caller's context decides where the request runs. Failures go through the extension form
     * ex.errorResult().
     */
    internal suspend fun placeRateResult(placeId: Int): UseCaseResult<PlaceRateResponse> = try {
        val response = userService.placeRate(placeId)
        UseCaseResult.Success(response)
    } catch(ex: Exception){
        ex.errorResult()
    }

    internal suspend fun prepareYourOrderResult(): UseCaseResult<PrepareOrderResponse> = try {
        // LastLocation is read directly rather than through currentLatLng, and both coordinates
        // must be non-null for the tracker to be skipped.
        val lat = LastLocation.latitude
        val lng = LastLocation.longitude
        // Use the last known location if present, otherwise ask the tracker for the current one
        val response = if (lat != null && lng != null) {
            userService.prepareYourOrders(lng, lat)
        } else {
            // Only getCurrentLocation is asked here, not getLastLocationOrCurrent. If it returns
            // null, the thrown exception becomes an error result.
            val location = locationTracker.getCurrentLocation()
                ?: throw Exception("Location not found")
            userService.prepareYourOrders(location.longitude, location.latitude)
        }
        UseCaseResult.Success(response)
    } catch(ex: Exception) {
        ex.errorResult()
    }

    internal suspend fun profileInfoResult(): UseCaseResult<ProfileResponse> = try {
        val response = userService.profile()
        UseCaseResult.Success(response)
    } catch(ex: Exception) {
        ex.errorResult()
    }

    internal suspend fun recoverPasswordResult(email: String): UseCaseResult<RecoverPasswordResponse> = try {
        val response = userService.forgetPassword(email)
        UseCaseResult.Success(response)
    } catch(ex: Exception){
        ex.errorResult()
    }

    internal suspend fun removeFavoriteResult(placeId: Int): UseCaseResult<FavoriteResponseDto> = try{
        // Sends the Int id to removeFavorite. The next function sends the id as a String to
        // removeFromFavorite instead.
        val response = userService.removeFavorite(placeId)
        UseCaseResult.Success(response)
    }
    catch(ex: Exception){
        ex.errorResult()
    }

    internal suspend fun removeFromFavoriteResult(placeId: Int): UseCaseResult<FavoriteResponseDto> = try{
        val response = userService.removeFromFavorite(placeId.toString())
        UseCaseResult.Success(response)
    }
    catch(ex: Exception){
        ex.errorResult()
    }

    internal suspend fun removeLikeResult(commentId: Int): UseCaseResult<LikeResponse> = try{
        val response = userService.removeLike(commentId)
        UseCaseResult.Success(response)
    }
    catch(ex: Exception){
        ex.errorResult()
    }

    /**
     * Public, and without withContext unlike walletAccount, so it runs on the caller's dispatcher.
     */
    suspend fun walletAccountResult(): UseCaseResult<AccountResponseDto> {
        return try {
            val response = userService.walletAccount()
            UseCaseResult.Success(response)
        } catch (e: Exception) {
            errorResult(e)
        }
    }

    suspend fun walletTransactionsResult(
        year: String,
        page: Int
    ): WalletLogsResponseDto {
        // Returns the raw page from the service on the caller's dispatcher, and lets any exception
        // reach the caller.
        return userService.walletTransactions(year, page)
    }
}
