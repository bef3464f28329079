/*
 * Drives an alarm made of three parts: a looping sound, a repeating vibration and a blinking
 * camera torch. prepareCustomSound must run before start, because it creates the player, the
 * vibrator and the flash camera id. Until then all three are null, and start does nothing. stop
 * pauses the alarm but keeps everything prepared, while release frees the player and vibrator. As
 * a singleton, this state is shared by every caller.
 */
package com.dorverel.app

import android.content.Context
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.os.Vibrator
import android.provider.Settings

import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer

import com.dorverel.util.toLogE

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class MediaPlayerHelper @Inject constructor(
    @ApplicationContext private val applicationContext: Context
) : IMediaPlayerHelper {

    /**
     * These stay null until prepareCustomSound runs, and the safe calls below turn each action
     * into a no-op while they are null.
     */
    private var vibrator: Vibrator? = null
    private var cameraManager: CameraManager? = null
    private var cameraId: String? = null
    private var flashHandler: Handler? = null

    private var exoPlayer: ExoPlayer? = null

    override fun prepare() {
        val alarmUri = Settings.System.DEFAULT_ALARM_ALERT_URI
        prepareCustomSound(alarmUri)
    }

    override fun prepareCustomSound(soundUri: Uri) {

        // A new player is built on each call. REPEAT_MODE_ALL makes the sound loop until it is
        // paused or stopped.
        exoPlayer = ExoPlayer.Builder(applicationContext).build().apply {
            setMediaItem(MediaItem.fromUri(soundUri))
            repeatMode = Player.REPEAT_MODE_ALL
            prepare()
        }

        // From API 31 the vibrator comes from VibratorManager, and older levels use the older
        // VIBRATOR_SERVICE lookup.
        vibrator = if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.S) {
            (applicationContext.getSystemService(Context.VIBRATOR_MANAGER_SERVICE) as android.os.VibratorManager).defaultVibrator
        } else {
            @Suppress("DEPRECATION")
            (applicationContext.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator)
        }


        cameraManager = applicationContext.getSystemService(Context.CAMERA_SERVICE) as CameraManager

        // First camera that has a flash unit
        cameraId = cameraManager?.cameraIdList?.firstOrNull { id ->
            cameraManager?.getCameraCharacteristics(id)
                ?.get(CameraCharacteristics.FLASH_INFO_AVAILABLE) == true
        }
    }

    override fun start() {
        exoPlayer?.play()

        // The pattern is 0 ms delay, 500 ms vibration and 1000 ms pause. Repeat index 0 restarts
        // it from the beginning, giving a 1.5 s cycle until cancel.
        val pattern = longArrayOf(0, 500, 1000)
        @Suppress("DEPRECATION")
        vibrator?.vibrate(android.os.VibrationEffect.createWaveform(pattern, 0))

        startFlashing()
    }

    override fun stop() {
        exoPlayer?.pause()

        vibrator?.cancel()
        stopFlashing()
    }

    /**
     * The camera manager and camera id are kept, but sound and vibration need prepareCustomSound
     * again after release.
     */
    override fun release() {
        exoPlayer?.stop()
        exoPlayer?.release()
        exoPlayer = null

        vibrator?.cancel()
        vibrator = null

        stopFlashing()
    }

    private fun startFlashing() {
        if (cameraId == null) return
        // Pending toggles from an earlier start are cleared so that two blink loops never run at
        // once.
        flashHandler?.removeCallbacksAndMessages(null)
        flashHandler = Handler(Looper.getMainLooper())
        // Each run flips the runnable's own isFlashOn and reposts itself 500 ms later, so the
        // torch is on for 500 ms and off for 500 ms. If setTorchMode throws, nothing is reposted
        // and the blinking ends.
        flashHandler?.post(object : Runnable {
            private var isFlashOn = false

            override fun run() {
                try {
                    isFlashOn = !isFlashOn
                    cameraManager?.setTorchMode(cameraId!!, isFlashOn)
                    flashHandler?.postDelayed(this, 500)
                } catch (e: Exception) {
                    toLogE("startFlashing: ${e.message}")
                }
            }
        })
    }

    private fun stopFlashing() {
        try {
            // Callbacks are removed before the torch is switched off, so a queued toggle cannot
            // turn it back on afterwards.
            flashHandler?.removeCallbacksAndMessages(null)
            cameraManager?.setTorchMode(cameraId!!, false)
        } catch (e: Exception) {
            toLogE("stopFlashing: ${e.message}")
        }
    }
}
