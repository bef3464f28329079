/*
 * Builds the merchant screen that reads a coupon code with the back camera, or lets the user type
 * it instead. The view model supplies state and navigation effects, and user actions and scan
 * results flow back to it as ScanCouponScreenUiEvent values through processEvent.
 * ScanCouponScreenContent holds the camera permission flag and asks for the permission on entry.
 * ExchangeOfferCodeUi then shows either a live preview with barcode analysis or a prompt to grant
 * permission. An error dialog and a loading overlay are layered on top, driven by
 * showErrorResultDialog and isLoading.
 */
package com.dorverel.presentation.merchant_ui.presentation.place.exchange_coupon.scan

import android.Manifest
import android.content.pm.PackageManager
import androidx.activity.ComponentActivity
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.outlined.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.content.ContextCompat
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import com.google.mlkit.vision.barcode.BarcodeScanning
import com.dorverel.R
import com.dorverel.base.CommonUiEffect
import com.dorverel.base.ObserveLifecycleEvents
import com.dorverel.presentation.compose.ui.shared.ContentVisibility
import com.dorverel.presentation.compose.ui.shared.Loading
import com.dorverel.presentation.compose.ui.shared.DorverelActionButton
import com.dorverel.presentation.compose.ui.shared.DorverelButtonStyle
import com.dorverel.presentation.compose.ui.theme.LARGE_MARGIN
import com.dorverel.presentation.compose.ui.theme.MEDIUM_MARGIN
import com.dorverel.presentation.merchant_ui.presentation.place.exchange_coupon.CouponErrorResultDialog
import com.dorverel.presentation.navigation.merchant.MerchantNavigationScreen
import com.dorverel.util.EffectHandler
import com.dorverel.util.navigateSafely
import com.dorverel.util.navigateSafelyWithPopUp
import com.dorverel.util.navigateUpSafely
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Registers this screen in the navigation graph under the scan-coupon route, taking its pattern
 * and arguments from MerchantNavigationScreen.MerchantPlaceScanCouponScreen.
 */
fun NavGraphBuilder.scanCouponScreenRoute() {
    composable(
        route = MerchantNavigationScreen.MerchantPlaceScanCouponScreen.routeByArguments(),
        arguments = MerchantNavigationScreen.MerchantPlaceScanCouponScreen.arguments,
        content = {
            ScanCouponScreen()
        }
    )
}

/**
 * Stateful entry point: it connects the Hilt view model to the stateless content by turning each
 * UI callback into a view model event.
 */
@Composable
internal fun ScanCouponScreen(
    vm: ScanCouponScreenVM = hiltViewModel<ScanCouponScreenVM>()
) {
    val context = LocalContext.current
    // Read straight from the view model, so any change to vm.state recomposes this screen and
    // everything below it.
    val state: ScanCouponScreenUiState = vm.state

    // Forwards the host lifecycle to the view model so it can react to screen lifecycle events.
    vm.ObserveLifecycleEvents(lifecycle = LocalLifecycleOwner.current.lifecycle)

    // Navigation is carried out here, not in the view model: NavigateUp goes back toward
    // effect.route, and Navigate uses the pop-up variant only when popUpTo is set, passing
    // inclusive along with it.
    EffectHandler(effects = vm.effectFlow, handleEffect = { effect, navController ->
        when (effect) {
            is CommonUiEffect.NavigateUp -> navController.navigateUpSafely(effect.route)
            is CommonUiEffect.Navigate -> if (effect.popUpTo != null)
                navController.navigateSafelyWithPopUp(effect.route, effect.popUpTo, effect.inclusive)
            else navController.navigateSafely(effect.route)
        }
    })

    // The screen's LocalContext travels with every scanned code inside OnScanCode, so the view
    // model gets a context at the point it handles the scan.
    ScanCouponScreenContent(
        state = state,
        couponType = state.couponType,
        onClickBack = { vm.processEvent(ScanCouponScreenUiEvent.OnClickBack) },
        navigateToWriteCoupon = {
            vm.processEvent(ScanCouponScreenUiEvent.OnClickNavigateToWriteCoupon)
        },
        onScanCode = {
            vm.processEvent(
                ScanCouponScreenUiEvent.OnScanCode(
                    coupon = it, context = context
                )
            )
        },
        onScanError = {
            vm.processEvent(ScanCouponScreenUiEvent.OnScanError(errorMessage = it))
        }
    )
}


/**
 * Stateless apart from camera permission: it owns hasCamPermission and the launcher, and passes
 * both down so the preview and the permission prompt use the same flag.
 */
@Composable
private fun ScanCouponScreenContent(
    state: ScanCouponScreenUiState,
    couponType: String,
    onClickBack: () -> Unit,
    navigateToWriteCoupon: () -> Unit,
    onScanCode: (String) -> Unit,
    onScanError: (String) -> Unit,
) {
    // Coroutines launched in this scope are cancelled when the screen leaves composition, and that
    // includes the per-frame scan jobs started in the analyzer.
    val scope = rememberCoroutineScope()
    val context = LocalContext.current
    // Seeded from the current grant so a user who already allowed the camera sees the preview on
    // the first frame. It is remembered, so it changes only through the launcher result below.
    var hasCamPermission by remember {
        mutableStateOf(
            ContextCompat.checkSelfPermission(
                context, Manifest.permission.CAMERA
            ) == PackageManager.PERMISSION_GRANTED
        )
    }
    // The RequestPermission contract returns one Boolean. Writing it into hasCamPermission
    // triggers recomposition, which switches between the preview branch and the prompt branch.
    val launcher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.RequestPermission(),
        onResult = { granted ->
            hasCamPermission = granted
        }
    )
    // The constant key makes this request run once each time the screen enters composition, not on
    // every recomposition. If the permission is already granted, the result simply comes back
    // true.
    LaunchedEffect(key1 = true) {
        launcher.launch(Manifest.permission.CAMERA)
    }

    ContentVisibility(isVisible = true) {
        Column(
            modifier = Modifier
                .background(color = Color.White)
                .fillMaxSize(),
            verticalArrangement = Arrangement.SpaceEvenly,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            ExchangeOfferCodeUi(
                hasCamPermission = hasCamPermission,
                scope = scope,
                launcher = launcher,
                state = state,
                onClickBack = onClickBack,
                navigateToWriteCoupon = navigateToWriteCoupon,
                onScanCode = onScanCode,
                onScanError = onScanError,
            )
        }
    }

    // Drawn after the main column so the dialog sits above the scanner. It appears only while the
    // view model sets showErrorResultDialog.
    ContentVisibility(isVisible = state.showErrorResultDialog) {
        // The isWallet flag is true only for the exact string "WITHDRAW_THE_AMOUNT". Any other
        // couponType, an empty one included, gives false.
        val couponNotValid = couponType == "WITHDRAW_THE_AMOUNT"
        // A null error becomes an empty message, and both dialog actions reuse the screen's own
        // navigate-to-write and back callbacks.
        CouponErrorResultDialog(
            isWallet = couponNotValid,
            errorMassage = state.error ?: "",
            shouldNavigateToWriteCoupon = { navigateToWriteCoupon() },
            shouldBack = onClickBack
        )
    }

    // Placed last so the loading overlay draws over both the content and the dialog.
    Loading(isLoading = state.isLoading)
}

/**
 * Has two mutually exclusive branches keyed on hasCamPermission. Each one keeps a back button and
 * a manual-entry button, so the user can leave or type the code whichever permission result they
 * get.
 */
@Composable
private fun ExchangeOfferCodeUi(
    hasCamPermission: Boolean,
    scope: CoroutineScope,
    launcher: ManagedActivityResultLauncher<String, Boolean>,
    state: ScanCouponScreenUiState,
    onClickBack: () -> Unit,
    navigateToWriteCoupon: () -> Unit,
    onScanCode: (String) -> Unit,
    onScanError: (String) -> Unit,
) {

    // Taken once in composition and captured by the camera factory. CameraX binding and the
    // scanner cleanup observer both follow this owner's lifecycle.
    val lifecycleOwner = LocalLifecycleOwner.current
    ContentVisibility(isVisible = hasCamPermission) {
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            IconButton(
                onClick = onClickBack,
                modifier = Modifier.padding(MEDIUM_MARGIN),
                content = {
                    Icon(
                        imageVector = Icons.AutoMirrored.Outlined.ArrowBack,
                        contentDescription = stringResource(R.string.arrow_back_ios),
                    )
                }
            )
            // The factory runs when the view is first created. It returns the PreviewView right
            // away, and the camera is bound later, once the provider future completes.
            AndroidView(
                factory = { context ->
                    val preview = PreviewView(context)
                    val cameraProviderFuture = ProcessCameraProvider.getInstance(context)
                    cameraProviderFuture.addListener(
                        {
                            // get() does not block here, because the listener runs only after the
                            // future has completed.
                            val cameraProvider = cameraProviderFuture.get()
                            // Only the back lens is accepted. If no camera matches,
                            // bindToLifecycle throws IllegalArgumentException, which the catch
                            // below reports.
                            val selector = CameraSelector.Builder()
                                .requireLensFacing(CameraSelector.LENS_FACING_BACK)
                                .build()
                            // Frames are sent to the PreviewView's surface provider, so the
                            // preview shows exactly what the analyzer is inspecting.
                            val previewUseCase = Preview.Builder().build()
                                .also {
                                    it.setSurfaceProvider(preview.surfaceProvider)
                                }
                            // One scanner client is created per factory run and is shared by every
                            // frame that this analyzer receives.
                            val barcodeScanner = BarcodeScanning.getClient()
                            // Closes the scanner when the owner is destroyed. The observer is tied
                            // to the owner's lifecycle, not to this composable, so leaving
                            // composition alone does not close it.
                            lifecycleOwner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
                                if (event == Lifecycle.Event.ON_DESTROY) barcodeScanner.close()
                            })
                            // KEEP_ONLY_LATEST drops the frames that arrive while one is still
                            // being analysed. A slow scan therefore skips frames and does not
                            // build up a backlog.
                            val imageAnalysis = ImageAnalysis.Builder()
                                .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
                                .build()
                                .also {
                                    // The analyzer runs on the main executor and starts a new
                                    // coroutine for each frame. Decoding and the onScanCode or
                                    // onScanError callbacks happen inside processImageProxy.
                                    it.setAnalyzer(ContextCompat.getMainExecutor(context)) { imageProxy ->
                                        scope.launch {
                                            processImageProxy(
                                                barcodeScanner,
                                                imageProxy,
                                                onScanCode,
                                                onScanError
                                            )
                                        }
                                    }
                                }
                            // Binding failures are reported through onScanError with the exception
                            // message, or with an empty string when there is none, and are not
                            // thrown to the caller.
                            try {
                                // Unbinding first clears any use cases left bound to the provider,
                                // so binding again when the factory reruns does not conflict with
                                // them.
                                cameraProvider.unbindAll()
                                // Both use cases are bound together to the same lens and owner.
                                // CameraX then starts and stops them with that lifecycle.
                                cameraProvider.bindToLifecycle(
                                    lifecycleOwner,
                                    selector,
                                    imageAnalysis,
                                    previewUseCase
                                )
                            } catch (illegalStateException: IllegalStateException) {
                                // CameraX can throw this, for example, when the lifecycle owner is
                                // already destroyed.
                                onScanError(illegalStateException.message.orEmpty())
                            } catch (illegalArgumentException: IllegalArgumentException) {
                                onScanError(illegalArgumentException.message.orEmpty())
                            }
                        },
                        ContextCompat.getMainExecutor(context)
                    )
                    preview
                },
                modifier = Modifier
                    .padding(MEDIUM_MARGIN)
                    .weight(1f),
                update = { previewView -> }
            )
            // Disabled while loading so the user cannot open manual entry during an in-flight scan
            // request.
            DorverelActionButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = LARGE_MARGIN, vertical = MEDIUM_MARGIN),
                colorStyle = DorverelButtonStyle.Primary,
                enabled = !state.isLoading,
                title = stringResource(R.string.write_coupon),
                onClick = { navigateToWriteCoupon() },
            )
        }
    }
    // Shown whenever the permission is missing, whether it was never granted or denied at the
    // prompt, and it offers a second request.
    ContentVisibility(isVisible = !hasCamPermission) {
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            IconButton(
                onClick = onClickBack,
                modifier = Modifier.padding(MEDIUM_MARGIN),
                content = {
                    Icon(
                        imageVector = Icons.AutoMirrored.Outlined.ArrowBack,
                        contentDescription = stringResource(R.string.arrow_back_ios),
                    )
                }
            )
            Box(
                modifier = Modifier
                    .padding(MEDIUM_MARGIN)
                    .align(Alignment.CenterHorizontally)
                    .weight(1f),
                contentAlignment = Alignment.TopStart,
            ) {
                Column(
                    modifier = Modifier.align(Alignment.Center),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    Text(
                        text = stringResource(R.string.please_accept_permission_to_open_camera),
                        modifier = Modifier.align(Alignment.CenterHorizontally),
                        color = Color.Red,
                        style = TextStyle(
                            fontSize = 16.sp,
                            fontWeight = FontWeight(500),
                            fontFamily = FontFamily(Font(R.font.bahij_bold)),
                            lineHeight = 30.sp,
                        )
                    )
                    Spacer(modifier = Modifier.height(MEDIUM_MARGIN))
                    DorverelActionButton(
                        modifier = Modifier.align(Alignment.CenterHorizontally),
                        colorStyle = DorverelButtonStyle.Primary,
                        enabled = true,
                        title = stringResource(R.string.give_permission),
                        onClick = {
                            scope.launch {
                                // Makes a fresh permission request. Its result updates
                                // hasCamPermission through the same launcher callback, so a grant
                                // swaps in the preview branch.
                                launcher.launch(Manifest.permission.CAMERA)
                            }
                        }
                    )
                }
            }
            // Same manual-entry action as in the camera branch, so a user who refuses the camera
            // can still enter the coupon by hand.
            DorverelActionButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = LARGE_MARGIN, vertical = MEDIUM_MARGIN),
                colorStyle = DorverelButtonStyle.Primary,
                enabled = !state.isLoading,
                title = stringResource(R.string.write_coupon),
                onClick = { navigateToWriteCoupon() },
            )
        }
    }
}
