/*
 * Holds one video's details; dateTaken and duration are Longs defaulting to zero.
 */
package com.dorvevo.module_manage_tools.entity

data class VideoBean (
    var id: String="",
    var path:String="",
    var size:String="",
    var displayName:String="",
    var title:String="",
    var dateTaken:Long=0,
    var duration:Long=0
)
