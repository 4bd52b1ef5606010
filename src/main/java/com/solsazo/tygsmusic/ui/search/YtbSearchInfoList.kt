package com.solsazo.tygsmusic.ui.search

import com.solsazo.tygsmusic.logic.bean.YtbSearchInfo
import typeref.TypeHolder

/**
 * Subclassing captures the generic argument so Gson can deserialize into List<YtbSearchInfo>
 * instead of raw maps.
 */
class YtbSearchInfoList : TypeHolder<List<YtbSearchInfo>>()
