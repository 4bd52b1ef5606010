package app.search

import com.solsazo.tygsmusic.logic.bean.YtbSearchInfo
import reflect.TypeHolder

/**
 * Captures the generic list type so Gson can deserialize into YtbSearchInfo items.
 */
class YtbSearchInfoListType : TypeHolder<List<YtbSearchInfo?>?>()
