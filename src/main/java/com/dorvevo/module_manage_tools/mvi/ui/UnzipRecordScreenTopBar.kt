package com.dorvevo.module_manage_tools.mvi.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.dorvevo.module_manage_tools.mvi.vm.CompressFileViewModel
import com.dorvevo.module_manage_tools.room.entity.UnzipRecordEntity

@Composable
private fun UnzipRecordScreenTopBar(
    isEditMode: MutableState<Boolean>,
    onBackPress: () -> Unit,
    vm: CompressFileViewModel,
    allUnzipRecord: State<List<UnzipRecordEntity>>
) {
    // Select-all reads allUnzipRecord at click time, so it covers the records current then rather
    // than those at composition.
    SelectTopBar(
        title = "解压记录",
        isEditMode = isEditMode,
        onBackPress = { onBackPress() },
        onSelectAll = { vm.selectAllItems(allUnzipRecord.value) },
        clearSelection = { vm.clearSelection() }
    )
}
