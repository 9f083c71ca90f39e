/*
 * Draws a selection indicator whose image and tint are fixed at construction from isSelected, so a
 * changed selection needs a new instance.
 */
package com.dorvevo.module_manage_tools.mvi.ui

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.CheckCircle
import androidx.compose.material.icons.rounded.RadioButtonUnchecked
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

internal class MediaItemSelectIcon(
    private val isSelected: Boolean
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // A null contentDescription means accessibility services skip this icon.
        Icon(
            imageVector = if (isSelected) Icons.Rounded.CheckCircle else Icons.Rounded.RadioButtonUnchecked,
            contentDescription = null,
            tint = Color(if (isSelected) 0xFF36B7FD else 0xFFCCCCCC)
        )
    }
}
