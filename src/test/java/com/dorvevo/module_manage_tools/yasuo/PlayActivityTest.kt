/*
 * Checks the player on a generated WAV file with a duration registered in ShadowMediaPlayer.
 * PlayActivity, given the path in "audioFileUrl", must show name, size and length. After play is
 * pressed and the main looper runs, its position text must move.
 */
package com.dorvevo.module_manage_tools.yasuo

import android.content.Intent
import android.os.Environment
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.dorvevo.module_manage_tools.R
import com.dorvevo.module_manage_tools.activity.yasuo.PlayActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import java.io.File
import java.nio.ByteBuffer
import java.nio.ByteOrder

@RunWith(AndroidJUnit4::class)
class PlayActivityTest {
    /** A real WAV file: 8 kHz, 8 bit, mono silence of the given seconds. */
    private fun wav(file: File, seconds: Int): File {
        // One byte per sample at 8000 Hz, so 125 s gives 1,000,000 data bytes plus the 44-byte
        // header.
        val data = 8000 * seconds
        // In order: RIFF size of 36 plus data, fmt length 16, PCM format 1, one channel, 8000 Hz,
        // 8000 bytes a second, block align 1, 8 bits.
        val header = ByteBuffer.allocate(44).order(ByteOrder.LITTLE_ENDIAN)
            .put("RIFF".toByteArray()).putInt(36 + data).put("WAVEfmt ".toByteArray())
            .putInt(16).putShort(1).putShort(1).putInt(8000).putInt(8000).putShort(1).putShort(8)
            .put("data".toByteArray()).putInt(data)
        // 0x80 is the midpoint of unsigned 8-bit samples, so the audio is silence.
        file.writeBytes(header.array() + ByteArray(data) { 0x80.toByte() })
        return file
    }

    @Test
    fun showsNameSizeAndDurationAndPlays() {
        val file = wav(File(Environment.getExternalStorageDirectory(), "song.wav"), 125)
        // The host's media player reports the file's duration
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(file.path), ShadowMediaPlayer.MediaInfo(125_000, 0))
        val intent = Intent(ApplicationProvider.getApplicationContext(), PlayActivity::class.java)
            .putExtra("audioFileUrl", file.path)
        val activity = Robolectric.buildActivity(PlayActivity::class.java, intent).setup().get()

        fun text(id: Int) = activity.findViewById<TextView>(id).text.toString()
        assertEquals("song.wav", text(R.id.hp_ypjj_ti_qu_name))
        // 1,000,044 bytes over 1024 is 976.605, shown to two places.
        assertEquals("大小： 976.61KB", text(R.id.hp_ypjj_ti_qu_size))
        // The 125,000 ms given to the shadow player prints as 2 min 5 s.
        assertEquals("02:05", text(R.id.hp_ypjj_ti_qu_time2))

        activity.findViewById<android.view.View>(R.id.hp_ypjj_ti_qu_play).performClick()
        assertEquals("00:00", text(R.id.hp_ypjj_ti_qu_time1))
        // Three seconds of looper time let the poll run about six times.
        ShadowLooper.idleMainLooper(3, java.util.concurrent.TimeUnit.SECONDS)
        // the 500 ms poll shows the position of the playing file
        assertNotEquals("00:00", text(R.id.hp_ypjj_ti_qu_time1))
    }
}
