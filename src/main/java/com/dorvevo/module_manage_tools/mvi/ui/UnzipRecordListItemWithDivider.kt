package com.dorvevo.module_manage_tools.mvi.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.dorvevo.module_manage_tools.room.entity.UnzipRecordEntity
import com.dorvevo.module_manage_tools.theme.horizontalDividerColor

@Composable
private fun LazyItemScope.UnzipRecordListItemWithDivider(
    index: Int,
    items: List<UnzipRecordEntity>,
    isEditMode: Boolean,
    selectedItems: Set<Int>,
    onOpenFile: (UnzipRecordEntity) -> Unit,
    toggleItemSelection: (Int) -> Unit
) {
    // Throws if index is outside items, so callers must pass indices from this same list.
    val item = items[index]
    // Selection is passed as the whole set of indices, so the item decides its own checked state.
    UnzipRecordItem(
        item = item,
        isEditMode = isEditMode,
        selectedItems = selectedItems,
        onOpenFile = onOpenFile,
        onToggleSelection = toggleItemSelection
    )
    // Every item, including the last, gets a divider 15dp below it.
    HorizontalDivider(
        modifier = Modifier.padding(top = 15.dp),
        color = horizontalDividerColor
    )
}
