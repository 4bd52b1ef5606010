/*
 * Pairs a thumbnail string with a file string; either may be null.
 */
package com.solsazo.tygsmusic.logic.bean

data class UploadFileInfo(
    val thumbnail:String?,
    val file:String?
)
