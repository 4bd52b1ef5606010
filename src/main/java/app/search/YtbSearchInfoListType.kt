/*
 * Holds the generic List<YtbSearchInfo?> type so Gson can parse lists.
 */
package app.search

import com.solsazo.tygsmusic.logic.bean.YtbSearchInfo
import com.google.gson.reflect.TypeToken

class YtbSearchInfoListType : TypeToken<List<YtbSearchInfo?>?>()
