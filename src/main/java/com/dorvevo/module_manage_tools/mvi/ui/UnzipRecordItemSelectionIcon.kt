/*
 * Draws the selection marker for an unzip record row: a filled check circle when selected, an
 * empty circle otherwise, each with its own fixed tint and no content description.
 */
package com.dorvevo.module_manage_tools.mvi.ui

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.CheckCircle
import androidx.compose.material.icons.rounded.RadioButtonUnchecked
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

@Composable
private fun UnzipRecordItemSelectionIcon(isSelected: Boolean) {
    Icon(
        imageVector = if (isSelected) Icons.Rounded.CheckCircle else Icons.Rounded.RadioButtonUnchecked,
        contentDescription = null,
        tint = if (isSelected) Color(0xFF36B7FD) else Color(0xFFCCCCCC)
    )
}
