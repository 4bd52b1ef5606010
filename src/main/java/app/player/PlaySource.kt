/*
 * PlaylistPlayer.syncSource compares these values to tell which player last started playback.
 */
package app.player

enum class PlaySource {
    MUSIC_TYB,
    RECORD
}
