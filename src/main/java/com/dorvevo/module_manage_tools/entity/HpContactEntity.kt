package com.dorvevo.module_manage_tools.entity

import android.graphics.Bitmap

/**
 * One aggregated contact; rawContactIds are the raw contacts it is made of, which a merge joins.
 */
data class HpContactEntity(
    var contactId: Long = 0,
    var name: String? = null,
    var phone: ArrayList<String> = ArrayList(),
    var photo: Bitmap? = null,
    var note: String? = null,
    var rawContactIds: ArrayList<Long> = ArrayList()
)
