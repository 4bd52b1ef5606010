/*
 * Sits between one BasePlayer and any number of UI listeners. It acts as the player's callback,
 * caches the latest progress, state and title, and forwards each event to every registered
 * callback. Playback requests go through playIndex, which picks an item, tells listeners and loads
 * its URL; playNext and playPrevious choose the index from playMode. syncSource claims
 * PlaySourceHolder for this player and resets the cached display values when another source held
 * it. Late-registered or switched listeners then get a consistent snapshot through
 * dispatchStateTo.
 */
package app.player

import android.content.Context
import java.util.ArrayList
import java.util.Random

/**
 * 播放器管理类
 *
 */
abstract class PlaylistPlayer<T : PlayItem>(val context: Context) : PlayerListener<T> {
    /**
     * 当前播放列表
     * */
    @JvmField
    var playlist: List<T> = ArrayList()

    /**
     * 当前播放对象
     * */
    @JvmField
    var currentItem: T? = null


    /**
     * 播放位置
     * */
    private var currentPosition: Long = 0

    /**
     * 当前播放时长
     * */
    private var duration: Long = 0


    /**
     * 是否自动播放
     * */
    var autoAdvance:Boolean = true

    /**
     * 事件监听
     * */
    val callbacks = mutableListOf<PlayerListener<T>>()

    /**
     * 模式
     * 0：顺序
     * 1：单曲
     * 2：循环
     * 3：随机
     * */
    @JvmField
    var playMode = 2

    /**
     * 时长信息
     * */
    private var durationText:String = "00:00"
    /**
     * 播放进度信息
     * */
    private var positionText:String = "00:00"

    //标题
    private var title:String? = ""

    /**
     * Changed only by onStateChanged, so it mirrors what the player last reported.
     */
    var state:PlayerState = PlayerState.STATE_IDLE
        private set

    override fun onProgressChanged(
        duration: Long,
        durationFormat: String,
        current: Long,
        currentFormat: String
    ) {
        this.duration = duration
        this.currentPosition = current
        this.durationText = durationFormat
        this.positionText = currentFormat
        callbacks.forEach {
            it.onProgressChanged(duration, durationFormat, current, currentFormat)
        }
    }

    override fun onStateChanged(state: PlayerState) {
        this.state = state
        // Auto-advance runs before ENDED is forwarded, so listeners get onSourceChanged for the
        // next item first.
        if (state == PlayerState.STATE_ENDED && autoAdvance) {
            playNext()
        }

        // 分发状态到所有回调
        callbacks.forEach { it.onStateChanged(state) }
    }

    override fun onSourceChanged(playSource: PlaySource, item: T?) {
        callbacks.forEach { it.onSourceChanged(playSource,item) }
    }

    override fun onTitleChanged(title: String?) {
        this.title = title
        callbacks.forEach { it.onTitleChanged(title) }
    }

    /**
     * 设置播放列表
     */
    fun setPlaylist(data: List<T>, index: Int) {
        // 添加索引范围安全检查
        if (index < 0 || index >= data.size) return

        //同一首歌
        if (playlist == data &&
            playlist[index] == currentItem &&
            currentItem?.dataPlayUrl == getPlayer().sourceUrl
        ) {
            // Same list by equality, same item, and the player still holds its URL: a playing item
            // is left alone and a paused one resumes. Any other state reloads the item below.
            when (state) {
                PlayerState.STATE_PLAYING -> {
                    return
                }

                PlayerState.STATE_PAUSE -> {
                    togglePlayPause()
                    return
                }

                else -> {}
            }
        }
        playlist = data
        playIndex(index, true)
    }


    /**
     * 播放/暂停切换，根据当前状态切换动作
     */
    open fun togglePlayPause() {
        val player = getPlayer()
        // BUFFERING falls to else and does nothing.
        when (player.state) {
            PlayerState.STATE_PLAYING -> {
                player.pause()
            }

            PlayerState.STATE_PAUSE -> {
                player.play()
            }

            PlayerState.STATE_IDLE,
            PlayerState.STATE_ERROR,
            PlayerState.STATE_ENDED -> {
                // Reloads the last URL instead of resuming.
                player.setDataSource(player.sourceUrl)
            }

            else -> {}
        }
        // 同步播放源状态：根据当前状态决定是否切换播放源记录（供外部显示当前播放来源）
        syncSource()
    }

    open fun playPrevious() {
        when (playMode) {
            0 -> {
                val current = getCurrentIndex()
                // Steps back without wrapping, so index 0 stays 0; modes 0 and 2 step back the
                // same way.
                playIndex(if (current > 0) current - 1 else 0, true)
            }

            1 -> playIndex(getCurrentIndex(), true)
            2 -> {
                val current = getCurrentIndex()
                playIndex(if (current > 0) current - 1 else 0, true)
            }

            3 -> playIndex(Random().nextInt(playlist.size), true)
        }
    }


    open fun playNext() {
        when (playMode) {
            0 -> {
                val current = getCurrentIndex()
                // Wraps at the end: with 5 items, index 4 goes to 0. Any playMode other than 0 to
                // 3 does nothing.
                playIndex(if (current < playlist.size - 1) current + 1 else 0, true)
            }

            // Replays the same item; from ENDED this works, because playIndex skips an item only
            // while it is PLAYING.
            1 -> playIndex(getCurrentIndex(), true)
            2 -> {
                val current = getCurrentIndex()
                playIndex(if (current < playlist.size - 1) current + 1 else 0, true)
            }

            3 -> playIndex(Random().nextInt(playlist.size), true)
        }
    }

    fun addCallback(callback: PlayerListener<T>) {
        if (!callbacks.contains(callback)) {
            callbacks.add(callback)
        }
        // Dispatched even when the callback was already registered, so adding it again refreshes
        // its view.
        dispatchStateTo(callback)
    }

    fun removeCallback(callback: PlayerListener<T>) {
        callbacks.remove(callback)
    }

    /**
     * 获取当前播放对象列表索引
     */
    fun getCurrentIndex(): Int {
        playlist.forEachIndexed { index, t ->
            if (t === currentItem) {
                return index
            }
        }
        return 0
    }


    fun syncSource(){
        // Another source last claimed playback: this player takes it over and clears the cached
        // time and title, but the cached state is kept.
        if (PlaySourceHolder.currentPlaySource != getPlaySource()) {
            PlaySourceHolder.currentPlaySource = getPlaySource()
            currentPosition = 0
            duration = 0
            durationText = "00:00"
            positionText = "00:00"
            title = null
            // Pushes the cleared snapshot so listeners stop showing the other source's values.
            callbacks.forEach {  dispatchStateTo(it) }
        }
    }

    /**
     * 确保回调收到最新状态
     * */
    private fun dispatchStateTo(callback: PlayerListener<T>) {
        callback.onProgressChanged(duration, durationText, currentPosition, positionText)
        callback.onStateChanged(state)
        callback.onSourceChanged(getPlaySource(), currentItem)
        callback.onTitleChanged(title)
    }

    /**
     * 获取播放源枚举
     * */
    abstract fun getPlaySource():PlaySource

    /**
     * 获取当前播放类
     * */
    abstract fun getPlayer(): BasePlayer

    /**
     * 按索引播放
     */
    open fun playIndex(index: Int, autoPlay: Boolean) {
        // Out-of-range indexes, including any index on an empty list, are ignored.
        if (index < 0 || index >= playlist.size) return
        val item = playlist.get(index)
        //判断有没有重复点击
        if (currentItem === item && state == PlayerState.STATE_PLAYING  && item.dataPlayUrl == getPlayer().sourceUrl){
            return
        }
        currentItem = item
        callbacks.forEach { it.onSourceChanged(getPlaySource(),item) }
        // With autoPlay false the item becomes current and listeners are told, but nothing loads.
        if (autoPlay) {
            getPlayer().setDataSource(item.dataPlayUrl)
        }
        // Runs after loading, so PlaySourceHolder names this player once it has started the new
        // item.
        syncSource()
    }
}
