package com.dorvevo.module_manage_tools.coil

/**
 * Each value picks its own ImageLoader in ImageLoaderProvider.
 */
enum class LoadType {
    DEFAULT,  // 普通图片/默认格式
    GIF,      // GIF 动图
    VIDEO,    // 视频
    SVG       // SVG 矢量图
}
