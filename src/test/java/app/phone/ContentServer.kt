/*
 * A JUnit rule that runs stubs/content-server/server.py with python3 and reads the base URL the
 * script prints as its first stdout line. It stores that URL both here and in ContentHost.baseUrl,
 * which makes the app's image and API URLs target the script. after() calls stop(), and a test may
 * call stop() earlier to make the server unreachable.
 */
package app.phone

import com.norribex.data.ContentHost
import org.junit.rules.ExternalResource
import java.io.File

/** Starts stubs/content-server on a free loopback port around each test, points the app at it, and stops it. */
class ContentServer : ExternalResource() {
    private lateinit var process: Process

    /** The base URL the server prints first. */
    lateinit var baseUrl: String
        private set

    override fun before() {
        // Port 0 leaves the choice of port to the script, and stderr is inherited so script errors
        // appear in the test output.
        process = ProcessBuilder("python3", File("stubs/content-server/server.py").absolutePath, "--port", "0")
            .redirectError(ProcessBuilder.Redirect.INHERIT).start()
        // readLine blocks until the script prints; null means stdout closed without a line, which
        // fails the test.
        baseUrl = process.inputStream.bufferedReader().readLine() ?: error("content server did not start")
        ContentHost.baseUrl = baseUrl
    }

    override fun after() = stop()

    fun stop() {
        process.destroy()
        // Waiting for exit keeps this process from overlapping the next test's server.
        process.waitFor()
    }
}
