package app.listeners

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.ads.AdShowManager
import com.chad.library.adapter.base.entity.MultiItemEntity
import app.common.AnalyticsLogger
import com.vungle.warren.utility.e_2
import app.home2.PlaySongsAction
import app.home2.PlaylistDetailAction
import app.home2.PlateProviderAdapter
import com.permissionx.guolindev.request.ChainTask
import com.permissionx.guolindev.dialog.RationaleDialog
import com.chad.library.adapter.base.BaseBinderAdapter
import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.snackbar.Snackbar
import com.hwscstudio.oldmusic.R.id as IdRes
import com.solsazo.tygsmusic.logic.bean.PlaylistInfo
import com.solsazo.tygsmusic.ui.base.BaseActivity
import com.solsazo.tygsmusic.ui.home.adapter.Plate1Provider
import com.solsazo.tygsmusic.ui.home.adapter.Plate2Provider
import kotlin.jvm.internal.Ref
import ui.listeners.ItemViewHolder

/**
 * Runs one of several click behaviors chosen by kind; primary and secondary are cast in onClick to
 * the types that kind expects, so a wrong pairing throws ClassCastException on the first click
 * rather than at construction.
 */
class DispatchClickListener(
    val kind: Int,
    val primary: Any?,
    val secondary: Any?
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            KIND_BINDER_ITEM -> {
                val holder = primary as BaseViewHolder
                val adapter = secondary as BaseBinderAdapter
                // bindingAdapterPosition is NO_POSITION while the holder is not bound to an
                // adapter position, and the click is then dropped.
                val bindingAdapterPosition = holder.bindingAdapterPosition
                if (bindingAdapterPosition != RecyclerView.NO_POSITION) {
                    // Subtracting one when a header layout exists turns the adapter position into
                    // an index into data, so with a header, position 3 reads data[2].
                    val position = bindingAdapterPosition - if (adapter.hasHeaderLayout()) 1 else 0
                    // The binder is chosen by the holder's view type, so each row type gets its
                    // own binder's onClick with the item and the header-adjusted index.
                    adapter.getItemBinder(holder.itemViewType)
                        .onClick(holder, view, adapter.data[position], position)
                }
            }

            KIND_PROVIDER_ITEM -> {
                val holder = primary as BaseViewHolder
                val adapter = secondary as BaseProviderMultiAdapter<*>
                val bindingAdapterPosition = holder.bindingAdapterPosition
                if (bindingAdapterPosition != RecyclerView.NO_POSITION) {
                    val position = bindingAdapterPosition - if (adapter.hasHeaderLayout()) 1 else 0
                    adapter.data[position]
                }
            }

            KIND_SNACKBAR_ACTION -> {
                val snackbar = primary as Snackbar
                val listener = secondary as View.OnClickListener
                // The caller's listener runs before snackbar.dismiss(), so it still sees the snackbar
                // in its prior state.
                listener.onClick(view)
                snackbar.dismiss()
            }

            KIND_THROTTLED -> {
                // The LongRef belongs to whoever built the listener, so listeners sharing one ref
                // share one throttle window.
                val lastClickTime = primary as Ref.LongRef
                val action = secondary as Function0<*>
                val now = System.currentTimeMillis()
                // Ignore clicks that come within 500 ms of the last accepted one
                if (now - lastClickTime.element >= 500L) {
                    // Only accepted clicks move the reference time: clicks at 0, 300, 600, 900 and
                    // 1200 ms fire at 0, 600 and 1200, since 300 and 900 are each under 500 ms
                    // after the last accepted click.
                    lastClickTime.element = now
                    action.invoke()
                }
            }

            KIND_ITEM_CALLBACK -> {
                @Suppress("UNCHECKED_CAST")
                val action = primary as Function1<Any?, Unit>
                val holder = secondary as ItemViewHolder
                // The item is read from the holder when the click happens, so the callback gets
                // whatever the holder is bound to at that moment.
                action.invoke(holder.item)
            }

            KIND_PLATE1_PLAY -> {
                val item = primary as MultiItemEntity
                val provider = secondary as Plate1Provider
                val homeDataInfo = (item as Plate1Provider.PlateProviderData).data
                // Nothing happens when the plate data or its play list is null.
                if (homeDataInfo != null) {
                    val playList = homeDataInfo.playList
                    if (playList != null) {
                        val activity = provider.fragment.requireActivity()
                        // Playback is passed to showInterstitial as a PlaySongsAction under this
                        // placement name; the cast throws if the fragment's activity is not a
                        // BaseActivity.
                        AdShowManager.showInterstitial(
                            activity as BaseActivity<*>, "plate_1_provider_play",
                            PlaySongsAction(playList, provider)
                        )
                    }
                }
            }

            KIND_PLATE2_OPEN -> {
                val provider = primary as Plate2Provider
                val item = secondary as MultiItemEntity
                val activity = provider.fragment.requireActivity()
                val homeDataInfo = (item as Plate2Provider.PlateProviderData).data
                // Missing plate data does not stop navigation; the bundle then carries plateId -1
                // and a null title.
                val plateId = homeDataInfo?.plateId ?: -1
                val title = homeDataInfo?.plateName
                val bundle = Bundle()
                bundle.putInt("plateId", plateId)
                bundle.putString("title", title)
                e_2.j0(activity, IdRes.action_to_platePlaylistFragment, bundle)
            }

            KIND_PLATE3_PLAY -> {
                val adapter = primary as PlateProviderAdapter
                val playlistInfo = secondary as PlaylistInfo
                val activity = adapter.fragment.requireActivity()
                AdShowManager.showInterstitial(
                    activity as BaseActivity<*>, "plate_3_provider",
                    PlaylistDetailAction(adapter, playlistInfo)
                )
                // The click is logged right after the interstitial call and under the same
                // placement name.
                AnalyticsLogger.logClick(playlistInfo.playlistId, "plate_3_provider")
            }

            KIND_HOLDER -> {
                primary as Any
                secondary as Any
            }

            else -> {
                // Every kind outside the constants below, such as 9, lands here: the rationale
                // dialog is dismissed before the chain task is finished.
                val dialog = primary as RationaleDialog
                val chainTask = secondary as ChainTask
                dialog.dismiss()
                chainTask.finish()
            }
        }
    }

    companion object {
        /**
         * These constants are private, so code outside this class must pass the matching raw
         * number as kind.
         */
        private const val KIND_BINDER_ITEM = 0
        private const val KIND_PROVIDER_ITEM = 1
        private const val KIND_SNACKBAR_ACTION = 2
        private const val KIND_THROTTLED = 3
        private const val KIND_ITEM_CALLBACK = 4
        private const val KIND_PLATE1_PLAY = 5
        private const val KIND_PLATE2_OPEN = 6
        private const val KIND_PLATE3_PLAY = 7
        private const val KIND_HOLDER = 8
    }
}
