/*
 * Gson type token that keeps List<YtbSearchInfo> generics for fromJson.
 */
package com.solsazo.tygsmusic.ui.search

import com.solsazo.tygsmusic.logic.bean.YtbSearchInfo
import com.google.gson.reflect.TypeToken

class YtbSearchInfoList : TypeToken<List<YtbSearchInfo>>()
