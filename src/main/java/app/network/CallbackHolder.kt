package app.network

import zi.v0_2

/**
 * Holds the callbacks for one request. scope must be assigned before it is read, or it throws
 * UninitializedPropertyAccessException.
 */
class CallbackHolder<T> {

    lateinit var scope: v0_2
    var onSuccess_: ((data: T) -> Unit)? = null
    var onError_: ((code: Int, info: String) -> Unit)? = null
}
