/*
 * Adapts a per-item key function to index lookup; indexes outside items throw.
 */
package com.dorvevo.module_manage_tools.mvi.ui

import com.dorvevo.module_manage_tools.entity.MediaInfo

class MediaListItemKey(
    private val key: (MediaInfo) -> Any,
    private val items: List<MediaInfo>
) : (Int) -> Any {
    override fun invoke(index: Int): Any = key(items[index])
}
