/*
 * Holds one image's details, with empty-string and zero defaults for every field.
 */
package com.dorvevo.module_manage_tools.entity

data class PictureBean (
    var id: String="",
    var path:String="",
    var size:String="",
    var displayName:String="",
    var title:String="",
    var orientation:Int=0
)
