package com.prilazo.main.action.be

import com.elvishew.xlog.XLog
import android.media.AudioManager
import com.prilazo.utils.settings.AudioController
import com.prilazo.utils.system.SystemAPI
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class SystemVolumeActionTest {

    @Before
    fun setUp() = XLog.init()

    /** 0-100 is spread over the music stream's own range (15 steps here). */
    @Test
    fun volumeIsMappedOntoTheStreamRange() = runBlocking {
        val context = RuntimeEnvironment.getApplication()
        val audio = context.getSystemService(AudioManager::class.java)!!
        val action = SystemVolumeAction(AudioController(context, SystemAPI(context)))

        action(SystemVolumeAction.Params(50))
        assertEquals(7, audio.getStreamVolume(AudioManager.STREAM_MUSIC))
        action(SystemVolumeAction.Params(100))
        assertEquals(15, audio.getStreamVolume(AudioManager.STREAM_MUSIC))
    }
}
