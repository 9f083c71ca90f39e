/*
 * Shows a compose home screen and turns the number of the tapped tile into navigation.
 */
package com.dorvevo.module_manage_tools.activity.yasuo

import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import com.dorvevo.module_manage_tools.mvi.ui.FileManageHomeScreen

/**
 * Hosts FileManageHomeScreen; tiles 1 to 4 open pictures, videos, audio and documents.
 */
class FileManageHomeActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            // Tiles 1 to 3 share one media picker, which is told the kind by its Chinese label.
            // Tile 4 opens the document picker, and any other number does nothing.
            FileManageHomeScreen { tile ->
                when (tile) {
                    1 -> SelectMediaActivity.go(this, "图片")
                    2 -> SelectMediaActivity.go(this, "视频")
                    3 -> SelectMediaActivity.go(this, "音频")
                    4 -> startActivity(Intent(this, SelectDocumentActivity::class.java))
                }
            }
        }
    }
}
