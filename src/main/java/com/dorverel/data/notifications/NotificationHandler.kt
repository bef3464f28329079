/*
 * Builds and posts system notifications, most of which open SplashActivity when tapped. Each
 * method registers its notification channel, builds the notification and then posts it. Every
 * notification id, and every PendingIntent request code where there is one, comes from the shared
 * NotificationID counter, so repeated posts stack instead of replacing one another. The general
 * and image methods use the default channel id, while the custom-sound and silent methods share a
 * second, place channel id. The image method posts from a Glide callback and returns before
 * anything appears. The others post synchronously and log any exception rather than rethrowing it.
 */
package com.dorverel.data.notifications

import android.Manifest
import android.annotation.SuppressLint
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.media.AudioAttributes
import android.media.RingtoneManager
import android.net.Uri

import androidx.core.app.ActivityCompat
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.dorverel.R
import com.dorverel.presentation.SplashActivity
import com.dorverel.util.toLogE
import com.dorverel.util.toLogW

import java.util.concurrent.atomic.AtomicInteger

import kotlin.jvm.JvmStatic

object NotificationHandler {

    /**
     * Rasterizes a drawable resource into an ARGB_8888 bitmap at its intrinsic pixel size, for use
     * as the large icon. The !! throws if the resource cannot be loaded, and a drawable with no
     * intrinsic size reports -1, which createBitmap rejects. Both callers run this inside their
     * try blocks.
     */
    private fun generateBitmapFromVectorDrawable(context: Context, drawableId: Int): Bitmap {
        val drawable = ContextCompat.getDrawable(context, drawableId)!!
        val bitmap = Bitmap.createBitmap(
            drawable.intrinsicWidth,
            drawable.intrinsicHeight, Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(bitmap)
        // Bounds must be set before draw: a drawable's bounds start empty, and without this it
        // would paint nothing onto the bitmap.
        drawable.setBounds(0, 0, canvas.width, canvas.height)
        drawable.draw(canvas)

        return bitmap
    }

    @JvmStatic
    fun sendNotification(context: Context, messageBody: String, title: String) {
        try {
            val intent = Intent(context, SplashActivity::class.java)
            // If SplashActivity is already in the task, the activities above it are cleared rather
            // than another copy being stacked on top.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            // A fresh request code keeps this PendingIntent from matching an earlier one.
            // FLAG_ONE_SHOT lets it fire once, and FLAG_IMMUTABLE stops the receiver from altering
            // the intent. Example: on the counter's first use the request code is 101 and the
            // notification id drawn below is 102.
            val pendingIntent: PendingIntent = PendingIntent.getActivity(
                context, NotificationID.getID() /* Request code */, intent, PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE
            )

            val channelId = context.getString(R.string.default_notification_channel_id)
            val defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
            val notificationBuilder = NotificationCompat.Builder(context, channelId)
                .setSmallIcon(R.drawable.ic_dorverel_logo)
                .setColor(ContextCompat.getColor(context, R.color.profile_bg))
                .setLargeIcon(generateBitmapFromVectorDrawable(context, R.drawable.ic_dorverel_logo))
                .setContentTitle(title)
                .setContentText(messageBody)
                .setAutoCancel(true)
                .setSound(defaultSoundUri)
                .setContentIntent(pendingIntent)
                .setPriority(NotificationCompat.PRIORITY_HIGH)

            val notificationManager =
                context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

            // Since android Oreo notification channel is needed.
            val channel = NotificationChannel(
                channelId,
                "Dorverel-Android",
                NotificationManager.IMPORTANCE_HIGH
            )
            // Registering an id that already exists only updates the channel's name and
            // description, and can at most lower its importance if the user has not changed it.
            // Sound and vibration stay as they were first created.
            notificationManager.createNotificationChannel(channel)

            // Ids come from NotificationID, so each post gets a fresh id instead of replacing a
            // notification already shown.
            val notificationId = NotificationID.getID()
            notificationManager.notify(notificationId, notificationBuilder.build())
        } catch (e: Exception) {
            "sendNotification: $e".toLogE()
        }
    }

    /**
     * Posts on the place channel with a sound bundled in the app. Unlike sendNotification, it
     * checks POST_NOTIFICATIONS and skips posting when that permission is denied.
     */
    @JvmStatic
    fun sendNotificationForPlace(context: Context, messageBody: String, title: String) {
        try {
            val channelId = context.getString(R.string.default_notification_channel_id_for_place)
            // The resource is addressed by its numeric id. The channel's sound applies from
            // Android 8 onward, and the builder's setSound only below it, so both are given this
            // URI.
            val soundUri = Uri.parse("android.resource://${context.packageName}/${R.raw.dorverel_place_sound}")
            soundUri.toLogW()

            val channel = NotificationChannel(
                channelId,
                "Dorverel-Android-PlaceDto",
                NotificationManager.IMPORTANCE_HIGH
            )
            // The sound must be set before createNotificationChannel, because a channel's sound is
            // fixed once the channel exists. sendSilentNotification registers this same id with no
            // sound, so whichever call runs first on a device decides the channel's sound for
            // both.
            channel.setSound(
                soundUri,
                AudioAttributes.Builder()
                    .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                    .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                    .build()
            )
            val notificationManager =
                context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.createNotificationChannel(channel)
            "Notification channel created with sound URI".toLogW()

            val intent = Intent(context, SplashActivity::class.java)
            val pendingIntent = PendingIntent.getActivity(
                context, NotificationID.getID(), intent, PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE
            )

            val notificationBuilder = NotificationCompat.Builder(context, channelId)
                .setSmallIcon(R.drawable.ic_dorverel_logo)
                .setContentTitle(title)
                .setContentText(messageBody)
                .setContentIntent(pendingIntent)
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setSound(soundUri)
                .setAutoCancel(true)
                .build()

            val notificationManagerCompat = NotificationManagerCompat.from(context)
            val notificationId = NotificationID.getID()
            "Ready to notify with ID: $notificationId".toLogW()

            // The channel is already registered by the time this check runs, so a denied
            // permission still leaves it in place. The return only leaves the method and does not
            // reach the catch block.
            if (ActivityCompat.checkSelfPermission(context, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
                "Notification permission not granted".toLogW()
                return
            }
            notificationManagerCompat.notify(notificationId, notificationBuilder)
            "Notification sent with ID: $notificationId".toLogW()
        } catch (e: Exception) {
            "sendNotificationForPlace: $e".toLogE()
        }
    }

    /**
     * Uses the same channel id as sendNotificationForPlace but asks for low importance, no sound
     * and no vibration. setSilent on the builder mutes this particular notification even if the
     * channel already exists with a sound.
     */
    @JvmStatic
    fun sendSilentNotification(context: Context, messageBody: String, title: String) {
        try {
            val channelId = context.getString(R.string.default_notification_channel_id_for_place)

            val channel = NotificationChannel(
                channelId,
                "Dorverel-Android-PlaceDto",
                NotificationManager.IMPORTANCE_LOW
            )
            // These settings only take effect if this call creates the channel. An existing
            // channel keeps its sound and vibration, and the builder's setSilent keeps this post
            // quiet in either case.
            channel.setSound(null, null)
            channel.enableVibration(false)

            val notificationManager =
                context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.createNotificationChannel(channel)
            "Silent notification channel created".toLogW()

            val intent = Intent(context, SplashActivity::class.java)
            val pendingIntent = PendingIntent.getActivity(
                context, NotificationID.getID(), intent, PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE
            )

            val notificationBuilder = NotificationCompat.Builder(context, channelId)
                .setSmallIcon(R.drawable.ic_dorverel_logo)
                .setContentTitle(title)
                .setContentText(messageBody)
                .setContentIntent(pendingIntent)
                .setPriority(NotificationCompat.PRIORITY_LOW)
                .setSilent(true)
                .setAutoCancel(true)
                .build()

            val notificationManagerCompat = NotificationManagerCompat.from(context)
            val notificationId = NotificationID.getID()
            "Ready to notify with ID: $notificationId".toLogW()

            // Same check as in sendNotificationForPlace: when it fails, the channel is already
            // registered and nothing is posted.
            if (ActivityCompat.checkSelfPermission(context, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
                "Notification permission not granted".toLogW()
                return
            }
            notificationManagerCompat.notify(notificationId, notificationBuilder)
            "Silent notification sent with ID: $notificationId".toLogW()
        } catch (e: Exception) {
            "sendSilentNotificationForPlace: $e".toLogE()
        }
    }

    /**
     * Builds the same content as sendNotification but sets no content intent, so tapping the
     * notification opens nothing. No priority is set on the builder.
     */
    @JvmStatic
    fun sendNotificationWithoutPendingIntent(context: Context, messageBody: String, title: String) {
        try {
            val channelId = context.getString(R.string.default_notification_channel_id)
            val defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)

            val notificationBuilder = NotificationCompat.Builder(context, channelId)
                .setSmallIcon(R.drawable.ic_dorverel_logo)
                .setColor(ContextCompat.getColor(context, R.color.profile_bg))
                .setLargeIcon(generateBitmapFromVectorDrawable(context, R.drawable.ic_dorverel_logo))
                .setContentTitle(title)
                .setContentText(messageBody)
                .setAutoCancel(true)
                .setSound(defaultSoundUri)

            val notificationManager =
                context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

            // Since android Oreo notification channel is needed.
            val channel = NotificationChannel(
                channelId,
                "Dorverel-Android",
                NotificationManager.IMPORTANCE_DEFAULT
            )
            // This shares the default channel id with sendNotification, which requests
            // IMPORTANCE_HIGH. Re-registering it at DEFAULT can lower an existing channel's
            // importance if the user has not changed it.
            notificationManager.createNotificationChannel(channel)

            val notificationId = NotificationID.getID()
            notificationManager.notify(notificationId, notificationBuilder.build())
        } catch (e: Exception) {
            "sendNotificationWithoutPendingIntent: $e".toLogE()
        }
    }

    /**
     * Ids are sequential, starting at 101 on the first call. AtomicInteger keeps concurrent
     * callers from receiving the same id.
     */
    object NotificationID {
        @SuppressLint("StaticFieldLeak")
        private val idCounter = AtomicInteger(100)
        /**
         * incrementAndGet returns the value after the increment. The counter lives only as long as
         * the process, so ids restart after the process is recreated. Past Int.MAX_VALUE it wraps
         * to negative values.
         */
        fun getID(): Int {
            return idCounter.incrementAndGet()
        }
    }

    /**
     * Downloads the image at url and posts the notification once Glide finishes, with the picture
     * as both large icon and expanded image. If the load fails, it posts a text-only version
     * instead. This method has no try/catch, so exceptions from channel or builder setup reach the
     * caller. A non-null placeId reaches SplashActivity as the place_id extra.
     */
    @SuppressLint("PrivateResource")
    fun createNotificationWithImageAndPendingIntent(
        title: String?,
        content: String,
        url: String,
        placeId: Int?,
        context: Context
    ) {
        val channelId = context.getString(R.string.default_notification_channel_id)
        val notificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        //since android Oreo notification channel is needed.
        val channel = NotificationChannel(
            channelId,
            "Dorverel Notifications",
            NotificationManager.IMPORTANCE_HIGH
        )
        channel.description = "Dorverel notification channel"
        channel.enableLights(true)
        // The same light color is passed to setLights below, so the channel (used from Android 8)
        // and the builder (used below it) agree.
        channel.lightColor = -0x34AFD
        channel.enableVibration(true)
        // The pattern reads delay, on, off in milliseconds: wait 500, vibrate 500, pause 500. The
        // builder repeats it for older versions.
        channel.vibrationPattern = longArrayOf(500, 500, 500)
        notificationManager.createNotificationChannel(channel)

        val intent = Intent(context, SplashActivity::class.java)
        if (placeId != null) {
            intent.putExtra("place_id", placeId)
        }
        // A unique request code matters here because PendingIntent matching ignores extras.
        // Without FLAG_UPDATE_CURRENT, reusing a code would hand back an earlier PendingIntent
        // that still carries the old place_id.
        val pendingIntent = PendingIntent.getActivity(
            context,
            NotificationID.getID(),
            intent, PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE
        )
        // setLights blinks 500 ms on and 500 ms off. A null title falls back to app_name.
        val notificationBuilder = NotificationCompat.Builder(context, channelId!!)
            .setSmallIcon(R.drawable.ic_dorverel_logo)
            .setAutoCancel(true)
            .setLights(-0x34AFD, 500, 500)
            .setVibrate(longArrayOf(500, 500, 500))
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setContentTitle(title ?: context.getString(R.string.app_name))
            .setContentText(content)
            .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
            .setContentIntent(pendingIntent)
        // Set the large icon, image into notification
        Glide.with(context)
            .asBitmap()
            .load(url)
            .into(object : CustomTarget<Bitmap>() {
                // Glide delivers the loaded bitmap here on the main thread. The notification id is
                // drawn only now, after the PendingIntent's request code was taken, so a slow
                // download delays the post but never reuses an id.
                override fun onResourceReady(
                    resource: Bitmap,
                    transition: Transition<in Bitmap>?
                ) {
                    // Set the large icon into notification
                    notificationBuilder.setLargeIcon(resource)
                    // Set the big picture in the notification
                    notificationBuilder.setStyle(
                        NotificationCompat.BigPictureStyle()
                            .bigPicture(resource)
                    )
                    val notification = notificationBuilder.build()
                    notificationManager.notify(NotificationID.getID(), notification)
                }

                // A failed or invalid url still posts the same builder without images, so the text
                // reaches the user either way.
                override fun onLoadFailed(errorDrawable: Drawable?) {
                    super.onLoadFailed(errorDrawable)
                    val notification = notificationBuilder.build()
                    notificationManager.notify(NotificationID.getID(), notification)
                }

                // CustomTarget requires this override. It is left empty because this target holds
                // no view or placeholder to reset.
                override fun onLoadCleared(placeholder: Drawable?) {
                }
            })
    }
}
