package app.network

import kotlinx.coroutines.Job

/**
 * Holds the callbacks for one request. scope is null until the request's job is assigned.
 */
class CallbackHolder<T> {

    @JvmField var scope: Job? = null
    @JvmField var onSuccess: ((data: T) -> Unit)? = null
    @JvmField var onError: ((code: Int, info: String) -> Unit)? = null
}
