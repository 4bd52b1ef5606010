/*
 * Process-wide record of the PlaySource that last claimed playback; it is null until one does.
 */
package app.player

/**
 * 播放器源记录类
 */
object PlaySourceHolder {
    @JvmField
    var currentPlaySource: PlaySource? = null
}
