/*
 * A view model for a gift counter screen that turns screen events into state changes, one-off
 * effects and navigation. Every event enters through onEvent. Opening the bottom sheet first
 * checks whether the user's phone is verified, and the result shows either the coupon sheet or a
 * verify-phone prompt. Displaying a coupon and replacing a gift each launch a coroutine in
 * viewModelScope that calls the gifts use case and writes the outcome into the state. The
 * verification check and the coupon display both write couponState, setting it to Fetching and
 * then to a final value, so whichever finishes last decides what it holds.
 */
package com.dorverel.presentation.user_ui.presentation.gifts.counter

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.dorverel.base.BaseViewModel
import com.dorverel.base.UseCaseResult
import com.dorverel.domain.usecase.user_uc.IsUserPhoneVerifyUC
import com.dorverel.domain.usecase.user_uc.UserGiftsUC
import com.dorverel.presentation.compose.ui.shared.FormState
import com.dorverel.presentation.navigation.user.MainUserNavigation
import com.dorverel.util.toLogD
import com.dorverel.util.toLogE
import javax.inject.Inject
import kotlinx.coroutines.launch

class CounterVM @Inject constructor(
    val savedStateHandle: SavedStateHandle,
    private val giftsUC: UserGiftsUC,
    private val isUserPhoneVerifyUC: IsUserPhoneVerifyUC
) : BaseViewModel<CounterScreenEvent, CounterUiState>(savedStateHandle) {


    override fun initialState(): CounterUiState = CounterUiState()

    override fun onEvent(event: CounterScreenEvent) {
        when (event) {
            is CounterScreenEvent.DisplayCoupon -> displayCoupon(event.giftId)

            is CounterScreenEvent.OpenBottomSheet -> {
                // Opening does not set isSheetOpen here. It waits for the verification result,
                // which may show the verify-phone sheet instead.
                if (event.isSheetOpen) {
                    checkIsUserPhoneVerify()
                } else {
                    // Closing resets couponState and replaceState so the next opening starts from
                    // Idle rather than from a previous Success, Error, Issue or Done.
                    setState {
                        copy(
                            isSheetOpen = false,
                            couponState = FormState.Idle,
                            replaceState = ReplaceGiftState.Idle
                        )
                    }
                }
            }

            is CounterScreenEvent.OnClickBack -> {
                setEffect {
                    CounterUiEffect.OnClickBack
                }
            }

            is CounterScreenEvent.CouponReplace -> {
                // The sheet state depends only on the problem code and is set before the request
                // runs. "2" shows Issue and any other value shows Done, and a failed request later
                // resets it.
                if (event.problem == "2") {
                    setState {
                        copy(
                            replaceState = ReplaceGiftState.Issue
                        )
                    }
                } else {
                    setState {
                        copy(
                            replaceState = ReplaceGiftState.Done
                        )
                    }
                }
                // An error resets the replace state.
                couponReplace(event.giftId.toString(), event.problem)
            }

            CounterScreenEvent.OnCLickVerifyPhoneNumber -> {
                // The OTP route gets "/false" appended as a path segment. The verify prompt is
                // hidden once navigation is requested.
                navigate(MainUserNavigation.OTP.route + "/false")
                setState {
                    copy(
                        showVerifyPhoneBottomSheet = false
                    )
                }
            }

            CounterScreenEvent.OnDismissVerifyPhoneBottomSheet -> {
                setState {
                    copy(
                        showVerifyPhoneBottomSheet = false
                    )
                }
            }
        }
    }

    /**
     * Sets Fetching before the call so the UI can show progress. It then hands the gift call to
     * handleUseCaseResult with two callbacks. Success marks the coupon as used and stores Success
     * with no payload. Error stores a fixed message.
     */
    private fun displayCoupon(giftId: Int) {
        viewModelScope.launch {
            setState {
                copy(
                    couponState = FormState.Fetching
                )
            }
            handleUseCaseResult(
                useCase = {
                    giftsUC.giftShowedAt(giftId)
                },
                onSuccess = {
                    setState {
                        copy(
                            isCouponUsed = true,
                            couponState = FormState.Success(null)
                        )
                    }
                },
                onError = {
                    setState {
                        copy(
                            couponState = FormState.Error(message = "Error has been occurred")
                        )
                    }
                }
            )
        }
    }

    /**
     * Only the Error branch changes state, putting replaceState back to Idle. A Success leaves the
     * Issue or Done value that onEvent set before the call. The caller passes the id already
     * converted with toString.
     */
    private fun couponReplace(giftId: String, problem: String) {
        viewModelScope.launch {
            when (giftsUC.couponReplaceGift(giftId, problem)) {
                is UseCaseResult.Error -> {
                    toLogE("couponReplaceProblem Error")
                    setState {
                        copy(
                            replaceState = ReplaceGiftState.Idle
                        )
                    }
                }

                is UseCaseResult.Success -> {
                    toLogD("couponReplaceProblem Success")
                }
            }
        }
    }


    /**
     * Reuses couponState as the progress indicator while the check runs. An error sets couponState
     * to Error and leaves isSheetOpen and showVerifyPhoneBottomSheet unchanged, so neither sheet
     * appears.
     */
    private fun checkIsUserPhoneVerify() {
        viewModelScope.launch {
            setState {
                copy(
                    couponState = FormState.Fetching
                )
            }
            // The result is bound to resp so the Success branch can read its Boolean data.
            when (val resp = isUserPhoneVerifyUC()) {
                is UseCaseResult.Error -> {
                    setState {
                        copy(
                            couponState = FormState.Error(message = "Error has been occurred")
                        )
                    }
                }

                is UseCaseResult.Success -> {
                    // With true, the coupon sheet opens with both form states reset. With false,
                    // the sheet stays closed and showVerifyPhoneBottomSheet is raised instead.
                    if (resp.data) {
                        setState {
                            copy(
                                isSheetOpen = true,
                                couponState = FormState.Idle,
                                replaceState = ReplaceGiftState.Idle
                            )
                        }
                    } else {
                        setState {
                            copy(
                                couponState = FormState.Idle,
                                replaceState = ReplaceGiftState.Idle,
                                showVerifyPhoneBottomSheet = true
                            )
                        }
                    }
                }
            }
        }
    }
}
