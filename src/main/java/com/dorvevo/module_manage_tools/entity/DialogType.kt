package com.dorvevo.module_manage_tools.entity

/**
 * Which dialog a screen shows; NONE shows none.
 */
enum class DialogType {
    /**
     * One value per screen allows at most one dialog at a time.
     */
    NONE, ALERT, PROGRESS, DELETE
}
