/*
 * Three compose dialogs, each driven by a visible flag that the caller owns. Two are confirm
 * dialogs, and the third shows progress and cannot be closed by the user.
 */
package com.dorvevo.module_manage_tools.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties

/**
 * A question with 确定 / 取消.
 */
@Composable
fun DialogWithButtons(
    visible: Boolean,
    text: String,
    onConfirm: () -> Unit,
    onDismiss: () -> Unit
) {
    // When the dialog is hidden, nothing is composed, so it closes only when the caller sets
    // visible to false.
    if (!visible) return
    // An outside tap, back and 取消 all call onDismiss. 确定 only calls onConfirm, so the caller must
    // hide the dialog itself in that case.
    AlertDialog(
        onDismissRequest = onDismiss,
        text = { Text(text = text) },
        confirmButton = { TextButton(onClick = onConfirm) { Text(text = "确定") } },
        dismissButton = { TextButton(onClick = onDismiss) { Text(text = "取消") } },
        containerColor = Color.White
    )
}

/**
 * A titled warning with 确定 / 取消.
 */
@Composable
fun AlertDialogWithButtons(
    visible: Boolean,
    title: String,
    text: String,
    onConfirm: () -> Unit,
    onDismiss: () -> Unit
) {
    if (!visible) return
    // Same contract as DialogWithButtons, plus a title and a red confirm label.
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text(text = title) },
        text = { Text(text = text) },
        confirmButton = { TextButton(onClick = onConfirm) { Text(text = "确定", color = Color.Red) } },
        dismissButton = { TextButton(onClick = onDismiss) { Text(text = "取消") } },
        containerColor = Color.White
    )
}

/**
 * A dialog that can't be dismissed by the user, showing the text and a bar for progress in
 * percent (0 to 100).
 */
@Composable
fun ProgressIndicatorDialog(
    visible: Boolean,
    progress: Float,
    text: String
) {
    if (!visible) return
    // The empty onDismissRequest and both disabled dismiss properties leave the visible flag as
    // the only way to close this dialog.
    Dialog(
        onDismissRequest = {},
        properties = DialogProperties(dismissOnBackPress = false, dismissOnClickOutside = false)
    ) {
        Surface(shape = RoundedCornerShape(10.dp), color = Color.White) {
            Column(
                modifier = Modifier.padding(25.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.spacedBy(15.dp)
            ) {
                Text(text = text)
                // Progress is a percentage, scaled to the 0..1 range for the bar. For example,
                // 42.7 puts the bar at 0.427 and the label at 42%, because toInt truncates.
                LinearProgressIndicator(progress = { progress / 100f })
                Text(text = "${progress.toInt()}%")
            }
        }
    }
}
