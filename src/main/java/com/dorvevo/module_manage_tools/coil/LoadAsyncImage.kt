package com.dorvevo.module_manage_tools.coil

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import coil.compose.AsyncImage
import coil.request.CachePolicy
import coil.request.ImageRequest
import com.dorvevo.module_manage_tools.R

/**
 * Compose Coil 图片加载组件，支持多格式与缓存策略
 * @param model 图片/视频/SVG Uri、Bitmap等
 * @param type 加载类型（普通/GIF/视频/SVG）
 * @param contentDescription 无障碍描述
 * @param placeholder 占位图
 * @param error 加载失败图
 */
@Composable
fun LoadAsyncImage(
    model: Any?,
    modifier: Modifier = Modifier,
    type: LoadType = LoadType.DEFAULT,
    contentDescription: String? = null,
    contentScale: ContentScale = ContentScale.Fit,
    @DrawableRes placeholder: Int = R.drawable.manage_tools_coil_placeholder,
    @DrawableRes error: Int = R.drawable.manage_tools_coil_error
) {
    val context = LocalContext.current
    // The loader decides which decoders exist, so VIDEO or SVG data passed with DEFAULT type has
    // no matching decoder.
    val imageLoader = ImageLoaderProvider.getImageLoader(type)

    // Keyed by the model itself and the placeholder and error images, so a change to any of them
    // builds a new request.
    val imageRequest = remember(type, model, placeholder, error) {
        ImageRequest.Builder(context)
            .data(model)
            .memoryCachePolicy(CachePolicy.ENABLED)
            .diskCachePolicy(CachePolicy.ENABLED)
            .networkCachePolicy(CachePolicy.ENABLED)
            .placeholder(placeholder)
            .error(error)
            .crossfade(true)
            .build()
    }

    AsyncImage(
        model = imageRequest,
        contentDescription = contentDescription,
        imageLoader = imageLoader,
        modifier = modifier,
        contentScale = contentScale
    )
}
