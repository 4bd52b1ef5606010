/*
 * Stores one user's search keyword as a LitePal row; search_time can be updated.
 */
package com.solsazo.tygsmusic.logic.bean.db

import org.litepal.crud.LitePalSupport

data class SearchHistoryDB(
    val id: Long,
    val search_keyword: String,
    var search_time: Long,
    val user_uid: String
): LitePalSupport()
