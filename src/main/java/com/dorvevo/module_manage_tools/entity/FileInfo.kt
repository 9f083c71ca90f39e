package com.dorvevo.module_manage_tools.entity

/**
 * One file of a list: time and fileSize are already formatted for display.
 */
data class FileInfo(
    val uid: Long,
    val fileName: String,
    val time: String,
    val fileSize: String,
    val filePath: String
)
