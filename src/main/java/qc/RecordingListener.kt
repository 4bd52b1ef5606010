package qc

interface RecordingListener {

    fun onReset()

    /**
     * some timer action
     */
    fun onTick(elapsedMs: Long)

    /**
     * Receives the same buffer each time, refilled by the next read.
     */
    fun onAudioData(data: ByteArray)

    /**
     * recording status
     * @param status recording status
     */
    fun onStatusChanged(status: AudioRecorder.Status)

    /**
     * finally merged recordings
     * @param fileResultPath the final file path after merged
     * @param merged will be as true if all recordings was merged, otherwise on the contrary
     */
    fun onMergeFinished(fileResultPath: String, merged: Boolean)

}
