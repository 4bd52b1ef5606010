package app.loadmore

import app.common.NavigationUtils as e_2

/**
 * ProviderHolder - 提供器持有者接口
 */
interface ProviderHolder {
    /**
     * Implementers must return an e_2; the return type is non-null.
     */
    fun getHelperProvider(): e_2
}
