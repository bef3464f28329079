/*
 * Playback control contract, including preparing a sound from a caller-supplied Uri.
 */
package com.dorverel.app

import android.net.Uri

interface IMediaPlayerHelper {
    fun start()
    fun stop()
    fun release()
    fun prepare()
    fun prepareCustomSound(soundUri: Uri)
}
