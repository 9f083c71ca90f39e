/*
 * Renders SelectTopBar with the title, edit-mode state and back handler, plus two lambdas that
 * forward select-all and clear-selection to the view model.
 */
package com.dorvevo.module_manage_tools.mvi.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.dorvevo.module_manage_tools.entity.MediaInfo
import com.dorvevo.module_manage_tools.mvi.vm.MediaViewModel

internal class SelectMediaScreenTopBarContent(
    private val title: String,
    private val isEditMode: MutableState<Boolean>,
    private val onBackPress: () -> Unit,
    private val vm: MediaViewModel,
    private val mediaInfo: State<List<MediaInfo>>
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        SelectTopBar(title, isEditMode, onBackPress, {
            // mediaInfo.value is read at click time, so the list current then is selected.
            vm.selectAll(mediaInfo.value)
        }, {
            vm.clearSelection()
        })
    }
}
