/*
 * Callback taking a code and a message; it ignores both and initializes the YouTube parsing key
 * with the literal "default".
 */
package app.splash

import org.schabi.newpipe.extractor.services.youtube.YoutubeParsingHelper

object DefaultYoutubeKeyInitializer : (Int?, String) -> Unit {
    override fun invoke(code: Int?, message: String) {
        YoutubeParsingHelper.initKey("default")
    }
}
