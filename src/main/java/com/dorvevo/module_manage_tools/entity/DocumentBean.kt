package com.dorvevo.module_manage_tools.entity

/**
 * Fields default to empty or zero; the dates are MediaStore seconds.
 */
data class DocumentBean(
    var path: String = "",
    var title: String? = "",
    var dateAdded: Long = 0,
    var dateModified: Long = 0
)
