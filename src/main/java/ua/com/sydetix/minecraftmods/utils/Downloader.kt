/*
 * Downloads one mod's file on its own thread into a given directory. It requests BASE_URL followed
 * by category/id/file and writes the response to disk in 4096-byte chunks. A DownloaderCallback,
 * set before start(), receives progress percentages and then onFinish. If any step throws,
 * including a file name that resolves outside the directory, it receives onError with the
 * exception's message instead.
 */
package ua.com.sydetix.minecraftmods.utils

import com.dalnerel.domain.model.main.ModsModel
import java.io.BufferedInputStream
import java.io.File
import java.io.IOException
import java.io.FileOutputStream
import java.net.URL

class Downloader(
    private val path: String,
    private val model: ModsModel
) : Thread() {

    /**
     * Null means that progress, finish and error events are dropped.
     */
    private var listener: DownloaderCallback? = null

    override fun run() {

        try {

            val target = File("$path/${model.modsFile}")

            // Comparing canonical paths rejects names such as "../x" that would write outside
            // path.
            if (!isInside(File("$path/"), target)) {
                throw IOException("Invalid file name: ${model.modsFile}")
            }

            val url = URL(
                Const.BASE_URL +
                        model.modsCategory + "/" +
                        model.modsId + "/" +
                        model.modsFile
            )

            // This connection is used only to read contentLength; the bytes come from the separate
            // stream that url.openStream() opens.
            val connection = url.openConnection()

            connection.connect()

            val lengthOfFile = connection.contentLength

            val input = BufferedInputStream(url.openStream())

            val output = FileOutputStream(target)

            var total = 0L

            val data = ByteArray(4096)

            var count = 0

            while (input.read(data).also { count = it } != -1) {

                total += count

                // Percent of contentLength, so 2048 of 4096 bytes reports 50; an unknown length (-1)
                // reports none.
                if (lengthOfFile > 0) listener?.onProgress(((total * 100) / lengthOfFile).toInt())

                output.write(data, 0, count)
            }

            output.flush()

            output.close()

            input.close()

            listener?.onFinish()

        } catch (e: Exception) {
            listener?.onError(e.message)
        }
    }

    fun setDownloaderCallback(listener: DownloaderCallback?) {
        this.listener = listener
    }

    private fun isInside(base: File, target: File): Boolean {
        val basePath = base.canonicalPath
        // The trailing separator stops a sibling such as "/data/mods2/a" from passing as inside
        // "/data/mods".
        val prefix = if (basePath.endsWith(File.separator)) basePath else basePath + File.separator
        return target.canonicalPath.startsWith(prefix)
    }

    interface DownloaderCallback {
        fun onProgress(progress: Int)
        fun onFinish()
        fun onError(message: String?)
    }
}
