/*
 * Blocks ads once the day's click count reaches a click limit taken from the loaded ad config. On
 * construction it restores the count through SpHelper, resetting it when the stored timestamp
 * falls on a different calendar day from now. shouldIntercept then reloads the limit from
 * AdManager on every call before comparing it with the count.
 */
package com.mibenia.lorveno.intercept

import android.content.Context
import com.mibenia.lorveno.AdManager
import java.util.Calendar
import java.util.Date
import lj.AdConfig
import oj.AdInterceptor
import qj.SpHelper

class AdClickInterceptor: AdInterceptor {
    /**
     * Overwritten on each shouldIntercept call; 0 or below means no limit applies.
     */
    var clickLimit = 0
    var clickCount = 0
    var limitReached = false

    init {
        restoreDailyClickCount()
        if (clickLimit > 0 && clickCount >= clickLimit) {
            limitReached = true
        }
    }

    override fun shouldIntercept(context: Context, superAdConfig: AdConfig): Boolean {
        // A missing config or a missing adClickLimit gives 0, which disables the check below.
        clickLimit = AdManager.instance.loadConfig(context)?.adClickLimit ?: 0
        if (clickLimit <= 0) {
            return false
        }
        // Example: with a limit of 5, a count of 5 blocks, while a count of 4 passes unless
        // limitReached is already set.
        return limitReached || clickCount >= clickLimit
    }

    /**
     * 恢复每日点击次数
     */
    fun restoreDailyClickCount(){
        // 1. 从prefs获取上次存储的时间数值
        val lastTime = SpHelper.get(AdManager.context, "ad_click_limit_last_time", 0L) as Long
        // 3. 获取现在时间
        val now = Calendar.getInstance()
        now.time = Date()
        // 2. 将获取的时间数值转化为Calendar
        val cal = Calendar.getInstance()
        // A stored 0L maps to the epoch, so a first run always differs in year and takes the reset
        // branch.
        cal.timeInMillis = lastTime
        // 4.判断两时间差别
        // if 年月日不一致 重置点击记录
        // else 恢复点击记录
        if (now[Calendar.YEAR] != cal[Calendar.YEAR]
            || now[Calendar.MONTH] != cal[Calendar.MONTH]
            || now[Calendar.DAY_OF_MONTH] != cal[Calendar.DAY_OF_MONTH]
        ) {
            clickCount = 0
            SpHelper.put(AdManager.context, "ad_click_limit_click_num", 0)
        } else {
            clickCount = SpHelper.get(AdManager.context, "ad_click_limit_click_num", 0) as Int
        }
    }

}
