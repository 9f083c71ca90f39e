package com.dorvevo.module_manage_tools.mvi.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.dorvevo.module_manage_tools.entity.MediaInfo
import com.dorvevo.module_manage_tools.theme.horizontalDividerColor

/**
 * Draws one lazy list row: the media item, then a divider 15dp below it. The index must be valid
 * for items. Selection is tracked by Long ids in selectedItems.
 */
class MediaListItemContent(
    private val items: List<MediaInfo>,
    private val title: String,
    private val isEditMode: Boolean,
    private val selectedItems: Set<Long>,
    private val onLook: (MediaInfo, Long, String) -> Unit,
    private val toggleItemSelection: (Long) -> Unit
) : @Composable LazyItemScope.(Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        val info = items[index]
        MediaItem(info, title, isEditMode, selectedItems, onLook, toggleItemSelection)
        HorizontalDivider(
            modifier = Modifier.padding(top = 15.dp),
            color = horizontalDividerColor
        )
    }
}
