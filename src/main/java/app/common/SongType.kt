/*
 * Each entry carries the same number as an Int and as a String, for example PLAYLIST is 4 and "4".
 */
package app.common

/**
 * What a share link points at. category is the number sent to the share-url call; type is the
 * songType a song carries, so a song is shared under the entry whose type matches its songType.
 */
enum class SongType(val category: Int, val type: String) {
    SONG(1, "1"),
    VIDEO(2, "2"),
    USER_LIKE(3, "3"),
    PLAYLIST(4, "4"),
    USER_PLAYLIST(5, "5")
}
