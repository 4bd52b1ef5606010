/*
 * Handles a tap on a plate item by showing an interstitial for the "plate_1_provider" placement
 * and passing it a callback that runs PlaySongAction for this position.
 */
package app.home2

import android.view.View
import app.ads.AdShowManager
import com.solsazo.tygsmusic.ui.base.BaseActivity
import com.solsazo.tygsmusic.ui.home.adapter.PlaySongAction
import com.solsazo.tygsmusic.ui.home.adapter.Plate1Provider

class PlateItemClickListener(
    private val position: Int,
    private val itemAdapter: Plate1Provider.ItemAdapter,
    private val provider: Plate1Provider
) : View.OnClickListener {
    override fun onClick(v: View) {
        val fragment = provider.fragment
        // requireActivity throws if the fragment is detached, and the cast throws unless the host
        // is a BaseActivity.
        val activity = fragment.requireActivity() as BaseActivity<*>
        AdShowManager.showInterstitial(activity, "plate_1_provider") {
            PlaySongAction(position, itemAdapter, provider).invoke()
        }
    }
}
