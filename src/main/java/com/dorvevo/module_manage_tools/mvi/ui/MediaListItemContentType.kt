/*
 * Adapts a per-item content-type function to lookup by index over a fixed list.
 */
package com.dorvevo.module_manage_tools.mvi.ui

import com.dorvevo.module_manage_tools.entity.MediaInfo

class MediaListItemContentType(
    private val contentType: (MediaInfo) -> Any,
    private val items: List<MediaInfo>
) : (Int) -> Any {
    override fun invoke(index: Int): Any = contentType(items[index])
}
