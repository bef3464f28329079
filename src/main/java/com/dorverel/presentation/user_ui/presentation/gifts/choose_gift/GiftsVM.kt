/*
 * Loads a city's gifts, turns screen events into one-shot UI effects, and runs a countdown shown
 * on the gift screen. `displayGifts` marks the list as fetching, calls the gifts use case, and
 * stores either the result or the error message. On success it may enable the counter and start a
 * timer toward the gift's `showedAt` date. The timer loop runs on the default dispatcher and
 * rewrites the day, hour, minute and second fields every second until the time runs out.
 */
package com.dorverel.presentation.user_ui.presentation.gifts.choose_gift

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.dorverel.base.BaseViewModel
import com.dorverel.domain.usecase.user_uc.UserGiftsUC
import com.dorverel.presentation.compose.ui.shared.FormState
import com.dorverel.util.outputFromDate
import java.util.Calendar
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class GiftsVM @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val giftsUC: UserGiftsUC
) : BaseViewModel<GiftsScreenEvent, GiftsScreenUiState>(savedStateHandle) {

    override fun initialState() = GiftsScreenUiState()

    /**
     * The running countdown coroutine; null until the first start, kept so a later start can
     * cancel it.
     */
    private var timerJob: Job? = null

    /**
     * Events only emit effects here and leave the state unchanged.
     */
    override fun onEvent(event: GiftsScreenEvent) {
        when(event){
            is GiftsScreenEvent.OnClickBack  ->{
                setEffect { GiftsUiEffect.OnClickBack }
            }
            is GiftsScreenEvent.OnItemClicked  ->{
                setEffect { GiftsUiEffect.NavigateToGift(event.giftId,event.cityId) }
            }

        }
    }

    // Counts down every second to the given date (plus 30 seconds); a missing or blank date means now.
    private fun startTimer(expiredDate: String?) {
        // Starts at the current moment, so with no usable date the first check finds no time left
        // and the countdown finishes at once.
        val futureTime = Calendar.getInstance()
        expiredDate?.let { date ->
            if (date.isNotBlank()) {
                val end = outputFromDate(date)
                futureTime.set(Calendar.YEAR,end.year)
                futureTime.set(Calendar.MONTH, end.month)
                futureTime.set(Calendar.DAY_OF_MONTH,end.day)
                futureTime.set(Calendar.HOUR_OF_DAY,end.hours)
                futureTime.set(Calendar.MINUTE,end.minutes)
                futureTime.set(Calendar.SECOND,end.seconds + 30)
            }
        }
        // Cancelling the previous loop first keeps two loops from writing the counter fields at
        // the same time.
        timerJob?.cancel()
        timerJob  = viewModelScope.launch(Dispatchers.Default){
            while (true) {
                val currentTime = Calendar.getInstance().timeInMillis
                val remainingTime = futureTime.timeInMillis - currentTime

                // Once the target is reached, the counter is marked finished and disabled, and the
                // return ends the coroutine.
                if (remainingTime <= 0) {
                    setState {
                        copy(
                            isCounterFinished = true,
                            isCounterEnabled = false
                        )
                    }
                    timerJob?.cancel()
                    return@launch
                }

                val daysInMillis = 24 * 60 * 60 * 1000L
                val hoursInMillis = 60 * 60 * 1000L
                val minutesInMillis = 60 * 1000L

                // Example: 90,061,000 ms left gives 1 day, then 3,661,000 ms gives 1 hour, 61,000
                // ms gives 1 minute, and 1,000 ms gives 1 second.
                val days = remainingTime / daysInMillis
                val hours = (remainingTime % daysInMillis) / hoursInMillis
                val minutes = (remainingTime % hoursInMillis) / minutesInMillis
                val seconds = (remainingTime % minutesInMillis) / 1000L

                setState {
                    copy(
                        daysState = days,
                        hoursState = hours,
                        minutesState = minutes,
                        secondsState = seconds
                    )
                }

                // Waiting one second between passes sets the rate at which the displayed fields
                // change.
                delay(1000)
            }
        }
    }





    fun displayGifts(cityId : Int){
        viewModelScope.launch {
            // The list shows as fetching before the use case runs, so the screen can show
            // progress.
            setState { copy(giftsState = FormState.Fetching) }
            handleUseCaseResult(
                useCase = { giftsUC.allGifts(cityId) },
                onSuccess = { res ->
                    setState { copy(gifts = res, giftsState = FormState.Success(null)) }
                    val date = state.gifts.gift?.showedAt
                        if(date  != null || !state.isCounterFinished ){
                            // The counter is enabled and restarted when the gift has a date or the
                            // last countdown has not finished. A null date then finishes right
                            // away in `startTimer`.
                            setState { copy(isCounterEnabled = true) }
                            startTimer(date)
                        }
                },
                onError = { e ->
                    setState { copy(giftsState = FormState.Error(message = e)) }
                }
            )
        }
    }





}
