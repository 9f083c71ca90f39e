/*
 * Shows one video on a full screen. A top bar holds the video name and a back button, and the body
 * hosts a JzvdStd view through AndroidView. PlayerContent creates the view in the factory, then
 * the update lambda gives it the path and name, sets the shared player flags and starts playback.
 * Leaving the screen is left to the caller through onBackPress.
 */
package com.dorvevo.module_manage_tools.mvi.ui

import android.content.Context
import android.view.ViewGroup
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.viewinterop.AndroidView
import cn.jzvd.Jzvd
import cn.jzvd.JzvdStd

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun LookVideoScreen(videoName: String, videoPath: String, onBackPress: () -> Unit) {
    // Read here and passed down so the player factory is keyed to this composition's Context.
    val context = LocalContext.current
    Scaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = {
            TopAppBar(
                title = { Text(text = videoName, overflow = TextOverflow.Ellipsis, maxLines = 1) },
                navigationIcon = {
                    IconButton(onClick = onBackPress) {
                        // contentDescription is null, so screen readers get no label for the back
                        // button.
                        Icon(imageVector = Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                    }
                }
            )
        },
    ) { innerPadding ->
        PlayerContent(
            modifier = Modifier.padding(innerPadding),
            context = context,
            videoPath = videoPath,
            videoName = videoName
        )
    }
}

@Composable
private fun PlayerContent(
    modifier: Modifier = Modifier,
    context: Context,
    videoPath: String,
    videoName: String,
) {
    Box(
        modifier = modifier.fillMaxSize(),
    ) {
        // Remembered by context so AndroidView gets the same factory lambda across recompositions;
        // AndroidView calls the factory only when it first creates the view.
        val createPlayer: (Context) -> JzvdStd = remember(context) {
            {
                JzvdStd(context).apply {
                    layoutParams = ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, // 宽度
                        ViewGroup.LayoutParams.MATCH_PARENT  // 高度
                    )
                }
            }
        }

        // 1. update 回调：当 videoPath 或 videoName 改变时，这个 lambda 会被重新执行
        val updatePlayer = remember(videoPath, videoName) {
            { player: JzvdStd ->
                // 设置新的视频源
                player.setUp(videoPath, videoName)
                // Assigned through the class rather than the player, so it changes the setting for
                // every Jzvd player; it is set before startVideo so it is in place when playback
                // begins.
                Jzvd.SAVE_PROGRESS = false // 关闭进度保存
                // Also static, so the display type chosen here applies to all JzvdStd instances.
                JzvdStd.setVideoImageDisplayType(Jzvd.VIDEO_IMAGE_DISPLAY_TYPE_FILL_PARENT)
                // Runs on each update pass, so a new path or name restarts playback from the new
                // source.
                player.startVideo()
            }
        }

        // Centred in a Box that fills the space left inside the scaffold's inner padding.
        AndroidView(
            factory = createPlayer,
            modifier = Modifier.align(Alignment.Center),
            update = updatePlayer
        )
    }
}
