package com.dorvevo.module_manage_tools.entity

/**
 * The kind of device media a browser lists.
 */
enum class MediaType {
    /**
     * MediaViewModel maps each value to its MediaStore external content uri.
     */
    IMAGE, VIDEO, AUDIO
}
