/*
 * Lists the current user's saved karaoke songs. initData loads the KaraokeSongDB rows whose
 * user_uid equals the injected user's uid, parses each row's stored JSON into its SongInfo, and
 * fills the adapter. The empty state is shown when no row matches. Tapping an item opens the
 * record list screen with that row's raw JSON, and child clicks go to KaraokeSaveClickListener.
 */
package com.solsazo.tygsmusic.ui.karaoke

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.hwscstudio.oldmusic.R
import com.solsazo.tygsmusic.logic.bean.SongInfo
import com.solsazo.tygsmusic.logic.bean.db.KaraokeSongDB
import com.solsazo.tygsmusic.ui.base.BaseFragment
import com.solsazo.tygsmusic.ui.karaoke.adapter.KaraokeSaveAdapter
import dagger.hilt.android.AndroidEntryPoint
import ui.binding.StatusListBinding
import javax.inject.Inject
import org.litepal.LitePal
import app.karaoke.KaraokeSaveClickListener
import user.UserManager
import com.gyf.immersionbar.ImmersionBar as ViewUtils

@AndroidEntryPoint
class KaraokeSaveFragment : Hilt_KaraokeSaveFragment<StatusListBinding>() {
    internal val adapter = KaraokeSaveAdapter(ArrayList())

    @Inject
    lateinit var userManager: UserManager
    override fun getLayoutId(): Int
        = R.layout.fragment_karaoke_save

    override fun initData() {
        // The query runs on the thread that calls initData, and its result is used both to fill
        // the list and to decide the empty state.
        val userSongs = LitePal.where(
            "user_uid = ?",userManager.uid
        ).find(KaraokeSongDB::class.java)
            .apply {
                this.forEach {
                    // Fills each row's songInfo from its song_info_json string, creating a new
                    // Gson for every row.
                    it.songInfo =  Gson().fromJson(it.song_info_json,SongInfo::class.java)
                }
            }

        adapter.setList(userSongs)
        if(userSongs.isEmpty()) binding.mstBg.showEmpty()
    }


    override fun initView(view: View, savedInstanceState: Bundle?) {
        ViewUtils.setTitleBar(
            this,
            binding.titleBinding.layout
        )

        binding.titleBinding.button.setOnClickListener {
            findNavController().popBackStack()
        }
        binding.titleBinding.textView.text = getString(R.string.karaoke_save)


        val layoutManager = LinearLayoutManager(requireContext())
        binding.rvList.layoutManager = layoutManager
        binding.rvList.adapter = adapter

        adapter.setOnItemClickListener { _, _, position ->
            val bundle = Bundle().apply {
                // The next screen gets the raw JSON string under "song_info_json" rather than the
                // parsed SongInfo, so it must parse it again.
                putString("song_info_json", adapter.getItem(position).song_info_json)
            }
            findNavController().navigate(R.id.karaokeRecordListFragment,bundle)

        }
        adapter.setOnItemChildClickListener(KaraokeSaveClickListener(this))


    }

    /**
     * Pops the back stack like the title bar button does; it is public so code handed this
     * fragment can close the screen.
     */
    fun goBack() {
        findNavController().popBackStack()
    }




    companion object {
        const val DEFAULT_VALUE = 0
    }
}
