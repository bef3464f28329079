// Stand-in for the app's backend (a Laravel REST API that can't be had here): a small HTTP server on
// 127.0.0.1 that serves, under /api/, the paths of UserService, MerchantService and EmployeeService that
// the app calls. State lives in memory (Store), seeded from seed.json; every answer is computed from it
// and shaped to the return type of the calling service method (Shape). Plain JVM: no android.* here.
package com.dorverel.stubs.server

import com.squareup.moshi.Moshi
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.concurrent.Executors

/** Running server; [stop] frees the port. */
class StubHandle internal constructor(private val http: HttpServer, val store: Store) {
    val port: Int get() = http.address.port
    val baseUrl: String get() = "http://127.0.0.1:$port/api/"
    fun stop() = http.stop(0)
}

/** An answer other than 200: [body] is sent as it stands. */
class Fail(val code: Int, val body: Map<String, Any?>) : RuntimeException(body["message"].toString())

fun invalid(field: String, text: String): Nothing =
    throw Fail(422, mapOf("message" to text, "errors" to mapOf(field to listOf(text))))

fun notFound(what: String): Nothing = throw Fail(404, mapOf("message" to "$what not found."))

enum class Who { USER, MERCHANT, PLACE }

/** One request: its parameters (path, query, form, JSON or multipart body) and its caller. */
class Call(
    val method: String,
    val pathVars: Map<String, String>,
    val params: Map<String, Any?>,
    val files: Map<String, Pair<String, ByteArray>>,
    val who: Who?,
    val caller: MutableMap<String, Any?>?,
    val store: Store,
) {
    fun has(name: String) = str(name) != null
    fun str(name: String): String? = (pathVars[name] ?: params[name])?.let { v ->
        if (v is Double && v % 1.0 == 0.0) v.toLong().toString() else v.toString()
    }?.takeIf { it.isNotBlank() }

    fun need(name: String): String = str(name) ?: invalid(name, "The ${name.replace('_', ' ')} field is required.")
    fun int(name: String): Int = need(name).toDoubleOrNull()?.toInt() ?: invalid(name, "The ${name.replace('_', ' ')} must be a number.")
    fun num(name: String): Double = need(name).toDoubleOrNull() ?: invalid(name, "The ${name.replace('_', ' ')} must be a number.")
    fun intOr(name: String, or: Int) = if (has(name)) int(name) else or
    fun obj(name: String): Any? = params[name]

    /** The signed-in account; answers 401 when the call carries no valid token. */
    fun me(): MutableMap<String, Any?> = caller ?: throw Fail(401, mapOf("message" to "Unauthenticated."))
    fun meId(): Int = me().int("id")
}

typealias Handler = Call.() -> Any?

object StubServer {
    const val PORT = 8470
    private val json = Moshi.Builder().build().adapter(Any::class.java)

    /** Starts the server in this process; [seed] defaults to the bundled seed.json. */
    @JvmStatic
    @JvmOverloads
    fun start(port: Int = PORT, seed: File? = null): StubHandle {
        val store = Store(seed?.readText() ?: seedText())
        // The realtime tree starts as the store does: each branch open to orders or not, as its is_active says, and
        // the count of its open orders.
        val views = Routes(store)
        store.table("places").forEach { p -> store.live("receive_orders/${p["id"]}/is_active", p.str("is_active").ifEmpty { "1" }); views.liveCount(p.int("id")) }
        val routes = views.all()
        val http = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)
        http.executor = Executors.newFixedThreadPool(4) { r -> Thread(r, "stub-server").apply { isDaemon = true } }
        http.createContext("/") { ex -> serve(ex, store, routes) }
        http.start()
        return StubHandle(http, store)
    }

    private fun seedText(): String =
        StubServer::class.java.getResourceAsStream("seed.json")?.use { String(it.readBytes()) }
            ?: File("stubs/com/dorverel/stubs/server/seed.json").readText()

    @JvmStatic
    fun main(args: Array<String>) {
        val h = start(args.getOrNull(0)?.toInt() ?: PORT, args.getOrNull(1)?.let(::File))
        println("Stub backend on ${h.baseUrl}")
        Thread.currentThread().join()
    }

    private fun serve(ex: HttpExchange, store: Store, routes: Map<String, Handler>) {
        var code = 200
        var out: Any?
        try {
            val path = ex.requestURI.rawPath
            if (path.startsWith("/uploads/")) return sendBytes(ex, store.uploads[path.substringAfterLast('/')])
            val rel = path.removePrefix("/api/").trim('/')
            val (key, vars) = match(ex.requestMethod, rel, routes.keys) ?: notFound("Route ${ex.requestMethod} $rel")
            val params = LinkedHashMap<String, Any?>()
            val files = HashMap<String, Pair<String, ByteArray>>()
            ex.requestURI.rawQuery?.let { params += form(it) }
            readBody(ex, params, files)
            val placeToken = ex.requestHeaders.getFirst("X-Place-Auth")
            val token = ex.requestHeaders.getFirst("x-auth-token")
            val (who, caller) = synchronized(store) { store.session(placeToken, token) }
            val call = Call(ex.requestMethod, vars, params, files, who, caller, store)
            out = synchronized(store) {
                Shape.answer(key, who, params.keys, ex.requestHeaders.getFirst("Content-Type").orEmpty().contains("json"), routes.getValue(key)(call), store)
            }
        } catch (f: Fail) {
            code = f.code; out = f.body
        } catch (e: Exception) {
            code = 500; out = mapOf("message" to (e.message ?: e.toString()))
        }
        val bytes = (if (out == Unit) "" else json.toJson(out)).toByteArray()
        ex.responseHeaders.add("Content-Type", "application/json")
        ex.sendResponseHeaders(code, if (bytes.isEmpty()) -1 else bytes.size.toLong())
        ex.responseBody.use { it.write(bytes) }
    }

    private fun sendBytes(ex: HttpExchange, bytes: ByteArray?) {
        ex.sendResponseHeaders(if (bytes == null) 404 else 200, bytes?.size?.toLong() ?: -1)
        ex.responseBody.use { if (bytes != null) it.write(bytes) }
    }

    /** Finds the route for [rel]; literal segments win over {placeholders}. */
    private fun match(method: String, rel: String, keys: Set<String>): Pair<String, Map<String, String>>? {
        val segs = rel.split('/')
        return keys.mapNotNull { key ->
            val (m, tpl) = key.split(' ', limit = 2)
            val t = tpl.split('/')
            if (m != method || t.size != segs.size) return@mapNotNull null
            val vars = HashMap<String, String>()
            for (i in t.indices) {
                if (t[i].startsWith("{")) vars[t[i].trim('{', '}')] = URLDecoder.decode(segs[i], "UTF-8")
                else if (t[i] != segs[i]) return@mapNotNull null
            }
            Triple(key, vars, vars.size)
        }.minByOrNull { it.third }?.let { it.first to it.second }
    }

    private fun form(s: String): Map<String, String> = s.split('&').filter { it.isNotEmpty() }.associate {
        val k = URLDecoder.decode(it.substringBefore('='), "UTF-8")
        // A repeated key such as ids[]=1&ids[]=2 keeps only its last value here, under the name
        // without the brackets, whereas PHP, under Laravel, gathers such keys into an array.
        k.removeSuffix("[]") to URLDecoder.decode(it.substringAfter('=', ""), "UTF-8")
    }

    @Suppress("UNCHECKED_CAST")
    private fun readBody(ex: HttpExchange, params: MutableMap<String, Any?>, files: MutableMap<String, Pair<String, ByteArray>>) {
        val body = ex.requestBody.readBytes()
        if (body.isEmpty()) return
        val type = ex.requestHeaders.getFirst("Content-Type") ?: ""
        when {
            type.contains("json") -> (json.fromJson(String(body)) as? Map<String, Any?>)?.let { params += it }
            type.contains("multipart") -> multipart(body, "--" + type.substringAfter("boundary=").trim('"'), params, files)
            else -> params += form(String(body))
        }
    }

    private fun multipart(body: ByteArray, boundary: String, params: MutableMap<String, Any?>, files: MutableMap<String, Pair<String, ByteArray>>) {
        val text = String(body, Charsets.ISO_8859_1)
        for (part in text.split(boundary).drop(1)) {
            if (part.startsWith("--")) break
            val head = part.substringBefore("\r\n\r\n")
            val content = part.substringAfter("\r\n\r\n").removeSuffix("\r\n")
            val name = Regex("name=\"([^\"]*)\"").find(head)?.groupValues?.get(1) ?: continue
            val file = Regex("filename=\"([^\"]*)\"").find(head)?.groupValues?.get(1)
            if (file != null) files[name] = file to content.toByteArray(Charsets.ISO_8859_1)
            else params[name] = String(content.toByteArray(Charsets.ISO_8859_1))
        }
    }
}
