/*
 * The instance comes from lazy, not from a ViewModelProvider, so no store owns it and onCleared is
 * never called; songs keep their last posted list for the whole process.
 */
package com.solsazo.tygsmusic.logic.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.solsazo.tygsmusic.MusicApp
import com.solsazo.tygsmusic.logic.bean.GuideSongInfo

/**
 * Holds the first-run guide's songs (two, one per guide page) for the whole app run; the guide
 * screen waits on songs until a list is posted.
 */
class GuideViewModel : ViewModel() {
    val songs = MutableLiveData<List<GuideSongInfo>>()
}

/**
 * The app-wide guide view model, read by GuideSongActivity as MusicApp.guideViewModel.
 */
val MusicApp.Companion.guideViewModel: GuideViewModel by lazy { GuideViewModel() }
