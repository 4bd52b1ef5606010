/*
 * File operations sit behind an interface, so callers can swap the real disk for another
 * implementation, and DEFAULT supplies StandardFileSystem. Readers and streams come back as okio
 * Source and Sink under local aliases.
 */
package storage

import java.io.File
import java.io.FileNotFoundException
import java.io.IOException
import okio.Source as DataReader
import okio.Sink as DataStream

interface FileSystem {
    @Throws(FileNotFoundException::class)
    fun openReader(file: File): DataReader

    @Throws(FileNotFoundException::class)
    fun openSource(file: File): DataStream

    @Throws(FileNotFoundException::class)
    fun openSink(file: File): DataStream

    @Throws(IOException::class)
    fun delete(file: File)

    fun exists(file: File): Boolean

    fun length(file: File): Long

    @Throws(IOException::class)
    fun mkdirs(dir: File)

    @Throws(IOException::class)
    fun move(source: File, target: File)

    companion object {
        // JvmField exposes DEFAULT as a plain static field to Java callers.
        @JvmField
        val DEFAULT: FileSystem = StandardFileSystem()
    }
}
