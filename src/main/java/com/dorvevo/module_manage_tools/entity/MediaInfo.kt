package com.dorvevo.module_manage_tools.entity

/**
 * One MediaStore row: uid is the row id, path the file path, dateAdded and size already formatted.
 */
data class MediaInfo(
    val uid: Long,
    val path: String,
    val displayName: String,
    val dateAdded: String,
    val size: String
)
