/*
 * Wraps the delete callback as a Function0 forwarding each call.
 */
package com.dorvevo.module_manage_tools.mvi.ui

class BottomWithActionsDeleteClick(
    private val onDelete: () -> Unit
) : Function0<Unit> {
    override fun invoke() {
        onDelete()
    }
}
