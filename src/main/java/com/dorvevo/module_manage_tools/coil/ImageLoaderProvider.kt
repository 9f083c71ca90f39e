/*
 * Supplies Coil ImageLoaders, one per LoadType, each built lazily on its first request and reused
 * after that. All of them share the setup in createImageLoader, which uses the BaseApp application
 * and a memory cache sized to 25% of the app's available memory. They differ only in the decoders
 * each one adds.
 */
package com.dorvevo.module_manage_tools.coil

import android.os.Build
import coil.ComponentRegistry
import coil.ImageLoader
import coil.decode.GifDecoder
import coil.decode.ImageDecoderDecoder
import coil.decode.SvgDecoder
import coil.decode.VideoFrameDecoder
import coil.memory.MemoryCache
import com.torvato.lib_base.BaseApp

object ImageLoaderProvider {

    /**
     * componentBuilder runs on a fresh registry builder, so each loader holds only the decoders
     * its caller adds.
     */
    private fun createImageLoader(componentBuilder: ComponentRegistry.Builder.() -> Unit): ImageLoader {
        return ImageLoader.Builder(BaseApp.application!!)
            .memoryCache(
                MemoryCache.Builder(BaseApp.application!!)
                    .maxSizePercent(0.25)
                    .build()
            )
            .components(ComponentRegistry.Builder().apply(componentBuilder).build())
            .build()
    }


    private val defaultImageLoader by lazy {
        createImageLoader { }
    }

    private val gifImageLoader by lazy {
        createImageLoader {
            // From API 28 animated images are decoded with ImageDecoder, and earlier versions fall
            // back to GifDecoder.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                add(ImageDecoderDecoder.Factory())
            } else {
                add(GifDecoder.Factory())
            }
        }
    }

    private val videoImageLoader by lazy {
        createImageLoader {
            add(VideoFrameDecoder.Factory())
        }
    }

    private val svgImageLoader by lazy {
        createImageLoader {
            add(SvgDecoder.Factory())
        }
    }

    /**
     * Exhaustive over LoadType, so each new enum value needs its own branch and loader here.
     */
    fun getImageLoader(type: LoadType): ImageLoader = when (type) {
        LoadType.DEFAULT -> defaultImageLoader
        LoadType.GIF -> gifImageLoader
        LoadType.VIDEO -> videoImageLoader
        LoadType.SVG -> svgImageLoader
    }
}
