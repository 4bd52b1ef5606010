/*
 * Builds the fixed 44-byte header that is written in front of raw PCM data. All size and rate
 * fields come from the three constants, so they must match how the samples were recorded.
 */
package l

/**
 * The 44-byte RIFF/WAVE header of the karaoke recordings: PCM, 44100 Hz, mono, 16 bit, the format
 * the recorder reads the microphone in (see KaraokeActivity.startRecording).
 */
object WavHeaderUtil {
    private const val SAMPLE_RATE = 44100
    private const val CHANNELS = 1
    private const val BITS_PER_SAMPLE = 16

    /**
     * totalAudioLen is the byte count of the PCM data that follows the header. Sizes are written
     * little-endian, as RIFF wants.
     */
    @JvmStatic
    fun createWavHeader(totalAudioLen: Long): ByteArray {
        // Bytes of audio per second: 44100 × 1 × 16 / 8 = 88200.
        val byteRate = SAMPLE_RATE * CHANNELS * BITS_PER_SAMPLE / 8
        val header = ByteArray(44)
        fun putInt(at: Int, value: Long) {
            // Writes the value's low four bytes, least significant first, so a value must fit in
            // 32 bits. For example, 88200 is 0x15888 and is written as 0x88, 0x58, 0x01, 0x00.
            for (i in 0 until 4) header[at + i] = (value shr (8 * i) and 0xff).toByte()
        }
        "RIFF".toByteArray().copyInto(header, 0)
        // The RIFF size excludes the first 8 bytes: 1000 bytes of PCM give 1036, which is 44 +
        // 1000 − 8.
        putInt(4, totalAudioLen + 36)
        "WAVEfmt ".toByteArray().copyInto(header, 8)
        // Length of the fmt chunk body, which is 16 bytes for PCM.
        putInt(16, 16)
        // audio format 1 (PCM) and the channel count, two bytes each
        header[20] = 1
        // The high bytes of these two-byte fields, and of the fields at 32 and 34, stay 0 from the
        // new array.
        header[22] = CHANNELS.toByte()
        putInt(24, SAMPLE_RATE.toLong())
        putInt(28, byteRate.toLong())
        // Block align: 1 channel × 16 / 8 = 2 bytes per sample frame.
        header[32] = (CHANNELS * BITS_PER_SAMPLE / 8).toByte()
        header[34] = BITS_PER_SAMPLE.toByte()
        "data".toByteArray().copyInto(header, 36)
        putInt(40, totalAudioLen)
        return header
    }
}
