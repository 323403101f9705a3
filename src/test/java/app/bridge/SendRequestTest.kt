/*
 * Tests sendRequest against a loopback HTTP server that records each request's gzip-decoded body
 * and its X-Goog-Api-Key header. The path picks the reply: /ok sends gzip-compressed JSON with a
 * wait time, /moved sends a 302 with a Location header, and anything else sends a 404. The
 * backend's JSON encoder turns a BatchRequest into an object with one logRequest field. The tests
 * check the body and header that reached the server, and the status, redirect and wait time that
 * sendRequest returns, including when no server answers or the payload cannot be encoded.
 */
package app.bridge

import com.sun.net.httpserver.HttpServer
import java.io.ByteArrayOutputStream
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.ServerSocket
import java.net.URL
import java.util.function.Function
import java.util.zip.GZIPInputStream
import java.util.zip.GZIPOutputStream
import jsonencoding.JsonEncoderConfig
import messaging.HttpRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import transport.CctBackend
import transportdata.BatchRequest

@RunWith(RobolectricTestRunner::class)
class SendRequestTest {
    private val bodies = ArrayList<String>()
    private val keys = ArrayList<String?>()
    /**
     * Port 0 lets the system choose a free port, which send reads back from server.address.
     */
    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0).apply {
        createContext("/") { exchange ->
            bodies.add(GZIPInputStream(exchange.requestBody).readBytes().decodeToString())
            keys.add(exchange.requestHeaders.getFirst("X-Goog-Api-Key"))
            when (exchange.requestURI.path) {
                "/ok" -> {
                    // Compresses the JSON reply and marks it as gzip, so the client must
                    // decompress it before parsing.
                    val body = ByteArrayOutputStream().also { GZIPOutputStream(it).use { gz -> gz.write("{\"nextRequestWaitMillis\":1234}".toByteArray()) } }.toByteArray()
                    exchange.responseHeaders.add("Content-Encoding", "gzip")
                    exchange.sendResponseHeaders(200, body.size.toLong())
                    exchange.responseBody.use { it.write(body) }
                }
                "/moved" -> {
                    exchange.responseHeaders.add("Location", "http://localhost/next")
                    // A length of -1 means the response has no body.
                    exchange.sendResponseHeaders(302, -1)
                }
                else -> exchange.sendResponseHeaders(404, -1)
            }
            exchange.close()
        }
        start()
    }
    private val backend = CctBackend(
        5000,
        JsonEncoderConfig(mapOf(BatchRequest::class.java to Function<Any, Map<String, Any>> { mapOf("logRequest" to (it as BatchRequest).logRequest) }), emptyMap(), null, true),
    )

    private fun send(path: String, key: String? = null, batch: BatchRequest = BatchRequest(listOf("a", 1))) =
        CallbackDispatcher(0, backend).sendRequest(HttpRequest(URL("http://localhost:${server.address.port}$path"), key, batch))

    @After
    fun stop() = server.stop(0)

    @Test
    fun okGivesNextRequestDelayAndServerGetsGzipJson() {
        // The 1234 comes from the gzip JSON sent for /ok.
        assertEquals(1234L, send("/ok", "key").nextRequestMillis)
        send("/ok")
        assertEquals(listOf("{\"logRequest\":[\"a\",1]}", "{\"logRequest\":[\"a\",1]}"), bodies)
        // The header is sent only when a key is given. With no key, getFirst finds nothing and
        // returns null.
        assertEquals(listOf("key", null), keys)
    }

    @Test
    fun redirectsAndOtherCodes() {
        val moved = send("/moved")
        assertEquals(302, moved.code)
        // The Location header becomes the redirect URL.
        assertEquals(URL("http://localhost/next"), moved.redirect)
        val missing = send("/missing")
        assertEquals(404, missing.code)
        // Codes other than redirects carry no redirect.
        assertNull(missing.redirect)
    }

    @Test
    fun noServerGives500AndUnencodablePayloadGives400() {
        // Gets a free port and closes the socket at once, so no process listens there.
        val port = ServerSocket(0, 1, InetAddress.getLoopbackAddress()).use { it.localPort }
        val closed = CallbackDispatcher(0, backend).sendRequest(HttpRequest(URL("http://localhost:$port/"), null, BatchRequest(emptyList<Any>())))
        // A connection that fails is reported as code 500.
        assertEquals(500, closed.code)
        // A plain Object has no encoder entry, so encoding fails and the result is 400.
        assertEquals(400, send("/ok", batch = BatchRequest(listOf(Any()))).code)
    }
}
