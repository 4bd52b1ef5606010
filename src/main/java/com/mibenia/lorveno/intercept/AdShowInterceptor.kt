/*
 * Decides whether to block an ad for a position from that position's show limit: a probability, a
 * minimum interval in minutes, or both. It looks up the ad item and its config detail through
 * AdManager, then picks one of three branches by which settings are present and in range. Any
 * other combination, or a missing item or empty position id, lets the ad through. Interval checks
 * read lastShowTimes, a per-position map of last show times in milliseconds held on this instance.
 */
package com.mibenia.lorveno.intercept

import android.content.Context
import com.mibenia.lorveno.AdManager
import oj.AdInterceptor
import lj.AdConfig
import java.util.Random

/**
 * 检查广告显示限制
 */
class AdShowInterceptor : AdInterceptor {
    /**
     * 保存上次展示的广告的展示时间
     * key: positionId
     * value: last show time
     */
    val lastShowTimes = HashMap<String, Long>()

    /**
     * 1. positionId有对应的广告项且不为空则执行下一步，否则放行
     * 2. 取出positionId对应配置详情中的展示限制
     * 3. 根据概率和间隔限制判断是否拦截
     * 4. 没有限制就放行
     */
    override fun shouldIntercept(context: Context, superAdConfig: AdConfig): Boolean {
        val adItem = AdManager.instance.findAdItem(superAdConfig.positionId, null)
        var isInterrupt = false

        val positionId = superAdConfig.positionId!!
        if (adItem != null && positionId.isNotEmpty()) {
            // 获取广告位配置详情
            val detail = AdManager.instance.getAdConfigDetail(adItem, positionId)

            var intervalConfig: Int? = null
            var probabilityConfig: Int? = null

            // 获取所有限制到每个变量中
            val limit = detail?.showLimit
            intervalConfig = limit?.interval
            probabilityConfig = limit?.probability

            // 根据限制流程走逻辑
            when {
                // Probability alone: nextInt(p) yields 0 to p-1 and only 0 passes, so with p = 4
                // about one show in four goes through; p of 1 or less falls to the else branch.
                probabilityConfig != null && probabilityConfig > 1 && intervalConfig == null -> {
                    val pri = Random().nextInt(probabilityConfig)
                    isInterrupt = pri != 0
                }

                intervalConfig != null && intervalConfig > 0 && probabilityConfig == null -> {
                    val showTime =
                        lastShowTimes[positionId]
                    // Interval alone: with an interval of 5 the window is 300000 ms, so a show
                    // recorded 120000 ms ago is blocked and a position with no recorded time
                    // passes.
                    isInterrupt = showTime?.run {
                        (System.currentTimeMillis() - showTime) <= (intervalConfig * 60 * 1000)
                    } ?: false
                }

                probabilityConfig != null && probabilityConfig > 1
                        && intervalConfig != null && intervalConfig > 0 -> {
                    val showTime = lastShowTimes[positionId]
                    val pri = Random().nextInt(probabilityConfig)
                    // Both set: a roll of 0 always passes, any other roll blocks only inside the
                    // interval window, and a position with no recorded show always passes.
                    isInterrupt = if (pri == 0) {
                        false
                    } else {
                        showTime != null
                                && (System.currentTimeMillis() - showTime) <= intervalConfig * 60 * 1000
                    }
                }

                else -> {
                }
            }

        }
        return isInterrupt
    }
}
