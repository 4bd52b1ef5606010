package app.connection

import concurrent.NamedTask
import util.SocketUtils

/**
 * Монитор пула соединений. Удаляет простаивающие соединения
 */
class CleanupTask(private val pool: ConnectionPool, name: String) : NamedTask(name, true) {

    /**
     * Returns nanoseconds until the next run: 0 to run again at once, -1 when the pool holds no
     * connections, otherwise the wait until the oldest idle connection reaches the keep-alive
     * limit.
     */
    override fun cleanUp(): Long {
        val now = System.nanoTime()
        val target = pool

        // Starts at the minimum so the first idle connection always becomes the close candidate.
        var longestIdleDuration = Long.MIN_VALUE

        // Ищем простаивающие соединения
        var idleConnections = 0
        var connectionToClose: Connection? = null
        var inUseConnections = 0
        for (connection in target.connections) {
            synchronized(connection) {
                // Если соединение используется, то пропускаем его
                if (target.pruneAndGetAllocationCount(connection, now) > 0) {
                    inUseConnections++
                    return@synchronized
                }

                idleConnections++

                // ищем самое старое. Оно самое простаивающее
                val idleDuration = now - connection.idleAtNs
                if (idleDuration > longestIdleDuration) {
                    longestIdleDuration = idleDuration
                    connectionToClose = connection
                }
            }
        }

        val currentPool = pool
        var gap = currentPool.keepAliveDurationNs
        when {
            // Закрываем соединение, если превышен таймаут простоя или простаивающих соединений слишком много
            longestIdleDuration >= gap || idleConnections > currentPool.maxIdleConnections -> {
                // закрываем самое долго простаивающее соединение и сразу запускаемся снова
                val res = connectionToClose!!
                // Recheck under the lock, because a call may have taken the connection after the
                // scan released it.
                synchronized(res) {
                    if (!res.calls.isEmpty()) return 0L // In use.
                    // The idle timestamp must still match the one measured in the scan; if the
                    // connection was used and released since, skip closing it.
                    if (res.idleAtNs + longestIdleDuration != now) return 0L // Recently used.
                    res.noNewExchanges = true // Больше не выдаём новых обменов
                    pool.connections.remove(res) // 从列表中移除可清理连接
                }
                // Closed outside the lock so socket shutdown does not hold the connection monitor.
                SocketUtils.closeQuietly(res.socket!!) // 关闭Socket(TCP)
                // Pool is empty.
                if (pool.connections.isEmpty()) {
                    pool.cleanupQueue.cancelAll()
                }
                gap = 0
            }
            idleConnections > 0 -> {
                // 闲置连接存在
                gap -= longestIdleDuration
            }
            // Only busy connections: wait a full keep-alive period.
            inUseConnections > 0 -> {
                // 存在使用中连接
            }
            else -> {
                // 任何连接都不存在
                gap = -1
            }
        }
        return gap
    }
}
