/*
 * Wraps the zip callback as a Function0 forwarding each call.
 */
package com.dorvevo.module_manage_tools.mvi.ui

class BottomWithActionsZipClick(
    private val onZip: () -> Unit
) : Function0<Unit> {
    override fun invoke() {
        onZip()
    }
}
