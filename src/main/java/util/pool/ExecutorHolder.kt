/*
 * Holds an executor for one instance. The companion's lock and executorService are shared by every
 * instance.
 */
package util.pool

import com.chad.library.adapter.base.BaseBinderAdapter
import java.util.concurrent.Executor
import java.util.concurrent.ExecutorService

internal class ExecutorHolder<T : Any>(adapter: BaseBinderAdapter.a_2) {

    companion object {
        val lock = Any()
        var executorService: ExecutorService? = null
    }

    var executor: Executor? = null

}
