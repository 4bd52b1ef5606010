package app.player

/**
 * Shared by every player; PlaylistPlayer mirrors the value it receives through onStateChanged.
 */
enum class PlayerState {
    STATE_IDLE,         //空闲（停止状态）
    STATE_ENDED,        //播放完成
    STATE_BUFFERING,    //缓冲中
    STATE_PLAYING,      //播放中
    STATE_PAUSE,        //暂停中
    STATE_ERROR         //播放错误
}
