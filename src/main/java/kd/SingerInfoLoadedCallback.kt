/*
 * Runs when the singer request succeeds and passes its result on in a fixed order: first the
 * header binding, then the subscribe buttons, then the view model scoped to the detail fragment.
 */
package kd

import androidx.lifecycle.ViewModelProvider
import app.netcall.SongLiveDataViewModel
import com.solsazo.tygsmusic.logic.bean.SingerInfo
import com.solsazo.tygsmusic.ui.singer.SingerDetailFragment

/**
 * Binds the loaded singer to the header, sets both subscribe buttons and hands the intro to the
 * About tab (through the detail screen's shared view model).
 */
class SingerInfoLoadedCallback(private val fragment: SingerDetailFragment) : (SingerInfo) -> Unit {
    override fun invoke(singer: SingerInfo) {
        fragment.mBinding.setSinger(singer)
        // An isSubscribe of 1 shows the subscribed state; any other value shows the unsubscribed
        // one.
        SingerDetailFragment.setSubscribeVisible(fragment, singer.isSubscribe == 1)
        // The intro is carried in the errorMessage field, so whatever observes that field gets the
        // intro text and not an error.
        ViewModelProvider(fragment).get(SongLiveDataViewModel::class.java).errorMessage.value = singer.intro
    }
}
