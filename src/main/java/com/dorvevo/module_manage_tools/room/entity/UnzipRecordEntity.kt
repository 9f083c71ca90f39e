package com.dorvevo.module_manage_tools.room.entity

/**
 * A record of an unzipped archive; the list helpers in mvi.ui only pass it around.
 */
class UnzipRecordEntity
