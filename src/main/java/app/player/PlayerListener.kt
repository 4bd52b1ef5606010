package app.player

/**
 * 监听器接口
 */
interface PlayerListener<T> {

    /**
     * 播放进度改变回调
     * @param duration 总时长 毫秒
     * @param durationFormat 总时长格式化
     * @param current 当前播放时间 毫秒值
     * @param currentFormat 当前播放时间格式化
     */
    fun onProgressChanged(
        duration: Long,
        durationFormat: String,
        current: Long,
        currentFormat: String,
    )

    /**
     * 播放状态改变回调
     * @param state 状态枚举
     */
    fun onStateChanged(state: PlayerState)


    /**
     * 播放源改变回调
     * @param playSource 当前播放源
     * @param item 播放项数据
     */
    fun onSourceChanged(playSource: PlaySource, item: T?)


    /**
     * 歌曲名称改变回调
     * @param title 标题
     */
    fun onTitleChanged(title: String?)
}
