/*
 * Shows one video full screen, taking its name and path from the launching intent and passing
 * them, with a close action, to the Compose screen. Callers should start it through go, which
 * writes both extras; either lazy read throws if its extra is missing. Back presses go to the Jzvd
 * player first, and all videos are released when the activity pauses.
 */
package com.dorvevo.module_manage_tools.activity.yasuo

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.OnBackPressedCallback
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.compose.runtime.remember
import cn.jzvd.Jzvd
import com.dorvevo.module_manage_tools.mvi.ui.LookVideoScreen

class LookVideoActivity : ComponentActivity() {
    /**
     * Read on first use rather than at construction, because the intent is only available once the
     * activity exists; !! throws if the extra is absent.
     */
    private val videoName by lazy {
        intent.getStringExtra(EXTRA_VIDEO_NAME)!!
    }

    private val videoPath by lazy {
        intent.getStringExtra(EXTRA_VIDEO_PATH)!!
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        setContent {
            // remember keeps one lambda instance across recompositions, so the screen always
            // receives the same close callback.
            val onBack = remember {
                {
                    this.finish()
                }
            }
            LookVideoScreen(videoName, videoPath, onBack)
        }
        setupOnBackPressed()
    }

    companion object {
        private const val EXTRA_VIDEO_NAME = "videoName"
        private const val EXTRA_VIDEO_PATH = "videoPath"

        fun go(context: Context, videoName: String, videoPath: String) {
            val intent = Intent(context, LookVideoActivity::class.java)
            intent.putExtra(EXTRA_VIDEO_NAME, videoName)
            intent.putExtra(EXTRA_VIDEO_PATH, videoPath)
            context.startActivity(intent)
        }
    }

    private fun setupOnBackPressed() {
        val onBackPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // A true result means the player consumed the press, so the activity stays open;
                // otherwise it finishes.
                if (Jzvd.backPress()) {
                    return
                }
                this@LookVideoActivity.finish()
            }
        }
        onBackPressedDispatcher.addCallback(this, onBackPressedCallback)
    }

    override fun onPause() {
        super.onPause()
        // Releasing here stops playback whenever the activity leaves the foreground, not only when
        // it is destroyed.
        Jzvd.releaseAllVideos()
    }
}
