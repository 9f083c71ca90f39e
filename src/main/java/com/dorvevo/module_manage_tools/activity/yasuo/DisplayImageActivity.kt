package com.dorvevo.module_manage_tools.activity.yasuo

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge

class DisplayImageActivity : ComponentActivity() {

    companion object {
        /**
         * Both keys are always written together by start(), which is the only shown way to build
         * this intent.
         */
        private const val EXTRA_IMAGE_NAME = "imageName"
        private const val EXTRA_IMAGE_PATH = "imagePath"

        fun start(context: Context, imageName: String, imagePath: String) {
            val intent = Intent(context, DisplayImageActivity::class.java).apply {
                putExtra(EXTRA_IMAGE_NAME, imageName)
                putExtra(EXTRA_IMAGE_PATH, imagePath)
            }
            context.startActivity(intent)
        }
    }

    // 延迟初始化 Intent 参数
    private val imageName: String by lazy { intent.getStringExtra(EXTRA_IMAGE_NAME)!! }
    /**
     * Both extras are read on first use inside setContent. If either extra is missing, the !!
     * throws and the activity crashes.
     */
    private val imagePath: String by lazy { intent.getStringExtra(EXTRA_IMAGE_PATH)!! }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 启用全屏显示，适配沉浸式体验
        enableEdgeToEdge()

        // The back action on the top bar closes this activity rather than navigating inside the
        // composable.
        setContent {
            TransformableImageScreen(
                imageName = imageName,
                imagePath = imagePath
            ) { finish() }
        }
    }
}
