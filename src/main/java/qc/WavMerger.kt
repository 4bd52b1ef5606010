/*
 * Joins the recorder's raw PCM part files into one WAV file named fileSuffix in outputDirectory.
 * It writes a 44-byte header sized for the parts' total length, appends each part in list order,
 * then deletes the parts. The listener gets onMergeFinished either way, and an IOException also
 * raises IllegalStateException.
 */
package qc

import l.WavHeaderUtil
import okio.buffer
import okio.sink
import okio.source
import java.io.File
import java.io.IOException

class WavMerger(private val recorder: AudioRecorder, private val filePaths: List<String>) {

    fun merge() {

        val outPutFileName = recorder.outputDirectory + File.separator + recorder.fileSuffix

        val success = try {

            val newFile =
                File(outPutFileName)
            if (newFile.exists()) newFile.delete()
            val outFile = File(outPutFileName)

            // File.length() gives 0 for a missing part; parts of 3200 and 1600 bytes give a
            // 4800-byte data size.
            val filesTotalSize =
                calTotalSize(filePaths)

            // 44-byte WAV header sized for all PCM data
            outFile.sink(false).use { sink ->
                sink.buffer().use {
                    it.write(WavHeaderUtil.createWavHeader(filesTotalSize), 0, 44)
                }
            }

            // Append each PCM file's data after the header.
            filePaths.forEach {
                // Append mode places each part after the header and any earlier parts, so list
                // order is playback order.
                outFile.sink(true).use { sink ->
                    File(it).source().use { source ->
                        sink.buffer().use { out ->
                            //write to newFile
                            out.writeAll(source)
                        }
                    }
                }
            }

            // Parts are deleted only after every copy succeeded; an IOException leaves them on
            // disk.
            for (i in filePaths.indices) {
                val file =
                    File(filePaths[i])
                if (file.exists()) file.delete()
            }
            true
        } catch (e: IOException) {
            e.printStackTrace()
            false
        }
        if (success) {
            recorder.listener?.onMergeFinished(outPutFileName, true)
        } else {
            recorder.listener?.onMergeFinished(outPutFileName, false)
            throw IllegalStateException("pcm to wav failed")
        }
    }

    private fun calTotalSize(fileList: List<String>): Long {
        return fileList.sumOf {
            File(it).length()
        }
    }
}
