/*
 * Pairs used and total storage space as two immutable Long values.
 */
package com.dorvevo.module_manage_tools.entity

data class StorageInfo(val usedSpace: Long,val totalSpace: Long)
