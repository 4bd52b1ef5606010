/*
 * Shows a full-screen horizontal list of lyrics backgrounds and reports choices to the caller
 * through onSelected. initViews builds two parallel lists, small thumbnails and large backgrounds,
 * and hands both to BgChooseAdapter. A child click sends the large drawable at the clicked
 * position with the flag true. On dismiss, the adapter's bgName is turned into a drawable id and
 * sent with the flag false. onSelected is cleared when the view is destroyed.
 */
package com.solsazo.tygsmusic.ui.play

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import com.hwscstudio.oldmusic.R
import com.solsazo.tygsmusic.ui.base.BaseDialogFragment
import com.solsazo.tygsmusic.ui.play.adapter.BgChooseAdapter
import ui.binding.HorizontalListBinding

class PlayLyricsBgDialogFragment : BaseDialogFragment<HorizontalListBinding>() {
    companion object {}

    override fun getLayoutId(): Int = R.layout.fragment_play_lyrics_bg_dialog

    override fun initData() {
    }

    override fun initViews(view: View, savedInstanceState: Bundle?) {
        // The first entry (0) stands for "no background"
        bgList = arrayListOf(
            0,
            R.drawable.image_lyrics_bg_1,
            R.drawable.image_lyrics_bg_2,
            R.drawable.image_lyrics_bg_3,
            R.drawable.image_lyrics_bg_4,
            R.drawable.image_lyrics_bg_5,
            R.drawable.image_lyrics_bg_6,
            R.drawable.image_lyrics_bg_7,
            R.drawable.image_lyrics_bg_8,
            R.drawable.image_lyrics_bg_9,
            R.drawable.image_lyrics_bg_10,
            R.drawable.image_lyrics_bg_11,
            R.drawable.image_lyrics_bg_12
        )
        // Must match bgList in length and order, because the adapter's click position indexes this
        // list; position 3 gives image_lyrics_bg_big_3, and position 0 gives 0 in both lists.
        bgBigList = arrayListOf(
            0,
            R.drawable.image_lyrics_bg_big_1,
            R.drawable.image_lyrics_bg_big_2,
            R.drawable.image_lyrics_bg_big_3,
            R.drawable.image_lyrics_bg_big_4,
            R.drawable.image_lyrics_bg_big_5,
            R.drawable.image_lyrics_bg_big_6,
            R.drawable.image_lyrics_bg_big_7,
            R.drawable.image_lyrics_bg_big_8,
            R.drawable.image_lyrics_bg_big_9,
            R.drawable.image_lyrics_bg_big_10,
            R.drawable.image_lyrics_bg_big_11,
            R.drawable.image_lyrics_bg_big_12)
        adapter = BgChooseAdapter(bgList, bgBigList)
        binding.rvList.adapter = adapter
        // The position comes from the adapter, and true marks a pick made while the dialog is
        // still open.
        adapter?.setOnItemChildClickListener { _, _, position ->
            onSelected?.invoke(bgBigList[position], true)
        }

        // 关闭该Fragment
        binding.tvTitle.setOnClickListener { dismiss() }
    }

    override fun isFullScreen(): Boolean {
        return true
    }

    lateinit var bgList: ArrayList<Int>
    lateinit var bgBigList: ArrayList<Int>

    var adapter: BgChooseAdapter? = null
    /**
     * Exposed as a plain field for Java callers; it receives a drawable id and a flag telling a
     * live pick (true) from the value at dismissal (false).
     */
    @JvmField var onSelected: ((Int, Boolean) -> Unit)? = null

    override fun onDestroyView() {
        super.onDestroyView()
        onSelected = null
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        val context = requireContext()
        // getIdentifier returns 0 when no drawable has that name, which is the same value the list
        // uses for no background.
        val identifier = context.resources.getIdentifier(adapter?.bgName, "drawable", context.packageName)
        onSelected?.invoke(identifier, false)
    }
}
