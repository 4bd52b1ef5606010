/*
 * Sends a content report for targetId with reportType and targetType, and hands the outcome to
 * callbackHolder. Both callbacks are nullable, so an unset onSuccess or onError simply drops that
 * outcome.
 */
package app.netcall

import app.network.ApiFactory
import app.network.CallbackHolder
import com.solsazo.tygsmusic.logic.vm.NetViewModel
import com.solsazo.tygsmusic.net.NetResource

internal suspend fun NetViewModel.reportCoroutine(
    targetId: String,
    reportType: String,
    targetType: Int,
    callbackHolder: CallbackHolder<Any>
) {
    val result = runCatching { ApiFactory.createApi(30L).reportContent(targetId, reportType, targetType) }

    if (callbackHolder.scope?.isCancelled == true) {
        return  // 调用者已取消，直接返回
    }

    // dispatch takes a data lambda and a code-and-message lambda, and failures reach onError
    // through the same code-and-message shape.
    result.onSuccess { response ->
        NetResource.dispatch(response, { data ->
            callbackHolder.onSuccess?.invoke(data!!)
        }, { code, msg ->
            callbackHolder.onError?.invoke(code, msg)
        })
    }.onFailure { e ->
        NetResource.onError(e) { code, msg ->
            callbackHolder.onError?.invoke(code, msg)
        }
    }
}
