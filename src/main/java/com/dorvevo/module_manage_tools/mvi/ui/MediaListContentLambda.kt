package com.dorvevo.module_manage_tools.mvi.ui

import androidx.compose.foundation.lazy.LazyListScope
import com.dorvevo.module_manage_tools.entity.MediaInfo

/**
 * Feeds the list contents to a lazy list. It holds the current items, edit state and selection,
 * and hands them all to mediaListContent for the given scope.
 */
class MediaListContentLambda(
    private val items: List<MediaInfo>,
    private val title: String,
    private val isEditMode: Boolean,
    private val selectedItems: Set<Long>,
    private val onLook: (MediaInfo, Long, String) -> Unit,
    private val toggleItemSelection: (Long) -> Unit
) : Function1<LazyListScope, Unit> {
    override fun invoke(scope: LazyListScope) {
        mediaListContent(items, title, isEditMode, selectedItems, onLook, toggleItemSelection, scope)
    }
}
