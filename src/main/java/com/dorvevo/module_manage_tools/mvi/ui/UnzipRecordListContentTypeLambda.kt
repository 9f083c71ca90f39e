/*
 * Turns a per-entity content-type function into an index-based one by reading the entity at that
 * index from the captured list.
 */
package com.dorvevo.module_manage_tools.mvi.ui

import com.dorvevo.module_manage_tools.room.entity.UnzipRecordEntity

private class UnzipRecordListContentTypeLambda(
    private val contentType: (UnzipRecordEntity) -> Any?,
    private val items: List<UnzipRecordEntity>
) : (Int) -> Any? {
    override fun invoke(index: Int) = contentType(items[index])
}
