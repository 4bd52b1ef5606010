/*
 * Describes one home plate with its playlists or singers, display settings and subtitle, plus a
 * nested Banner entry used as an adapter item.
 */
package com.solsazo.tygsmusic.logic.bean

import com.hwscstudio.oldmusic.R

import com.chad.library.adapter.base.entity.MultiItemEntity

data class HomeDataInfo(
    val plateId: Int,
    val plateName: String?,
    val playList: List<PlaylistInfo>?,
    val showNum: Int,
    val showType: Int,
    val singerList: List<SingerInfo>?,
    val style: Int,
    val subTitle:String?
) {
    data class Banner(
        val bannerId: Int,
        val bgImage: String?,
        val dataId: Int,
        val endDate: String?,
        val orderNo: Int,
        val params: String?,
        val startDate: String?,
        val bannerType: Int
    ) : MultiItemEntity {
        /**
         * The layout resource id doubles as the item type, so adapters pick the banner layout from
         * it.
         */
        override val itemType: Int
            get() = R.layout.item_home_banner

    }
}
