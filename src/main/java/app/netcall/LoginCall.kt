/*
 * Sends a login request through the view model's repository, then passes either the thrown error
 * or the returned resource to NetResource along with lambdas that forward to the holder's
 * onSuccess and onError callbacks.
 */
package app.netcall

import com.solsazo.tygsmusic.logic.vm.NetViewModel
import com.solsazo.tygsmusic.net.NetResource
import app.network.CallbackHolder
import com.solsazo.tygsmusic.logic.bean.UserInfo

internal class LoginCall(
    private val callbacks: CallbackHolder<UserInfo>,
    private val viewModel: NetViewModel,
    private val numberArg: Int?,
    private val textArg: String?,
) {
    suspend fun execute() {
        val resource = try {
            viewModel.repository.login(numberArg, textArg)
        } catch (throwable: Throwable) {
            // A null scope counts as not cancelled; a cancelled one drops the failure silently
            // instead of calling onError.
            if (callbacks.scope?.isCancelled == true) return
            NetResource.onError(throwable) { code, message -> callbacks.onError?.invoke(code, message) }
            return
        }
        if (callbacks.scope?.isCancelled == true) return
        NetResource.dispatch(
            resource,
            { data -> callbacks.onSuccess?.invoke(data) },
            { code, message -> callbacks.onError?.invoke(code, message) },
        )
    }
}
