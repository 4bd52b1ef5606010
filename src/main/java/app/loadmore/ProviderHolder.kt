/*
 * Contract whose only member, getHelperProvider, returns an e_2 value.
 */
package app.loadmore

import com.vungle.warren.utility.e_2

/**
 * ProviderHolder - 提供器持有者接口
 */
interface ProviderHolder {
    fun getHelperProvider(): e_2
}
