/*
 * Implements the FileSystem operations on the local disk, turning java.io's boolean results into
 * IOExceptions so callers see one error style.
 */
package storage

import java.io.File
import java.io.FileNotFoundException
import java.io.IOException
import okio.Sink
import okio.Source
import okio.appendingSink
import okio.sink
import okio.source

/**
 * The real disk through java.io.File and okio.
 */
class StandardFileSystem : FileSystem {
    @Throws(FileNotFoundException::class)
    override fun openReader(file: File): Source = file.source()

    /** Writes the file from its start. */
    @Throws(FileNotFoundException::class)
    override fun openSource(file: File): Sink = file.sink()

    /** Writes after the file's current end. */
    @Throws(FileNotFoundException::class)
    override fun openSink(file: File): Sink = file.appendingSink()

    /** A missing file counts as deleted. */
    @Throws(IOException::class)
    override fun delete(file: File) {
        // delete() returns false both when it fails and when the file was absent; the exists()
        // check tells the two apart.
        if (!file.delete() && file.exists()) {
            throw IOException("failed to delete $file")
        }
    }

    override fun exists(file: File): Boolean = file.exists()

    override fun length(file: File): Long = file.length()

    @Throws(IOException::class)
    override fun mkdirs(dir: File) {
        // mkdirs() also returns false when the directory is already there, and that case is
        // accepted.
        if (!dir.mkdirs() && !dir.isDirectory) {
            throw IOException("failed to create $dir")
        }
    }

    /** Replaces target with source. */
    @Throws(IOException::class)
    override fun move(source: File, target: File) {
        // Clearing the target first lets renameTo succeed where it would not overwrite; if the
        // rename then fails, the old target is already gone.
        delete(target)
        if (!source.renameTo(target)) {
            throw IOException("failed to rename $source to $target")
        }
    }
}
