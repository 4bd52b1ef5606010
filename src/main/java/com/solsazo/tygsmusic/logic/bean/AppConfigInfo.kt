/*
 * Groups ad, app and notice sections plus a key string into nested data classes, each field
 * nullable.
 */
package com.solsazo.tygsmusic.logic.bean

data class AppConfigInfo(val adInfo: AdInfo?, val appInfo: AppInfo?, val notice: Notice?, val youtubeKey: String?){

    data class AppInfo(val downloadUrl:String?,val intro:String?,val version:String?)

    data class AdInfo(val channel: String?)

    /**
     * lastVersion is the only var here, so it alone can change after construction.
     */
    data class Notice(
        val desc: String?,
        val `package`: String?,
        val title: String?,
        val isFocre: Int?,
        var lastVersion: String?
    )
}
