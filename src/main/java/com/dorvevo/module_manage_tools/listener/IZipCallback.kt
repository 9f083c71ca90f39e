/*
 * Reports a zip job's start, its progress as a float percentage, and final success.
 */
package com.dorvevo.module_manage_tools.listener

interface IZipCallback {
    fun onStart()
    fun onProgress(percentDone: Float)
    fun onComplete(success: Boolean)
}
