/*
 * Edits a playlist's title, intro and cover. initData reads the PlaylistDetailInfo passed as a
 * Serializable under "playlistDetailInfo", the key that the created-playlist screen's edit item
 * writes, and bindPlaylistData fills the title input, the intro text and the cover from it.
 * initView wires the click listeners, registers an activity-result launcher and adds a watcher on
 * the title input that turns the clear icon and the status text's availability on or off. An
 * intro-update event is observed with a helper observer that receives the fragment.
 */
package com.solsazo.tygsmusic.ui.playlist

import app.playlist.action.PlaylistDetailEditActionListener as EditPageActionListener
import app.playlist.action.PlaylistDetailEditClickListener2 as EditPageClickListener
import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import app.play.listener.DelegatingCallback
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.hwscstudio.oldmusic.R
import com.solsazo.tygsmusic.logic.bean.PlaylistDetailInfo
import com.solsazo.tygsmusic.logic.bean.UploadFileInfo
import com.jeremyliao.liveeventbus.LiveEventBus
import ui.binding.SearchBaseBinding
import events.PlaylistEventObserver
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory
import util.ViewUtils
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PlaylistDetailEditFragment : Hilt_PlaylistDetailEditFragment<SearchBaseBinding>() {

    override fun getLayoutId(): Int = R.layout.fragment_playlist_detail_edit
    @JvmField
    var playlistDetail: PlaylistDetailInfo? = null
    @JvmField
    var uploadFileInfo: UploadFileInfo? = null
    /**
     * It stays unset until initView runs, so using it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var pickImageLauncher: ActivityResultLauncher<Intent>
    override fun initView(view: View, savedInstanceState: Bundle?) {
        ViewUtils.hideKeyboardOnTouch(this, mBinding.resultLayout)
        mBinding.clearButton.setOnClickListener(EditPageClickListener(this, 0))
        mBinding.historyLayout.setOnClickListener(EditPageActionListener(this, 0))
        // registerForActivityResult has to be called before the fragment is started, which is why
        // the launcher is created in initView and not on demand.
        pickImageLauncher = registerForActivityResult(StartActivityForResult(), DelegatingCallback(this, 2))
        mBinding.cancelText.setOnClickListener(EditPageActionListener(this, 1))
        mBinding.searchIcon.visibility = View.GONE
        mBinding.searchIcon.setOnClickListener(EditPageClickListener(this, 1))
        mBinding.searchInput.addTextChangedListener(object : TextWatcher {
            @SuppressLint("SetTextI18n")
            override fun afterTextChanged(s: Editable) {
                // The check runs on every edit. For example, deleting the last character hides the
                // icon and sets available to false, and typing one character sets both back.
                if (s.isNotEmpty()) {
                    mBinding.searchIcon.visibility = View.VISIBLE
                    mBinding.statusText.available = true
                } else {
                    mBinding.searchIcon.visibility = View.GONE
                    mBinding.statusText.available = false
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        })
        mBinding.statusText.setOnClickListener(EditPageActionListener(this, 2))
    }

    override fun initData() {
        // The nullable cast gives null when the argument is missing, but a value of another type
        // throws ClassCastException. Every later read uses ?., so a null detail leaves an empty
        // title and the placeholder intro.
        playlistDetail = arguments?.getSerializable("playlistDetailInfo") as PlaylistDetailInfo?
        bindPlaylistData()
        // Only String payloads are observed for this key, with the observer bound to the
        // fragment's lifecycle.
        LiveEventBus.get("EVENT_PLAYLIST_UPDATE_INTRO", String::class.java).observe(this, PlaylistEventObserver(this, (0x6).toInt()))
    }

    fun bindPlaylistData() {
        mBinding.searchInput.setText(playlistDetail?.title)
        // Null and empty intros both show the placeholder text in place of an intro.
        if (playlistDetail?.intro.isNullOrEmpty()) {
            mBinding.cancelText.setText(getString(R.string.should_playlist_intro))
        } else {
            mBinding.cancelText.setText(playlistDetail?.intro)
        }

        val context = requireContext()
        val requestManager = Glide.with(context)
        val thumbnail = playlistDetail?.thumbnail
        val request = requestManager.load(thumbnail)
        val crossFadeOptions = DrawableTransitionOptions()
        // The cover fades in over 300 ms.
        crossFadeOptions.crossFade(DrawableCrossFadeFactory.Builder(300).setCrossFadeEnabled(true).build())
        // The cover is cached on disk as its original data and center-cropped into the image view;
        // the memory cache stays in use.
        request.transition(crossFadeOptions).diskCacheStrategy(DiskCacheStrategy.DATA).dontAnimate().skipMemoryCache(false).transform(CenterCrop()).into(mBinding.closeIcon)
    }
}
