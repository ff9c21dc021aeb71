package app.phone

import java.io.File

/** Starts stubs/content-server on a free loopback port for a test, and stops it. */
class ContentServer {
    private val process = ProcessBuilder("python3", File("stubs/content-server/server.py").absolutePath, "--port", "0")
        .redirectError(ProcessBuilder.Redirect.INHERIT).start()

    /** The base URL the server prints first. */
    val baseUrl: String = process.inputStream.bufferedReader().readLine()
        ?: error("content server did not start")

    fun stop() {
        process.destroy()
        process.waitFor()
    }
}
