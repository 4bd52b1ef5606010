/*
 * Binds each home banner to the banner library's image holder by loading the banner's bgImage with
 * Glide into the holder's ImageView, fading it in over a flat color placeholder.
 */
package app.home2

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import app.common.UiUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.solsazo.tygsmusic.logic.bean.HomeDataInfo
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import java.util.ArrayList

class HomeBannerAdapter(data: List<HomeDataInfo.Banner>?) :
    BannerImageAdapter<HomeDataInfo.Banner>(data) {
    override fun onBindView(
        holder: BannerImageHolder,
        data: HomeDataInfo.Banner,
        position: Int,
        size: Int
    ) {
        val context = holder.imageView.context
        // DATA caching keeps the downloaded source on disk rather than the transformed bitmap, so
        // crop and rounding are redone on decode. CenterCrop runs before RoundedCorners so the
        // corners are cut from the cropped image; the radius is 8 passed through UiUtils.dpToPx
        // and truncated to an Int.
        Glide.with(context)
            .load(data.bgImage)
            .transition(DrawableTransitionOptions.withCrossFade(300))
            .diskCacheStrategy(DiskCacheStrategy.DATA)
            .skipMemoryCache(false)
            .placeholder(ColorDrawable(Color.parseColor("#14000000")))
            .transform(CenterCrop(), RoundedCorners(UiUtils.dpToPx(8f).toInt()))
            .into(holder.imageView)
    }
}
