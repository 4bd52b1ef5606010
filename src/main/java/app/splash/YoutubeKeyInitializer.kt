/*
 * Callback that initializes the YouTube parsing key from the youtubeKey field of a given
 * AppConfigInfo.
 */
package app.splash

import com.solsazo.tygsmusic.logic.bean.AppConfigInfo
import org.schabi.newpipe.extractor.services.youtube.YoutubeParsingHelper

object YoutubeKeyInitializer : (AppConfigInfo) -> Unit {
    override fun invoke(config: AppConfigInfo) {
        YoutubeParsingHelper.initKey(config.youtubeKey)
    }
}
