/*
 * Adapts a delete callback into a function object that forwards each call unchanged.
 */
package com.dorvevo.module_manage_tools.mvi.ui

private class UnzipBottomWithActionsDeleteClick(
    private val onDelete: () -> Unit
) : () -> Unit {
    override fun invoke() = onDelete()
}
