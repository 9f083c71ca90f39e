/*
 * Shared colors: one blue for tonal buttons and the tab indicator, and a light grey for dividers.
 */
package com.dorvevo.module_manage_tools.theme

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

val tonalButtonColor = Color(0xFF284FE2)

val horizontalDividerColor = Color(0xFFEEEEEE)

@Composable
fun getTabIndicatorColor(): Color = Color(0xFF284FE2)
