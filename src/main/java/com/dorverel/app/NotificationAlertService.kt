/*
 * Runs a foreground service for place users that watches the current-order count and plays a
 * prepared sound while any order is pending and not marked not_paid. onCreate builds the channel
 * and notification, prepares the sound, goes foreground, and then starts connectivity observation
 * and count collection. A nonzero count refreshes ordersList, checkOrderStatus starts or stops the
 * sound, and each not_paid order gets one listener job kept in firebaseOrderJobs. A STOP intent
 * silences the sound. END, onDestroy and non-place user types stop the sound and cancel jobs and
 * notifications, and every notification update reuses id 1.
 */
package com.dorverel.app

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.content.pm.ServiceInfo
import android.net.Uri
import android.os.Build
import android.os.IBinder
import com.dorverel.R
import com.dorverel.base.UseCaseResult
import com.dorverel.data.repo.network.ConnectivityObserver
import com.dorverel.domain.model.orders.PlaceCurrentOrder
import com.dorverel.domain.network.IConnectivityObserver
import com.dorverel.domain.usecase.GetUserTypeUC
import com.dorverel.domain.usecase.employee_uc.home.GetCurrentOrdersUC
import com.dorverel.domain.usecase.employee_uc.home.GetPlaceCurrentOrderFirebaseUC
import com.dorverel.domain.usecase.employee_uc.home.GetPlaceCurrentOrdersCountUC
import com.dorverel.util.toLogE
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 * Hilt generates Hilt_NotificationAlertService and injects the fields during super.onCreate(), so
 * no injected field may be read before that call.
 */
@AndroidEntryPoint
class NotificationAlertService : Hilt_NotificationAlertService() {
    @Inject
    lateinit var getUserTypeUC: GetUserTypeUC

    @Inject
    lateinit var getCurrentOrdersUC: GetCurrentOrdersUC

    @Inject
    lateinit var getPlaceCurrentOrderFirebaseUC: GetPlaceCurrentOrderFirebaseUC

    @Inject
    lateinit var getPlaceCurrentOrdersCountUC: GetPlaceCurrentOrdersCountUC

    @Inject
    lateinit var connectivityObserver: ConnectivityObserver

    @Inject
    lateinit var mediaPlayerHelper: MediaPlayerHelper

    /**
     * Stays null until buildNotification runs; updateNotification uses safe calls and does nothing
     * before then, but the lazy notification below uses !! and must not be read earlier.
     */
    private var notificationBuilder: Notification.Builder? = null
    private var pendingIntent: PendingIntent? = null
    /**
     * Order queries and alerts run on the main thread; connectivity is observed in a separate scope
     * whose updates are handled on the main thread.
     */
    private val scope = CoroutineScope(Job() + Dispatchers.Main)
    private val networkScope = CoroutineScope(Job() + Dispatchers.IO)
    /**
     * Built once on first access, from whatever title the builder holds then; later titles go out
     * through updateNotification, which builds a fresh Notification.
     */
    private val notification by lazy { notificationBuilder!!.build() }
    /**
     * The channel id must match the one passed to Notification.Builder in buildNotification.
     */
    private val notificationChannel = NotificationChannel("checking_orders_channel", "checking_orders_channel", NotificationManager.IMPORTANCE_HIGH)
    /**
     * Holds the active count collection, so starting a new one can cancel the old one first.
     */
    private var getCurrentOrdersCountJob: Job? = null
    /**
     * Starts as AVAILABLE, so the first AVAILABLE emission refetches nothing; only a LOST followed
     * by an AVAILABLE restarts the count.
     */
    private var networkStatus = IConnectivityObserver.Status.AVAILABLE
    private val notificationManager by lazy { getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager }
    /**
     * Replaced in full on each successful fetch; a failed fetch leaves the previous orders in
     * place.
     */
    private val ordersList: MutableList<PlaceCurrentOrder> = mutableListOf()
    /**
     * One listener per firebaseUUID; entries are removed only by the full teardown paths that
     * clear the whole map.
     */
    private var firebaseOrderJobs = mutableMapOf<String, Job>()

    override fun onCreate() {
        super.onCreate()
        // The user type is compared as the enum's name string; other types only get teardown and
        // never call startForeground.
        if (getUserTypeUC() == DeskCacheConstants.UserType.place.name) {

            buildNotification()
            val packageName = applicationContext.packageName
            val soundUri = Uri.parse("${ContentResolver.SCHEME_ANDROID_RESOURCE}://$packageName/${R.raw.dorverel_place_sound_2}")
            mediaPlayerHelper.prepareCustomSound(soundUri)

            // The service goes foreground before connectivity observation starts, and both happen
            // before the count collection that can start the sound.
            startService()
            observeInternetConnection()
            getCurrentOrdersCount()
        } else {
            endAlert()
            firebaseOrderJobs.values.forEach { it.cancel() }
            firebaseOrderJobs.clear()
            notificationManager.cancelAll()
            getCurrentOrdersCountJob?.cancel()
        }
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        if (getUserTypeUC() == DeskCacheConstants.UserType.place.name) {
            // Actions are matched by their toString(); a null intent or any other action falls
            // through to the default return.
            when (intent?.action) {
                Actions.STOP.toString() -> {
                    stopAlert()
                    updateNotification(getString(R.string.waiting_for_new_orders))
                }

                Actions.END.toString() -> {
                    // END stops sound and jobs, but the scopes stay active and the service keeps
                    // running until onDestroy.
                    endAlert()
                    firebaseOrderJobs.values.forEach { it.cancel() }
                    firebaseOrderJobs.clear()
                    notificationManager.cancelAll()
                    getCurrentOrdersCountJob?.cancel()
                }
            }
        }

        // The Service default result is START_STICKY for current target SDKs.
        return super.onStartCommand(intent, flags, startId)
    }

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    override fun onDestroy() {
        endAlert()
        firebaseOrderJobs.values.forEach { it.cancel() }
        firebaseOrderJobs.clear()
        notificationManager.cancelAll()
        getCurrentOrdersCountJob?.cancel()
        // The scopes are cancelled last, after the jobs and the player, so no pending callback can
        // restart the sound.
        scope.cancel()
        networkScope.cancel()
        super.onDestroy()
    }

    private fun startService() {
        // From Q on, the type argument declares media playback; id 1 is the same id
        // updateNotification posts to, so updates replace this notification.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
            startForeground(
                1,
                notification,
                ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PLAYBACK
            )
        else startForeground(1, notification)
    }

    private fun createPendingIntent() {
        val notificationIntent =
            packageManager.getLaunchIntentForPackage(packageName)
        // From S on, PendingIntent needs an explicit mutability flag, so that branch passes
        // FLAG_MUTABLE, while older versions use FLAG_UPDATE_CURRENT.
        pendingIntent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            PendingIntent.getActivity(
                this, 0, notificationIntent, PendingIntent.FLAG_MUTABLE
            )
        } else {
            PendingIntent.getActivity(
                this, 0, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT
            )
        }
    }

    private fun buildNotification() {
        // Creating a channel whose id already exists makes no duplicate.
        notificationManager.createNotificationChannel(notificationChannel)
        notificationBuilder =
            Notification.Builder(this, "checking_orders_channel")
                .setSmallIcon(R.drawable.app_logo)
                .setContentTitle(resources.getString(R.string.waiting_for_new_orders))
                .setOngoing(true)
    }

    private fun getCurrentOrdersCount() {
        // Cancelling first keeps a reconnection from leaving two collectors running.
        getCurrentOrdersCountJob?.cancel()
        getCurrentOrdersCountJob = scope.launch {
            // For each count delivered, zero stops the sound and a nonzero value launches a new
            // fetch. For example, counts of 2 then 3 trigger two getOrdersList calls.
            getPlaceCurrentOrdersCountUC { ordersCount ->
                if (ordersCount == 0) {
                    stopAlert()
                }
                if (ordersCount != 0) {
                    getOrdersList()
                }
            }
        }
    }

    private fun getOrdersList() {
        scope.launch {
            // On failure, ordersList keeps its old content and checkOrderStatus is skipped, but
            // the not_paid scan below still runs on that old list.
            val result = getCurrentOrdersUC()
            if (result is UseCaseResult.Success) {
                val list = result.data
                ordersList.clear()
                ordersList.addAll(list)
                checkOrderStatus()
            }
            // Selects orders whose payment status equals not_paid.
            val waitingPayment =
                ordersList.filter { it.statusPayment == OrdersEnum.statusPayment.not_paid.name }

            handleNotPaidOrderList(waitingPayment)
        }
    }

    private fun handleNotPaidOrderList(newOrders: List<PlaceCurrentOrder>) {
        scope.launch {
            newOrders.forEach {
                listenToPlaceCurrentOrderFirebase(it.firebaseUUID)
            }
        }
    }

    private fun listenToPlaceCurrentOrderFirebase(firebaseUUID: String) {
        // An order that already has a listener is skipped, so repeated fetches add no duplicate
        // listeners.
        if (firebaseOrderJobs.contains(firebaseUUID)) return
        val firebaseOrderJob = scope.launch {
            getPlaceCurrentOrderFirebaseUC(
                uuid = firebaseUUID,
                onOrderChanged = {
                    val waitingPayment =
                        it.status_payment != OrdersEnum.statusPayment.not_paid.name
                    if (waitingPayment) {
                        startAlert()
                    }
                },
                onOrderNotFound = {}
            )
        }
        firebaseOrderJobs[firebaseUUID] = firebaseOrderJob
    }

    private fun checkOrderStatus() {
        // The condition is true if any order is pending and its payment status is not not_paid.
        // For example, one pending paid order starts the sound, while only not_paid orders stop
        // it.
        val newOrders =
            ordersList.any { it.statusPayment != OrdersEnum.statusPayment.not_paid.name && it.status == OrdersEnum.status.pending.name }
        if (!newOrders) {
            stopAlert()
        } else {
            startAlert()
            updateNotification(resources.getString(R.string.new_orders))
        }
    }

    private fun updateNotification(text: String) {
        // This changes the shared builder, so later builds keep this title until it is changed
        // again.
        notificationBuilder?.setContentTitle(text)
        notificationBuilder?.build()?.let { notificationManager.notify(1, it) }
    }

    private fun observeInternetConnection() {
        // The collector is launched in networkScope but runs on Main, and cancelling networkScope
        // in onDestroy ends it.
        networkScope.launch(Dispatchers.Main) {
            connectivityObserver.observe().collect { status ->
                try {
                    when (status) {

                        IConnectivityObserver.Status.AVAILABLE -> {
                            if (getUserTypeUC() == DeskCacheConstants.UserType.place.name) {
                                // Only after a recorded LOST is the title reset and the count
                                // collection restarted; repeated AVAILABLE emissions do nothing.
                                if (networkStatus == IConnectivityObserver.Status.LOST) {
                                    updateNotification(getString(R.string.waiting_for_new_orders))
                                    getCurrentOrdersCount()
                                    networkStatus = IConnectivityObserver.Status.AVAILABLE
                                }
                            } else {
                                // The user type is read again on each emission. When it is not
                                // place, the count job, sound and listeners stop and every
                                // notification is removed, while the service itself keeps running.
                                getCurrentOrdersCountJob?.cancel()
                                stopAlert()
                                firebaseOrderJobs.values.forEach { it.cancel() }
                                firebaseOrderJobs.clear()
                                notificationManager.cancelAll()
                            }
                        }

                        IConnectivityObserver.Status.LOST -> {
                            if (getUserTypeUC() == DeskCacheConstants.UserType.place.name) {
                                updateNotification(getString(R.string.check_your_internet_connection))
                                // Recording LOST lets the next AVAILABLE restart the count
                                // collection.
                                networkStatus = status
                            } else {
                                getCurrentOrdersCountJob?.cancel()
                                stopAlert()
                                firebaseOrderJobs.values.forEach { it.cancel() }
                                firebaseOrderJobs.clear()
                                notificationManager.cancelAll()
                            }
                        }

                        else -> {}
                    }
                } catch (e: Exception) {
                    // An exception while handling one status is logged, and collection of later
                    // statuses goes on.
                    e.toLogE()
                }
            }
        }
    }

    private fun startAlert() {
        try {
            // Player errors are logged instead of thrown, so the callbacks that call this keep
            // running.
            mediaPlayerHelper.start()
        } catch (e: Exception) {
            "startAlert $e".toLogE()
        }
    }

    private fun stopAlert() {
        try {
            mediaPlayerHelper.stop()
        } catch (e: Exception) {
            "stopAlert $e".toLogE()
        }
    }

    private fun endAlert() {
        try {
            // Stop comes before release; this teardown serves END, onDestroy and a non-place
            // onCreate.
            mediaPlayerHelper.stop()
            mediaPlayerHelper.release()
        } catch (e: Exception) {
            "endAlert $e".toLogE()
        }
    }
}
