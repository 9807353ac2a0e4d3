// Stand-in for the app's HTTP back ends (content, staging, layout, football, settings and digital pass,
// fan identity with DSP/DRUID/Unidy/Ueno sign-in, Sports Alliance, campaigns and forms): a small
// JDK HTTP server on a loopback port that answers exactly the endpoints declared by
// com.laliga.maker.repositories.remote.api.*, computing each answer from the request, its seed data
// (StandInSeed) and the state earlier calls changed. Sign-in is a plain stand-in: any login is
// accepted and gets tokens that later calls are checked against. Start: StandInServer.start() (tests,
// start command) or main() (manual runs, port 8080 by default).
package standin

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder

class StandInServer private constructor(port: Int) {
    private val http = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)
    val baseUrl = "http://${http.address.address.hostAddress}:${http.address.port}/"
    private val seed = JsonParser.parseString(SEED).asJsonObject
    private val routes = Routes(this)

    // State the calls change
    internal var counter = 0
    internal val fanTokens = mutableMapOf<String, String>() // access token -> fan id
    internal val refreshTokens = mutableMapOf<String, String>() // refresh token -> fan id
    internal val saSessions = mutableMapOf<String, Pair<String, String>>() // session id -> (user id, access token)
    internal val userMe = mutableMapOf<String, JsonObject>()
    internal val favourites = mutableMapOf<String, JsonObject>()
    internal val interests = mutableMapOf<String, JsonObject>()
    internal val formResponses = mutableMapOf<String, MutableList<JsonElement>>()
    internal val uploads = mutableMapOf<String, Int>()
    internal val links = mutableMapOf<String, String>()

    /** The path of every call received, in order. */
    val paths = mutableListOf<String>()

    init {
        http.createContext("/") { exchange -> synchronized(this) { serve(exchange) } }
        http.start()
    }

    fun stop() = http.stop(0)

    internal fun list(name: String): JsonArray = (seed.getAsJsonArray(name) ?: seed.getAsJsonObject("football").getAsJsonArray(name))
    internal fun obj(name: String): JsonObject = seed.getAsJsonObject(name)
    internal fun nextId(prefix: String) = "$prefix-${++counter}"

    private fun serve(exchange: HttpExchange) {
        val reply = try {
            val path = exchange.requestURI.rawPath.split("/").joinToString("/") { decode(it) }.trimEnd('/')
            paths += path
            val query = exchange.requestURI.rawQuery.orEmpty().split("&").filter { it.isNotEmpty() }
                .associate { decode(it.substringBefore("=")) to decode(it.substringAfter("=", "")) }
            val bytes = exchange.requestBody.readBytes()
            val type = exchange.requestHeaders.getFirst("Content-Type").orEmpty()
            val text = if (type.startsWith("multipart")) "" else String(bytes)
            val form = if (type.startsWith("application/x-www-form-urlencoded"))
                text.split("&").filter { it.isNotEmpty() }.associate { decode(it.substringBefore("=")) to decode(it.substringAfter("=", "")) }
            else emptyMap()
            val body = if (type.contains("json") && text.isNotBlank()) JsonParser.parseString(text) else null
            routes.handle(Call(exchange.requestMethod, path, query, { exchange.requestHeaders.getFirst(it) }, body, form, bytes.size))
        } catch (e: Halt) {
            e.reply
        } catch (e: RuntimeException) {
            Reply(400, json("message" to e.toString()))
        }
        val out = reply.html?.toByteArray() ?: reply.body?.let { gson.toJson(it).toByteArray() }
        if (out != null) exchange.responseHeaders.add("Content-Type", if (reply.html != null) "text/html; charset=utf-8" else "application/json; charset=utf-8")
        reply.location?.let { exchange.responseHeaders.add("Location", it) }
        exchange.sendResponseHeaders(reply.status, out?.size?.toLong() ?: -1)
        out?.let { exchange.responseBody.write(it) }
        exchange.close()
    }

    companion object {
        internal val gson = Gson()

        /** Starts a server with fresh seed state on [port] (0: a free one); its [baseUrl] is the API base URL. */
        @JvmStatic
        @JvmOverloads
        fun start(port: Int = 0) = StandInServer(port)

        @JvmStatic
        fun main(args: Array<String>) {
            println("Stand-in server at " + start(args.firstOrNull()?.toInt() ?: 8080).baseUrl)
        }

        private fun decode(s: String) = URLDecoder.decode(s.replace("+", "%2B"), "UTF-8")
    }
}

internal class Call(
    val method: String,
    val path: String,
    val query: Map<String, String>,
    val header: (String) -> String?,
    val body: JsonElement?,
    val form: Map<String, String>,
    val size: Int,
) {
    var groups: List<String> = emptyList()
    fun q(name: String) = query[name] ?: throw Halt(400, "missing $name")
    fun b(name: String): String = (body as? JsonObject)?.str(name) ?: throw Halt(400, "missing $name")
    fun h(name: String) = header(name).orEmpty()
}

/** An answer: JSON [body], or an [html] page; [location] for a redirect. */
internal class Reply(val status: Int, val body: JsonElement?, val html: String? = null, val location: String? = null)

internal class Halt(status: Int, message: String, key: String = "message") : RuntimeException(message) {
    val reply = Reply(status, json(key to message))
}

internal fun json(vararg pairs: Pair<String, Any?>): JsonObject = StandInServer.gson.toJsonTree(mapOf(*pairs)).asJsonObject
internal fun JsonObject.str(name: String): String? = get(name)?.takeIf { it.isJsonPrimitive }?.asString
internal fun JsonArray.objs(): List<JsonObject> = map { it.asJsonObject }
internal fun JsonObject.copy(): JsonObject = deepCopy()
internal fun List<JsonElement>.toArray() = JsonArray().also { a -> forEach { a.add(it) } }

/** The values a field holds, for filters: a scalar, an object's id, or those of each array element. */
internal fun values(e: JsonElement?): List<String> = when {
    e == null || e.isJsonNull -> emptyList()
    e.isJsonArray -> e.asJsonArray.flatMap { values(it) }
    e.isJsonObject -> listOfNotNull(e.asJsonObject.str("id"))
    else -> listOf(e.asString)
}

private fun compare(a: String, b: String): Int {
    val x = a.toDoubleOrNull()
    val y = b.toDoubleOrNull()
    return if (x != null && y != null) x.compareTo(y) else a.compareTo(b)
}

internal fun matches(item: JsonObject, field: String, operation: String, value: String): Boolean {
    val have = values(item.get(field))
    val wanted = value.split(",").map { it.trim() }
    return when (operation) {
        "eq" -> value in have
        "neq" -> value !in have
        "lt" -> have.any { compare(it, value) < 0 }
        "gt" -> have.any { compare(it, value) > 0 }
        "in" -> wanted.any { it in have }
        "containsAll" -> have.containsAll(wanted)
        else -> throw Halt(400, "unknown operation $operation")
    }
}

private val FILTER = Regex("""filter\[(.+?)]\[(.+?)]""")

/** The items that pass every `filter[field][operation]=value` of the query. */
internal fun List<JsonObject>.filtered(query: Map<String, String>): List<JsonObject> =
    query.entries.mapNotNull { (k, v) -> FILTER.matchEntire(k)?.let { Triple(it.groupValues[1], it.groupValues[2], v) } }
        .fold(this) { items, (f, op, v) -> items.filter { matches(it, f, op, v) } }

/** `{data, total}` for one page (1-based) of [limit] items; total counts all of them. */
internal fun List<JsonElement>.paged(page: Int, limit: Int) =
    json("data" to drop((page - 1).coerceAtLeast(0) * limit).take(limit).toArray(), "total" to size)

internal fun List<JsonElement>.all() = json("data" to toArray(), "total" to size)
