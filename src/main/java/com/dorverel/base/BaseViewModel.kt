package com.dorverel.base

import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.dorverel.util.toLogE

abstract class BaseViewModel<Event : UiEvent, State : UiState>(
    savedStateHandle: SavedStateHandle,
) : ViewModel(), DefaultLifecycleObserver {

    private val eventProcessorMap = EventProcessorMap<Event>()

    /**
     * With no replay and no buffer, an effect emitted while nothing collects is dropped, not
     * queued.
     */
    private val _effectFlow = MutableSharedFlow<UiEffect>()
    val effectFlow: SharedFlow<UiEffect> = _effectFlow

    /**
     * initialState() runs while the base class is being built, before subclass properties are set,
     * so it must not read them.
     */
    private val initialStateValue: State by lazy { initialState() }

    private val stateHolder: MutableState<State> = mutableStateOf(initialStateValue)

    val state: State get() = stateHolder.value

    private fun setState(state: State) {
        stateHolder.value = state
    }

    /**
     * Event processors are registered during base construction, before any subclass initializer
     * runs.
     */
    init {
        initialize()
    }

    private fun initialize() {
        setupEventProcessors()
    }

    fun processEvent(event: Event) {
        eventProcessorMap.process(event)
    }

    protected fun <T : Event> registerEventProcessor(
        eventClass: Class<out T>,
        processor: (T) -> Unit
    ) {
        eventProcessorMap.register(eventClass, processor)
    }

    protected inline fun <reified T : Event> registerEventProcessor(noinline processor: (T) -> Unit) {
        registerEventProcessor(T::class.java, processor)
    }

    /**
     * Update the screen's state.
     * @param reducer The function that reduces the current state to a new one.
     */
    @Synchronized
    fun setState(reducer: State.() -> State) {
        // The reducer gets the current state, and its result replaces that state as a whole. Callers on the main
        // thread and on IO threads update the state at once, so each read-and-replace holds the lock (else one
        // of two concurrent updates is lost).
        val newState = state.reducer()
        setState(newState)
    }

    /**
     * Show a snackbar with given UI text.
     * @param uiText The UI text to be displayed in the snackbar.
     * @param isSuccess Specifies if the snackbar should be styled for success.
     */
    protected fun showSnackBar(uiText: UiText, isSuccess: Boolean = false) {
        setEffect { CommonUiEffect.ShowSnackBar(uiText, isSuccess) }
    }

    /**
     * Navigate to a different route.
     * @param route The destination route.
     * @param popUpTo Optional route to popUp to before navigating.
     * @param inclusive Whether the popUpTo route should also be popped.
     */
    protected fun navigate(
        route: String,
        popUpTo: String? = null,
        inclusive: Boolean = false,
    ) {
        setEffect { CommonUiEffect.Navigate(route, popUpTo, inclusive) }
    }

    /**
     * Navigate up to a specified route.
     * @param route The route to navigate up to.
     */
    fun navigateUp(route: String) {
        setEffect { CommonUiEffect.NavigateUp(route) }
    }

    /**
     * Hide the keyboard.
     */
    protected fun hideKeyboard() {
        setEffect { CommonUiEffect.HideKeyboard }
    }

    /**
     * Emit a UI effect.
     * @param builder Lambda function that builds the effect.
     */
    fun setEffect(builder: (() -> UiEffect)) {
        viewModelScope.launch {
            // The builder runs inside the launched coroutine, not at the call site.
            val effect = builder()
            _effectFlow.emit(effect)
        }
    }

    /**
     * Show a snackbar with the given message resource.
     * @param messageResId Resource ID for the message.
     */
    fun showSnackBar(
        @StringRes messageResId: Int
    ) {
        setEffect { CommonUiEffect.ShowSnackBar(UiText.StringResource(messageResId)) }
    }

    /**
     * Show a snackbar with the given message string.
     * @param message The message to display.
     */
    protected fun showSnackBar(message: String) {
        setEffect { CommonUiEffect.ShowSnackBar(UiText.DynamicText(message)) }
    }

    /**
     * Handles the result of a use case execution.
     *
     * @param useCase The use case to be executed.
     * @param onSuccess Callback function to handle success.
     * @param onError Callback function to handle error.
     * @param onUnauthorized Callback function to handle unauthorized access.
     */
    protected fun <T> handleUseCaseResult(
        useCase: suspend () -> UseCaseResult<T>,
        onSuccess: (T) -> Unit,
        onError: (String) -> Unit,
        onUnauthorized: () -> Unit = {},
        dispatcher: CoroutineDispatcher = Dispatchers.IO,
    ) {
        viewModelScope.launch {
            // The use case and its callbacks run one after another in a single coroutine, which is
            // cancelled when the ViewModel is cleared.
            val result = withContext(dispatcher) { useCase() }
            when (result) {
                is UseCaseResult.Success -> {
                    onSuccess(result.data)
                }
                is UseCaseResult.Error -> {
                    result.toString().toLogE()
                    // A 401 calls onUnauthorized and then still calls onError, so both callbacks
                    // run.
                    if (result.code == 401) {
                        onUnauthorized()
                    }
                    onError(result.message)
                }

                else -> {
                    // Handle unexpected case that should never occur
                }
            }
        }
    }

    /**
     * Cancel all coroutines when ViewModel is cleared.
     */
    override fun onCleared() {
        super.onCleared()
        viewModelScope.cancel()
    }

    protected abstract fun initialState(): State
    protected open fun setupEventProcessors() {
        // Default implementation of no event processors, override as necessary
    }

    // Concrete implementations handle the event processing logic
    abstract fun onEvent(event: Event)
}

@Composable
fun <T : LifecycleObserver> T.ObserveLifecycleEvents(
    lifecycle: Lifecycle,
) {
    // Keyed on lifecycle: when it changes, the observer leaves the old lifecycle before joining
    // the new.
    DisposableEffect(lifecycle) {
        lifecycle.addObserver(this@ObserveLifecycleEvents)
        onDispose {
            lifecycle.removeObserver(this@ObserveLifecycleEvents)
        }
    }
}
