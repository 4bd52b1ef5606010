package qc

import android.media.AudioRecord
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.util.Timer
import java.util.TimerTask

class AudioRecorder {

    companion object {

        /**
         * One shared recorder per process; created on first access under a lock.
         */
        val instance: AudioRecorder by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            AudioRecorder()
        }

    }

    var listener: RecordingListener? = null

    var audioRecord: AudioRecord? = null
    var bufferSize: Int = 0
    internal var elapsedMs = 0L

    var status: Status = Status.STATUS_IDLE
        private set

    private var recordJob: CoroutineScope? = null
    private var saveJob: CoroutineScope? = null

    private var timer: Timer? = null

    var outputDirectory = ""
    var fileSuffix = ""
    private val fileNames = arrayListOf<String>()

    private inner class ElapsedTimerTask : TimerTask() {
        override fun run() {
            // Adds the fixed period rather than measuring time, so ticks are 200 ms apart only as
            // long as the Timer keeps pace.
            elapsedMs += 200
            listener?.onTick(elapsedMs)
        }
    }

    private var timerTask: ElapsedTimerTask? = null


    fun recordingAndSave() {
        // Cancelling the old scope does not stop its loop, which checks status, not cancellation.
        recordJob?.let {
            it.cancel()
        }
        status = Status.STATUS_START
        recordJob = CoroutineScope(Dispatchers.IO).apply {
            launch {

                audioRecord?.startRecording()

                val buffer = ByteArray(bufferSize)

                var outPutStream: FileOutputStream? = null
                try {

                    // Name is unique per call only by list size, e.g. the third call writes
                    // "temp_2_" plus the suffix; fileNames is never cleared here.
                    val fileName = "temp_${fileNames.size}_$fileSuffix"
                    fileNames.add(fileName)
                    val outDataFileName = outputDirectory + File.separator + fileName

                    outPutStream = FileOutputStream(File(outDataFileName))

                } catch (e: IllegalStateException) {

                    e.printStackTrace()

                } catch (e: FileNotFoundException) {

                    e.printStackTrace()

                }

                // Status was set before launch, even when the file could not be opened; then the
                // loop still reads but writes nothing.
                if (status == Status.STATUS_START) listener?.onStatusChanged(status)

                try {


                    // Runs until stop() or another writer changes status; each read that returns
                    // bytes writes only the bytes it read.
                    while (status == Status.STATUS_START) {
                        //判断AudioRecord未初始化，停止录音的时候释放了，状态就为STATE_UNINITIALIZED
                        val read = audioRecord!!.read(
                                buffer,
                                0,
                                bufferSize
                            )
                        if (read > 0 && outPutStream != null
                        ) {

                            outPutStream.write(buffer, 0, read)
                            listener?.onAudioData(buffer)

                        }
                    }

                } catch (e: Exception) {
                    e.printStackTrace()

                } finally {
                    // Closed on every exit from the loop, including an exception from read or
                    // write.
                    outPutStream?.close()
                }

            }
        }
    }

    fun stop() {
        // Releasing first makes a blocked read return so the loop can see STATUS_IDLE.
        audioRecord?.release()
        recordJob?.let { it.cancel() }
        saveJob?.let { it.cancel() }


        status = Status.STATUS_IDLE
        listener?.onStatusChanged(status)

        // Resets elapsedMs to 0, unlike start(), which keeps the count across restarts.
        cancelTimers(false)

    }

    fun start() {

        cancelTimers(true)

        timer = Timer()
        timerTask =
            ElapsedTimerTask()
        // First tick fires at once, so elapsedMs reads 200 immediately after start().
        timer?.schedule(timerTask, 0, 200)
    }

    /**
     * Prepares a new take: the parts of the previous one are forgotten and the elapsed time starts
     * again at 0; the listener gets onReset.
     */
    fun reset() {
        fileNames.clear()
        elapsedMs = 0
        listener?.onReset()
    }

    /**
     * The read loop ends on the status change and closes its part file; the elapsed time is kept
     * for resumeRecording.
     */
    fun pauseRecording() {
        status = Status.STATUS_PAUSE
        audioRecord?.stop()
        cancelTimers(true)
        listener?.onStatusChanged(status)
    }

    /**
     * Goes on recording into a new part file; the parts are joined in order when the take ends.
     */
    fun resumeRecording() {
        recordingAndSave()
        start()
    }

    /**
     * Ends the take and joins its parts into one WAV file, fileSuffix in outputDirectory, on the
     * IO dispatcher once the read loop has closed the last part; the listener gets
     * onMergeFinished.
     */
    fun stopAndMerge() {
        val parts = fileNames.map { outputDirectory + File.separator + it }
        val reading = recordJob?.coroutineContext?.get(Job)
        stop()
        saveJob = CoroutineScope(Dispatchers.IO).apply {
            launch {
                reading?.join()
                try {
                    WavMerger(this@AudioRecorder, parts).merge()
                } catch (e: IllegalStateException) {
                    // The listener already got onMergeFinished(path, false).
                    e.printStackTrace()
                }
            }
        }
    }

    private fun cancelTimers(keepElapsed: Boolean) {
        timerTask?.cancel()
        timer?.cancel()
        if (!keepElapsed) {
            elapsedMs = 0
        }
    }

    enum class Status {
        //未开始
        STATUS_IDLE,
        //录音中
        STATUS_START,
        //暂停录音
        STATUS_PAUSE
    }


}
