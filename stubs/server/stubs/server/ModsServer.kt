// Stand-in for the app's mods server: a static file server over a data folder (GET only).
package stubs.server

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetSocketAddress
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class ModsServer(private val root: File) {
    private var server: HttpServer? = null
    private var executor: ExecutorService? = null

    fun start(port: Int = 0): String {
        val pool = Executors.newCachedThreadPool { Thread(it).apply { isDaemon = true } }
        val s = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)
        s.createContext("/") { ex ->
            try {
                serve(ex)
            } finally {
                ex.close()
            }
        }
        s.executor = pool
        s.start()
        server = s
        executor = pool
        return "http://127.0.0.1:${s.address.port}/"
    }

    fun stop() {
        server?.stop(0)
        executor?.shutdown()
        server = null
        executor = null
    }

    private fun serve(ex: HttpExchange) {
        val base = root.canonicalFile
        val file = File(base, ex.requestURI.path.orEmpty()).canonicalFile
        when {
            ex.requestMethod != "GET" -> ex.sendResponseHeaders(405, -1)
            !file.path.startsWith(base.path + File.separator) || !file.isFile -> ex.sendResponseHeaders(404, -1)
            else -> {
                val type = when (file.extension.lowercase()) {
                    "json" -> "application/json"
                    "png" -> "image/png"
                    else -> "application/octet-stream"
                }
                ex.responseHeaders.add("Content-Type", type)
                ex.sendResponseHeaders(200, file.length().takeIf { it > 0 } ?: -1)
                ex.responseBody.use { out -> file.inputStream().use { it.copyTo(out) } }
            }
        }
    }
}
