/*
 * Shows one image, loaded from a URI string, under a title bar and lets the user pinch-zoom and
 * drag it. DisplayImageActivity.start packs the name and path into Intent extras, and the activity
 * passes them to TransformableImageScreen. The screen's close callback finishes the activity. The
 * screen keeps the scale, the offset and the measured image and container sizes in remembered
 * state. The gesture callback writes the scale and offset, and the Image's graphicsLayer reads
 * them when it redraws.
 */
package com.dorvevo.module_manage_tools.activity.yasuo

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.compose.foundation.Image
import androidx.compose.foundation.gestures.rememberTransformableState
import androidx.compose.foundation.gestures.transformable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.unit.IntSize
import coil.compose.rememberAsyncImagePainter
import com.dorvevo.module_manage_tools.components.StandardTopAppBar

class DisplayImageActivity : ComponentActivity() {

    companion object {
        private const val EXTRA_IMAGE_NAME = "imageName"
        private const val EXTRA_IMAGE_PATH = "imagePath"

        /**
         * Both extras are always set here, and the non-null assertions on the properties below
         * rely on that. An Intent that lacks them makes the first read throw.
         */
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
     * Read lazily, on first access inside setContent, so the Intent is only consulted after the
     * activity exists.
     */
    private val imagePath: String by lazy { intent.getStringExtra(EXTRA_IMAGE_PATH)!! }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 启用全屏显示，适配沉浸式体验
        enableEdgeToEdge()

        // The lambda passed as onPress closes this screen by finishing the activity.
        setContent {
            TransformableImageScreen(
                imageName = imageName,
                imagePath = imagePath
            ) { finish() }
        }
    }
}

@Composable
fun TransformableImageScreen(
    imageName: String,
    imagePath: String,
    onPress: () -> Unit
) {
    // 加载图片
    val imagePainter = rememberAsyncImagePainter(Uri.parse(imagePath))

    // 使用 remember 保存缩放与偏移状态
    val scale = remember { mutableFloatStateOf(1f) }
    // The offset is a translation in pixels from the centred position, because the Box centres the
    // image. Zero means centred.
    val offset = remember { mutableStateOf(Offset.Zero) }

    // 存储图片和容器的尺寸
    val imageSize = remember { mutableStateOf(IntSize.Zero) }
    // Both sizes start at zero, so until layout reports them the limits below are 0 and panning
    // cannot move the image. The container size comes from onGloballyPositioned placed before
    // padding, so it covers the whole Box, including the Scaffold's inner padding.
    val containerSize = remember { mutableStateOf(IntSize.Zero) }

    // 使用 TransformableState 响应手势，结合边界计算
    val state = rememberTransformableState { zoomChange, panChange, _ ->
        // 缩放范围限制：0.5x - 3.5x
        scale.floatValue = (scale.floatValue * zoomChange).coerceIn(0.5f, 3.5f)

        // 调整拖动的速度，加入加速度因子
        val accelerationFactor = 1.5f // 将此值调整，越大越快
        // The pan is multiplied by the current scale and a fixed factor. At 2x zoom a 10 px finger
        // move shifts the image by 30 px.
        val adjustedPan = panChange * scale.floatValue * accelerationFactor  // 基于缩放比例调整

        // 计算新的位置并限制其范围
        val newOffset = offset.value + adjustedPan

        // 获取图片的实际尺寸，限制图片拖动的最大范围
        val imageWidth = imageSize.value.width * scale.floatValue
        // imageSize is the unscaled layout size, because graphicsLayer scaling does not change
        // layout. It is multiplied here to get the drawn size.
        val imageHeight = imageSize.value.height * scale.floatValue

        // 如果图片尺寸小于容器尺寸，禁止拖动
        val viewWidth = containerSize.value.width
        val viewHeight = containerSize.value.height

        // The limit is half the overflow on each side, since the image is centred. At scale 2, a
        // 1000 px wide image draws 2000 px in a 1080 px container, so x may range from -460 to
        // 460. When the image is narrower than the container, the limit is 0 and x stays at 0.
        val maxX = (imageWidth - viewWidth).coerceAtLeast(0f) / 2
        val maxY = (imageHeight - viewHeight).coerceAtLeast(0f) / 2

        // 限制图片的拖动范围，确保图片不会移出容器
        offset.value = Offset(
            x = newOffset.x.coerceIn(-maxX, maxX),
            y = newOffset.y.coerceIn(-maxY, maxY)
        )
    }

    Scaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = {
            StandardTopAppBar(
                title = imageName,
            ){ onPress() }
        },
    ) { innerPadding ->
        Box(
            modifier = Modifier
                .fillMaxSize()
                .onGloballyPositioned { coordinates ->
                    // 获取容器的实际尺寸
                    containerSize.value = coordinates.size
                }
                .padding(innerPadding),
            contentAlignment = Alignment.Center
        ) {
            // 显示图片
            Image(
                painter = imagePainter,
                contentDescription = null,
                modifier = Modifier
                    .onSizeChanged { size ->
                        // 获取图片的实际尺寸
                        imageSize.value = size
                    }
                    .graphicsLayer(
                        scaleX = scale.floatValue,
                        scaleY = scale.floatValue,
                        translationX = offset.value.x,
                        translationY = offset.value.y
                    )
                    .transformable(
                        state = state
                    ),
                contentScale = ContentScale.Fit

            )
        }
    }
}
