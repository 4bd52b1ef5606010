/*
 * When the returned list has records, loads the first song's thumbnail with Glide into the cover
 * view of the playlist fragment's right panel; an empty list leaves the cover untouched.
 */
package app.playlist.action

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.solsazo.tygsmusic.logic.bean.ListData
import com.solsazo.tygsmusic.logic.bean.SongInfo
import com.solsazo.tygsmusic.ui.playlist.PlaylistFragment
import ui.binding.PlaylistMineBinding

class LoadPlaylistThumbnailAction(
    private val fragment: PlaylistFragment,
) : (Any) -> Unit {
    override fun invoke(p1: Any) {
        val data = p1 as ListData<*>
        // records[0] is read only after this check, so an empty list cannot throw here.
        if (!data.records.isEmpty()) {
            // 加载封面
            val context = fragment.requireActivity()
            // The image is cached on disk as source data, kept in the memory cache, and
            // center-cropped into the cover view.
            Glide.with(context)
                .load((data.records[0] as SongInfo).thumbnail)
                .transition(DrawableTransitionOptions.withCrossFade(300))
                .dontAnimate()
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .skipMemoryCache(false)
                .transform(CenterCrop())
                .into((fragment.binding as PlaylistMineBinding).rightPanel.cover)
        }
    }
}
