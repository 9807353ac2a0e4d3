// The endpoints of the stand-in server (StandInServer), one per method of the app's Retrofit
// interfaces, each computing its answer from the call, the seed data and the server's state.
package standin

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import java.net.URLEncoder
import java.util.UUID

/** The football service's path prefix: the club's (FootballRepository.MAKER_API_PATH) or the master one. */
private const val FOOTBALL_PATH = "makerapp/ms(?:master)?football/api/app/"

/**
 * Holds the routing table. handle tries each Route in the order the region functions below
 * register it, and the first whose method and pattern both match answers. That order matters:
 * "content/news/unsorted" is registered before "content/news/{id}", whose pattern would also match
 * it and take "unsorted" as an id.
 */
internal class Routes(private val s: StandInServer) {
    /**
     * handler is an extension lambda on Call, so route bodies call g, int and the other Call
     * helpers directly, with no receiver named.
     */
    private class Route(val method: String, val regex: Regex, val handler: Call.() -> Any?)

    private val routes = mutableListOf<Route>()

    /** [pattern] is matched against the whole path; `{name}` stands for one path segment. */
    private fun on(method: String, pattern: String, handler: Call.() -> Any?) {
        /**
         * Each {name} becomes a capture group, and the pattern is anchored at both ends. For
         * example, "layout/venues/{id}/faqs" becomes ^/layout/venues/([^/]+)/faqs$, and the path
         * /layout/venues/7/faqs yields the groups ["7"]. The (?:master)? in FOOTBALL_PATH is
         * non-capturing, so it does not shift the group numbers.
         */
        routes += Route(method, Regex("^/" + pattern.replace(Regex("""\{\w+}"""), "([^/]+)") + "$"), handler)
    }

    /**
     * Maps a handler's result to a Reply. A Reply passes through as it is, and null gives 204 with
     * no body. Any other value gets 200 and must be a JsonElement, because the cast throws on
     * anything else.
     */
    fun handle(call: Call): Reply {
        for (route in routes) {
            if (route.method != call.method) continue
            // The regex is anchored, so a route only matches the whole path and never a prefix of
            // a longer one.
            val match = route.regex.find(call.path) ?: continue
            // The groups are stored on the Call before the handler runs, so g(i) inside the
            // handler reads this route's captures, in the order its {name} segments appear.
            call.groups = match.groupValues.drop(1)
            return when (val out = route.handler(call)) {
                is Reply -> out
                null -> Reply(204, null)
                else -> Reply(200, out as JsonElement)
            }
        }
        // A path that only some other method's route matches also ends here with 404, not 405.
        throw Halt(404, "no endpoint ${call.method} ${call.path}")
    }

    /**
     * i counts the pattern's {name} segments from zero. An index past the captured count throws
     * IndexOutOfBoundsException.
     */
    private fun Call.g(i: Int) = groups[i]
    /**
     * The value is converted with toInt, so non-numeric text throws NumberFormatException rather
     * than a Halt.
     */
    private fun Call.int(name: String) = q(name).toInt()
    /**
     * Returns Nothing, so it can stand after ?: in any expression, as byId does.
     */
    private fun notFound(what: String): Nothing = throw Halt(404, "$what not found")
    /**
     * Gives the first object of the named list whose id equals the given id, or null when none
     * does.
     */
    private fun find(list: String, id: String?) = s.list(list).objs().find { it.str("id") == id }
    /**
     * The Halt message names the list, so an unknown match gives 404 "matches not found".
     */
    private fun byId(list: String, id: String?) = find(list, id) ?: notFound(list)
    /**
     * Each call gives a new random UUID. It only means something once a route stores it in one of
     * the token or session maps.
     */
    private fun token() = UUID.randomUUID().toString()

    /**
     * These calls fix the order the routes are tried in, because each region appends to routes.
     */
    init {
        content()
        layout()
        dsp()
        pass()
        sportsAlliance()
        football()
        settings()
    }

    // region Content, staging, assets, layout, campaigns and forms
    private fun latest(query: Map<String, String>) =
        s.list("news").objs().filtered(query).sortedByDescending { it.str("publishedAt") }

    /**
     * Each id-based route here answers 404 through byId or notFound when its object is missing.
     */
    private fun content() {
        // A mapper other than url is rejected with 400 before any link is made.
        on("GET", "content/deeplinks") {
            if (q("mapper") != "url") throw Halt(400, "unknown mapper")
            // Reuses the code already stored for the same raw URL, and only mints a new one
            // otherwise. For example, asking twice for the same raw value gives the same share URL
            // both times.
            val code = s.links.entries.find { it.value == q("raw") }?.key ?: s.nextId("l").also { s.links[it] = q("raw") }
            json("scopeUrl" to s.baseUrl + "share/" + code)
        }
        // A share link leads to the page of the content it was made for.
        on("GET", "share/{code}") { Reply(302, null, location = s.links[g(0)] ?: notFound("link")) }
        // Only categories whose magazine flag is true are returned.
        on("GET", "content/magazine-categories") { s.list("categories").objs().filter { it.get("magazine").asBoolean }.toArray() }
        // Keeps seed order, with no sorting, then filters by the query and pages by page and
        // limit.
        on("GET", "content/news/unsorted") { s.list("news").objs().filtered(query).paged(int("page"), int("limit")) }
        // Newest first, since latest sorts by publishedAt compared as text. The page is always 1,
        // so only limit has any effect.
        on("GET", "content/news") { latest(query).paged(1, int("limit")) }
        // A match is a content too (its match centre's), tagged like the news about it.
        on("GET", "content/news/{id}") { find("news", g(0)) ?: byId("contents", g(0)) }
        // Same ordering as content/news, but here the page comes from the query.
        on("GET", "content/contents") { latest(query).paged(int("page"), int("limit")) }
        // The assetKey segment acts as a type filter, applied after sorting and before paging.
        on("GET", "assets/{assetKey}") { latest(query).filter { it.str("type") == g(0) }.paged(int("page"), int("limit")) }
        // Filtered by the whole query map, then passed to all.
        on("GET", "staging/categories") { s.list("categories").objs().filtered(query).all() }
        // The hero object is returned as it stands in the seed.
        on("GET", "staging/hero") { s.obj("hero") }
    }

    /** A page as the app sees it: no unlock code, and each form module says whether it is full. */
    private fun page(page: JsonObject) = page.copy().apply {
        // The unlock code is stripped, so the pages the app receives never carry it.
        remove("hiddenCode")
        // Collects the modules placed directly on each grid and those inside each of its areas,
        // one level deep.
        getAsJsonArray("grids").objs().flatMap { grid ->
            grid.getAsJsonArray("modules").orEmpty() + grid.getAsJsonArray("areas").orEmpty().flatMap { it.getAsJsonArray("modules").orEmpty() }
        }.forEach { module ->
            val settings = module.getAsJsonObject("settings") ?: return@forEach
            // Only modules whose settings carry maxResponses get maxResponsesReached. With
            // maxResponses 2 and two stored responses for that module id, the value is true; with
            // none stored, the count is 0.
            settings.get("maxResponses")?.let {
                settings.addProperty("maxResponsesReached", (s.formResponses[module.str("id")]?.size ?: 0) >= it.asInt)
            }
        }
    }

    /**
     * A missing array counts as empty, so a grid without modules or areas adds nothing.
     */
    private fun JsonArray?.orEmpty() = this?.objs().orEmpty()

    /**
     * Searches every page, hidden ones included, for a module with this id and type form. Any
     * other module with that id, or no module at all, gives 404.
     */
    private fun formModule(id: String) = s.list("pages").objs().flatMap { page(it).getAsJsonArray("grids").objs() }
        .flatMap { it.getAsJsonArray("modules").orEmpty() + it.getAsJsonArray("areas").orEmpty().flatMap { a -> a.getAsJsonArray("modules").orEmpty() } }
        .find { it.str("id") == id && it.str("type") == "form" } ?: notFound("form")

    /**
     * Throws 404 "venues not found" for an unknown id.
     */
    private fun venue(id: String) = byId("venues", id)

    private fun layout() {
        // The faqs are removed from every venue in the list, since they are served only by the
        // paged faqs route.
        on("GET", "layout/venues") { s.list("venues").objs().map { it.copy().apply { remove("faqs") } }.all() }
        // The venue's faqs array is converted to a list and paged by page and limit.
        on("GET", "layout/venues/{id}/faqs") { venue(g(0)).getAsJsonArray("faqs").toList().paged(int("page"), int("limit")) }
        on("GET", "layout/venues/{id}") { venue(g(0)).copy().apply { remove("faqs") } }
        // A banner matches only when both its id and its sectionId agree with the request.
        on("GET", "layout/banners/{id}") {
            s.list("banners").objs().find { it.str("id") == g(0) && it.str("sectionId") == q("sectionId") } ?: notFound("banner")
        }
        // Brandings are looked up in their own list under the page's id.
        on("GET", "layout/pages/{id}/brandings") { byId("brandings", g(0)) }
        on("GET", "layout/pages/{id}") {
            // A page with an unlock code is refused with 403 here. It can only be read through
            // hidden-pages with the matching code.
            page(byId("pages", g(0)).also { if (it.has("hiddenCode")) throw Halt(403, "This page needs its brand code") })
        }
        on("GET", "layout/hidden-pages") {
            // An unknown page and a wrong code give the same 404 "Wrong code", so the answer does
            // not reveal which of the two failed.
            page(find("pages", q("pageId"))?.takeIf { it.str("hiddenCode") == q("code") } ?: throw Halt(404, "Wrong code"))
        }
        // The navbar list is returned whole.
        on("GET", "layout/navbar") { s.list("navbar") }
        on("GET", "misc/campaigns/{id}") {
            // A campaign must match both its id and the requested type.
            s.list("campaigns").objs().find { it.str("id") == g(0) && it.str("type") == q("type") } ?: notFound("campaign")
        }
        on("POST", "misc/forms/files") {
            // An empty upload is refused with 400 before any id is taken.
            if (size == 0) throw Halt(400, "empty file")
            val id = s.nextId("upload")
            // Only the size is kept, under the new id, and it is what the uploads route reports
            // back.
            s.uploads[id] = size
            // The url points at the uploads/{id} route, which answers with this id and size.
            json("id" to id, "url" to s.baseUrl + "uploads/" + id)
        }
        // An id that was never uploaded gives 404.
        on("GET", "uploads/{id}") { json("id" to g(0), "size" to (s.uploads[g(0)] ?: notFound("upload"))) }
        // Looks the form up on every page, so a module id that is not a form gives 404 before any
        // response is stored.
        on("POST", "misc/forms/{moduleId}/responses") {
            val max = formModule(g(0)).getAsJsonObject("settings").get("maxResponses").asInt
            val responses = s.formResponses.getOrPut(g(0)) { mutableListOf() }
            // A full form still answers 200, with an empty id and an errorCode, instead of an HTTP
            // error.
            if (responses.size >= max) {
                json("id" to "", "errorCode" to "form_max_responses_reached_exception", "message" to "This form takes no more answers.")
            } else {
                // A response without a body is refused with 400 and leaves the stored count
                // unchanged.
                responses += body ?: throw Halt(400, "no answers")
                json("id" to s.nextId("response"), "errors" to emptyList<String>())
            }
        }
    }
    // endregion

    // region Fan identity: DSP, DRUID, Unidy and Ueno sign-in, fans, guests, prospects, consents, privacy policy
    private fun fans() = s.list("fans")
    /**
     * Fans are matched on uuid, not on id.
     */
    private fun fan(id: String) = fans().objs().find { it.str("uuid") == id } ?: notFound("fan")
    /**
     * An unknown token gives 401. A token whose fan was deleted gives 404 from fan instead.
     */
    private fun signedFan(token: String) = s.fanTokens[token]?.let { fan(it) } ?: throw Halt(401, "Invalid token")
    /**
     * Gives null rather than throwing, so callers can create the guest or treat it as having no
     * consents.
     */
    private fun findGuest(id: String) = s.list("guests").objs().find { it.str("uuid") == id }
    private fun guest(id: String) = findGuest(id) ?: notFound("guest")
    /**
     * Keeps drawing ids until one is used by no fan, so seeded uuids that nextId would also
     * produce are skipped.
     */
    private fun newFanId() = generateSequence { s.nextId("fan") }.first { id -> fans().objs().none { it.str("uuid") == id } }
    /**
     * For example, major 2 and minor 1 give "2.1", the text the policy checks compare with.
     */
    private fun policyVersion() = s.obj("privacyPolicy").let { "${it.get("major").asInt}.${it.get("minor").asInt}" }

    /** Signs a fan in by login (an e-mail or a fan id), creating the fan on first sight. */
    private fun signIn(login: String): JsonObject {
        // A blank login is refused with 400 before any lookup.
        if (login.isBlank()) throw Halt(400, "empty login")
        // The login may be an e-mail or a uuid, so a known fan id signs in as that fan. An unknown
        // login becomes a new fan whose email is the login.
        val fan = fans().objs().find { it.str("email") == login || it.str("uuid") == login }
            ?: json("uuid" to newFanId(), "email" to login, "acceptedConsents" to emptyList<String>()).also { fans().add(it) }
        // The new fan is added before issue runs, so the fan lookup inside issue finds it.
        return issue(fan.str("uuid")!!)
    }

    private fun issue(fanId: String): JsonObject {
        // The access and refresh tokens both map to the fan.
        val access = token()
        val refresh = token()
        s.fanTokens[access] = fanId
        s.refreshTokens[refresh] = fanId
        // idToken is new on every call and is stored nowhere.
        return json("accessToken" to access, "refreshToken" to refresh, "idToken" to token(), "uuid" to fanId,
            "expiresIn" to 3600, "userName" to fan(fanId).str("email"))
    }

    /** Ends the fan's access tokens; the fan id back. */
    private fun endTokens(fanId: String) = fanId.also { s.fanTokens.values.removeAll { it == fanId } }

    /**
     * Only consents whose userType includes the given type take part.
     */
    private fun consentsFor(accepted: List<String>?, userType: String): JsonObject {
        val all = s.list("consents").objs().filter { userType in values(it.get("userType")) }
        // A null accepted list counts every consent as accepted. An empty list puts them all in
        // noConsents. For example, with A, B and C for guests and [A] accepted, consents is [A]
        // and noConsents is [B, C].
        val yes = all.filter { if (accepted == null) true else it.str("id") in accepted }
        return json("consents" to yes.toArray(), "noConsents" to (all - yes.toSet()).toArray())
    }

    /**
     * Copies the body's top-level fields onto the receiver, overwriting existing ones and skipping
     * JSON nulls, so a null cannot clear a field. A body that is not an object changes nothing.
     * The receiver is returned.
     */
    private fun JsonObject.merge(from: JsonElement?) = apply {
        (from as? JsonObject)?.entrySet()?.forEach { (k, v) -> if (!v.isJsonNull) add(k, v) }
    }

    /**
     * Tokens issued here are read by signedFan. Refresh tokens are consumed by refresh-token and
     * unidy/token/refresh.
     */
    private fun dsp() {
        // Both URLs point at the provider pages registered further down in this function.
        on("GET", "dsp/druid/login-url") { json("url" to s.baseUrl + "druid/login", "signUpUrl" to s.baseUrl + "druid/sign-up") }
        on("GET", "dsp/login-url") { json("url" to s.baseUrl + "dsp/login", "signUpUrl" to s.baseUrl + "dsp/sign-up") }
        on("GET", "dsp/druid/fans/{fanId}/urls") {
            // An unknown fan gives 404 before any URL is built.
            val base = s.baseUrl + "druid/fans/" + fan(g(0)).str("uuid")
            json("editUrl" to "$base/edit", "unsubscribeUrl" to "$base/unsubscribe", "logoutUrl" to "$base/logout")
        }
        // The fan's account pages that those URLs point at.
        for (page in listOf("edit", "unsubscribe", "logout")) on("GET", "druid/fans/{fanId}/$page") {
            // The page shows the fan's e-mail. An unknown fan id gives 404.
            Reply(200, null, html = "<h1>$page</h1><p>${fan(g(0)).str("email")}</p>")
        }
        // A fan without identities gets an empty array.
        on("GET", "dsp/fans/{fanId}/external-identities") { json("identities" to (fan(g(0)).get("identities") ?: JsonArray())) }
        on("GET", "dsp/countries") {
            val code = q("countryCode")
            // An empty countryCode returns every country.
            json("countries" to s.list("countries").objs().filter { code.isEmpty() || it.str("isoCode") == code }.toArray())
        }
        // The fan's tokens stay in the maps, so later calls with them get 404 from fan rather than
        // 401.
        on("DELETE", "dsp/fans/{fanId}") { fans().remove(fan(g(0))); json("id" to g(0)) }
        on("DELETE", "dsp/druid/refresh-token") {
            // Consumes the refresh token and ends every access token of its fan. The fan's other
            // refresh tokens stay valid.
            json("id" to endTokens(s.refreshTokens.remove(b("refreshToken")) ?: throw Halt(401, "Unknown refresh token")))
        }
        on("POST", "dsp/fans/{fanId}/prospect") {
            // Turns an existing fan into a prospect and links the guest id. An unknown fan gives
            // 404.
            fan(g(0)).apply { addProperty("userType", "prospect"); addProperty("guestId", b("guestId")) }
            json("id" to b("guestId"))
        }
        // The providers' login and sign-up pages that the login URLs point at: any login is taken, and the
        // browser is sent back with the code the token exchanges take.
        for (page in listOf("druid/login", "druid/sign-up", "dsp/login", "dsp/sign-up")) {
            // Any login the form sends is accepted.
            on("GET", page) { Reply(200, null, html = "<form method=\"post\"><input name=\"login\"><button>Log in</button></form>") }
            on("POST", page) {
                val login = form["login"].orEmpty().ifBlank { throw Halt(400, "empty login") }
                Reply(302, null, location = s.baseUrl + page.substringBefore('/') + "/return?code=" + URLEncoder.encode(login, "UTF-8"))
            }
        }
        // All three exchanges take the token value as a login, so the code from the redirect above
        // signs that login in.
        for (path in listOf("dsp/token", "dsp/druid/token", "dsp/unidy/token")) on("POST", path) { signIn(b("token")) }
        // Consumes the refresh token, ends the fan's old access tokens and issues a fresh pair. An
        // unknown refresh token gives 401.
        on("POST", "unidy/token/refresh") { issue(endTokens(s.refreshTokens.remove(b("refreshToken")) ?: throw Halt(401, "Unknown refresh token"))) }
        // {wsUrl} stands for any single path segment.
        on("POST", "{wsUrl}/user/current") {
            val fan = signedFan(b("accessToken"))
            json("data" to json("uuid" to fan.str("uuid"), "email" to json("value" to fan.str("email")),
                "name" to fan.str("name"), "lastname" to fan.str("surname")))
        }
        // The password field is removed from the reply.
        on("GET", "dsp/fans/me") { signedFan(h("X-Fan-Token")).copy().apply { remove("password") } }
        // All four fields are overwritten on every call, and the updated fan is returned.
        on("PATCH", "dsp/fans/me") {
            signedFan(h("X-Fan-Token")).apply {
                addProperty("nickname", b("nickname"))
                addProperty("avatar", b("avatarUrl"))
                addProperty("language", b("language"))
                // Only the text true, in any case, gives true. Anything else stores false.
                addProperty("newsletter", b("newsletter").toBoolean())
            }
        }
        on("POST", "dsp/fans/me/favourites") {
            val fanId = signedFan(h("X-Fan-Token")).str("uuid")!!
            // The body is merged last, so it can override id and userId. Each post replaces the
            // fan's earlier favourite, which the {fanId}/favourites GET route reads.
            json("id" to s.nextId("favourite"), "userId" to fanId).merge(body).also { s.favourites[fanId] = it }
        }
        on("POST", "dsp/fans/me/interests") {
            // The body replaces the fan's earlier interests as a whole.
            JsonObject().merge(body).also { s.interests[signedFan(h("X-Fan-Token")).str("uuid")!!] = it }
        }
        on("GET", "dsp/privacy-policy") {
            val policy = s.obj("privacyPolicy")
            val texts = policy.getAsJsonObject("content")
            // The first two letters are used, lowercased, so en-GB selects en. A missing text
            // falls back to es.
            val text = texts.get(h("Accept-Language").take(2).lowercase()) ?: texts.get("es")
            json("major" to policy.get("major"), "minor" to policy.get("minor"), "content" to text)
        }
        // True only when the version matches the current major.minor text exactly.
        on("GET", "dsp/privacy-policy/guest") { json("isActualVersion" to (q("version") == policyVersion())) }
        // A prospect or fan: whether the policy the fan behind the token accepted last is the current one.
        for (path in listOf("dsp/privacy-policy/prospect", "dsp/privacy-policy/fan")) on("GET", path) {
            // The header's whole value is looked up as the access token.
            json("isActualVersion" to (signedFan(h("Authorization")).str("acceptedPolicy") == policyVersion()))
        }
        // A guest the app made (its id is the app's) has given no consent until its first update.
        on("GET", "dsp/guests/{guestId}/consents") { consentsFor(values(findGuest(g(0))?.get("acceptedConsents")), "guest") }
        // An unknown guest gives 404.
        on("GET", "dsp/guests/{guestId}") { guest(g(0)) }
        // Creates the guest with the path id on first use, then merges the body over it.
        on("PUT", "dsp/guests/{guestId}") { (findGuest(g(0)) ?: json("uuid" to g(0)).also { s.list("guests").add(it) }).merge(body) }
        // Prospects get every prospect consent listed as accepted.
        on("GET", "dsp/consents/prospect") { consentsFor(null, "prospect") }
        // An unknown fan gives 404.
        on("GET", "dsp/fans/{fanId}/consents") { consentsFor(values(fan(g(0)).get("acceptedConsents")), "fan") }
        on("PUT", "dsp/prospects") {
            // The body must be a JSON object, because the cast throws otherwise.
            val accepted = values((body as JsonObject).get("acceptedIds"))
            // A duplicate e-mail is refused with 409 before the consents are checked.
            if (fans().objs().any { it.str("email") == b("email") }) throw Halt(409, "The e-mail is already registered")
            // The first mandatory prospect consent missing from acceptedIds gives 422 and names
            // its id.
            s.list("consents").objs().filter { it.get("mandatory").asBoolean && "prospect" in values(it.get("userType")) }
                .find { it.str("id") !in accepted }?.let { throw Halt(422, "Consent ${it.str("id")} is mandatory") }
            val id = newFanId()
            fans().add(json("uuid" to id, "email" to b("email"), "password" to b("password"), "userType" to "prospect",
                "acceptedConsents" to accepted, "acceptedPolicy" to policyVersion()))
            json("id" to id)
        }
    }
    // endregion

    // region Digital pass
    private fun pass(vararg keys: String) = s.list("passes").objs()
        .find { p -> keys.any { it == p.str("id") || it == p.str("ownerId") || it == p.str("email") } } ?: notFound("pass")

    /** The pass, once logged in to; before that its holder's session counts as expired. */
    private fun openPass(vararg keys: String) = pass(*keys).also {
        // A missing loggedIn flag counts as not logged in.
        if (it.get("loggedIn")?.asBoolean != true) throw Halt(401, "The pass session has expired")
    }

    /**
     * An unknown ticket id gives 404.
     */
    private fun ticket(pass: JsonObject, id: String) = pass.getAsJsonArray("tickets").objs().find { it.str("id") == id } ?: notFound("ticket")

    /**
     * For example, "Home v Away". The result is null when the match is unknown.
     */
    private fun gameName(gameId: String?) = find("matches", gameId)?.let { "${team(it.str("home"))?.str("name")} v ${team(it.str("away"))?.str("name")}" }

    /**
     * Joins the ticket with its match's name and date.
     */
    private fun ticketItem(t: JsonObject) = json("id" to t.get("id"), "name" to gameName(t.str("gameId")),
        "date" to find("matches", t.str("gameId"))?.str("date"), "status" to t.str("status"))

    /**
     * The status appears both at the top level and inside the nested game item.
     */
    private fun ticketState(t: JsonObject) = json("status" to t.str("status"), "game" to ticketItem(t))

    /**
     * Moves a ticket only from the expected status. For example, giving away a ticket already
     * given_to_relative gives 409 "The ticket is given_to_relative".
     */
    private fun setStatus(t: JsonObject, from: String, to: String) = t.also {
        if (it.str("status") != from) throw Halt(409, "The ticket is ${it.str("status")}")
        it.addProperty("status", to)
    }

    private fun pass() {
        on("POST", "ralrivel/login") {
            b("dpToken")
            b("dpSecret")
            // Only dpId and dpCode decide the login.
            val pass = s.list("passes").objs().find { it.str("id") == b("dpId") && it.str("code") == b("dpCode") }
                ?: throw Halt(401, "Wrong pass number or code")
            // The flag stays on the pass, so later pass calls keyed by its id, ownerId or e-mail
            // succeed.
            pass.addProperty("loggedIn", true)
            // This token is stored nowhere, and pass routes use the path keys instead.
            json("token" to token())
        }
        // The countries list is converted to a list and passed to all.
        on("GET", "ralrivel/countries") { s.list("countries").toList().all() }
        // Each ticket is reduced to its list item.
        on("GET", "ralrivel/{oid}/tickets") { openPass(g(0)).getAsJsonArray("tickets").objs().map { ticketItem(it) }.all() }
        on("GET", "ralrivel/{oid}/tickets/{ticketId}") {
            val t = ticket(openPass(g(0)), g(1))
            // An empty matchId accepts any ticket. A different match gives 404.
            if (query["matchId"].orEmpty().let { it.isNotEmpty() && it != t.str("gameId") }) notFound("ticket for that match")
            ticketState(t)
        }
        // Giving away needs status available; recover, below, needs given_to_relative.
        on("POST", "ralrivel/{passId}/tickets/{ticketId}/give") { ticketState(setStatus(ticket(openPass(g(0)), g(1)), "available", "given_to_relative")) }
        on("POST", "ralrivel/{passId}/tickets/{ticketId}/recover") { ticketState(setStatus(ticket(openPass(g(0)), g(1)), "given_to_relative", "available")) }
        on("POST", "ralrivel/{passId}/tickets/{ticketId}/resend") {
            val t = ticket(openPass(g(0)), g(1))
            // The ticket is checked before the e-mail, so an unknown ticket gives 404 even when
            // the e-mail is blank.
            if (q("email").isBlank()) throw Halt(400, "no e-mail")
            // Answers sent true once the ticket exists and the e-mail is not blank.
            json("sent" to true, "email" to q("email"), "ticketId" to t.get("id"))
        }
        // Either segment may match the pass's id, ownerId or e-mail.
        on("GET", "ralrivel/{oid}/personal-data/{id}") { openPass(g(0), g(1)).getAsJsonObject("personalData") }
        // The body is merged into personalData, and the updated object is returned.
        on("PUT", "ralrivel/{user}/personal-data/{username}") { openPass(g(0), g(1)).getAsJsonObject("personalData").merge(body) }
        on("GET", "ralrivel/{user}/download/{username}") {
            // The link always carries the pass's id, whichever key found it.
            json("url" to s.baseUrl + "ralrivel/" + openPass(g(0), g(1)).str("id") + "/pass.pkpass")
        }
        // The pass file that link points at: the pass and its tickets.
        on("GET", "ralrivel/{passId}/pass.pkpass") {
            // Needs a logged-in pass, like every other pass route.
            val pass = openPass(g(0))
            // Returns JSON with the pass id and its ticket items.
            json("serialNumber" to pass.str("id"), "tickets" to pass.getAsJsonArray("tickets").objs().map { ticketItem(it) }.toArray())
        }
    }
    // endregion

    // region Sports Alliance
    private fun saUser(id: String) = s.list("saUsers").objs().find { it.str("id") == id } ?: notFound("user")

    private fun Call.saSession(userId: String) {
        // The session must both exist and belong to this user id.
        if (s.saSessions[h("X-Session-Id")]?.first != userId) throw Halt(401, "Invalid session", "Message")
    }

    private fun sportsAlliance() {
        on("POST", "sa/token") {
            // The credentials come from the form fields username and password.
            val user = s.list("saUsers").objs().find { it.str("username") == form["username"] && it.str("password") == form["password"] }
                ?: throw Halt(401, "Invalid username or password", "Message")
            val session = token()
            val access = token()
            // Maps the session id to the user id and the access token. The refresh token sent back
            // is not stored.
            s.saSessions[session] = user.str("id")!! to access
            json("accessToken" to access, "refreshToken" to token(), "expiresIn" to 3600, "sessionId" to session, "userId" to user.str("id"))
        }
        // The password field is removed from the reply.
        on("GET", "sa/users/{userId}") { saSession(g(0)); saUser(g(0)).copy().apply { remove("password") } }
        // This route checks no session.
        on("GET", "sa/accounts/{userId}") { json("userId" to saUser(g(0)).str("id")) }
        on("DELETE", "sa/users/{userId}") {
            saSession(g(0))
            s.list("saUsers").remove(saUser(g(0)))
            // Ends every session of the deleted user, not just the one that was used.
            s.saSessions.values.removeAll { it.first == g(0) }
            // A null result makes handle answer 204.
            null
        }
        on("POST", "sa/sign-out") {
            // Sessions are keyed by session id, so refreshTokenClientKey must carry that id. An
            // unknown id gives 401.
            s.saSessions.remove(q("refreshTokenClientKey")) ?: throw Halt(401, "Session not found", "Message")
            null
        }
    }
    // endregion

    // region Football
    private fun team(id: String?) = find("teams", id)?.copy()

    /**
     * Replaces the raw team, position and nationality references with their objects, and drops
     * starting, which the lineups route reports separately.
     */
    private fun player(p: JsonObject) = p.copy().apply {
        add("team", team(p.str("team")))
        add("position", find("positions", p.str("position")))
        add("nationality", find("nationalities", p.str("nationality")))
        remove("starting")
    }

    /**
     * Gives null for an unknown player instead of throwing.
     */
    private fun playerById(id: String?) = find("players", id)?.let { player(it) }

    /**
     * A null source selects every match.
     */
    private fun games(source: String?) = s.list("matches").objs().filter { source == null || it.str("source") == source }

    /**
     * Expands both team references, drops the raw references and the source field, and removes the
     * ticketing left count.
     */
    private fun game(m: JsonObject) = m.copy().apply {
        add("homeTeam", team(m.str("home")))
        add("awayTeam", team(m.str("away")))
        listOf("home", "away", "source").forEach { remove(it) }
        getAsJsonObject("ticketing")?.remove("left")
    }

    /**
     * The gameweek field is read as an Int.
     */
    private fun JsonObject.gameweek() = get("gameweek").asInt
    /**
     * Keeps only this source's games whose status is finished.
     */
    private fun finished(source: String?) = games(source).filter { it.str("status") == "finished" }

    /** The first gameweek with a game not finished yet (the last one when all are). */
    private fun currentGameweek(source: String): Int {
        // Checks that the source exists, throwing 404 otherwise.
        byId("sources", source)
        // For example, with gameweeks 1 to 3 finished and 4 still scheduled, the result is 4. A
        // source with no games at all makes maxOf throw NoSuchElementException.
        return games(source).filter { it.str("status") != "finished" }.minOfOrNull { it.gameweek() } ?: games(source).maxOf { it.gameweek() }
    }

    /** The standings of [source] from its finished games up to gameweek [upTo]. */
    private fun table(source: String, upTo: Int? = null): List<JsonObject> {
        // An unknown source gives 404.
        val src = byId("sources", source)
        // Only finished games count, and only up to upTo when it is given.
        val games = finished(source).filter { upTo == null || it.gameweek() <= upTo }
        // Each IntArray holds played, won, drawn, lost, goals for and goals against, at indexes 0
        // to 5.
        val rows = s.list("teams").objs().filter { it.str("source") == source }.associate { it.str("id")!! to IntArray(6) }
        for (m in games) {
            val home = m.get("homeScore").asInt
            val away = m.get("awayScore").asInt
            for ((t, f, a) in listOf(Triple(m.str("home")!!, home, away), Triple(m.str("away")!!, away, home))) {
                // A team outside this source has no row and is skipped.
                val r = rows[t] ?: continue
                // For example, a 2–1 home win adds a win and goals 2 for, 1 against to the home
                // row, and a loss with 1 for, 2 against to the away row.
                r[0]++
                r[if (f > a) 1 else if (f == a) 2 else 3]++
                r[4] += f
                r[5] += a
            }
        }
        // Uses upTo if given, else the last finished gameweek counted, else 0.
        val gameweek = upTo ?: games.maxOfOrNull { it.gameweek() } ?: 0
        // Sorted by points, with 3 for a win and 1 for a draw, then goal difference, then goals
        // scored.
        return rows.entries.sortedWith(compareByDescending<Map.Entry<String, IntArray>> { it.value[1] * 3 + it.value[2] }
            .thenByDescending { it.value[4] - it.value[5] }.thenByDescending { it.value[4] })
            .mapIndexed { i, (t, r) ->
                json("position" to i + 1, "team" to team(t), "points" to r[1] * 3 + r[2], "played" to r[0], "won" to r[1],
                    "drawn" to r[2], "lost" to r[3], "goalsFor" to r[4], "goalsAgainst" to r[5], "round" to src.str("round"),
                    "group" to src.str("group"), "gameweek" to gameweek.toString())
            }
    }

    /**
     * Turns each standings row into named stats whose values are all strings.
     */
    private fun teamStats(rows: List<JsonObject>) = json("data" to rows.map { row ->
        json("team" to row.get("team"), "stats" to listOf("points", "played", "won", "drawn", "lost", "goalsFor", "goalsAgainst")
            .map { json("name" to it, "value" to row.get(it).asString) })
    })

    private fun forMatch(list: String, matchId: String): List<JsonObject> {
        // An unknown match gives 404 even when the list has no entries for it.
        byId("matches", matchId)
        // Keeps this match's entries and strips the match reference from them.
        return s.list(list).objs().filter { it.str("match") == matchId }.map { it.copy().apply { remove("match") } }
    }

    private fun football() {
        on("GET", FOOTBALL_PATH + "sources/{sourceId}/classification/match-center") {
            // A gameweek filter limits the standings to games up to that week.
            val upTo = if (q("filterByPropertyId") == "gameweek") int("filterByPropertyValue") else null
            // Rows must also pass both the type filter and the property equality filter.
            table(g(0), upTo).filter {
                matches(it, q("filterByType"), q("filterMethod"), q("filterByValue")) &&
                    matches(it, q("filterByPropertyId"), "eq", q("filterByPropertyValue"))
            }.all()
        }
        // The full standings, filtered by the query.
        on("GET", FOOTBALL_PATH + "sources/{sourceId}/classification") { table(g(0)).filtered(query).all() }
        // An unknown player gives 404.
        on("GET", FOOTBALL_PATH + "players/{playerId}") { player(byId("players", g(0))) }
        // The edition must match both competitionId and seasonId.
        on("GET", FOOTBALL_PATH + "editions/current") {
            val edition = s.list("editions").objs().find { it.str("competitionId") == q("competitionId") && it.str("seasonId") == q("seasonId") }
                ?: notFound("edition")
            val source = s.list("sources").objs().find { it.str("competitionId") == q("competitionId") }
            // currentGameweek is added only when some source has this competition.
            edition.copy().apply { source?.let { addProperty("currentGameweek", currentGameweek(it.str("id")!!)) } }
        }
        on("GET", FOOTBALL_PATH + "matches/{matchId}/events") {
            // The team and player references are expanded on each event.
            json("data" to forMatch("events", g(0)).map { it.apply { add("team", team(str("team"))); add("player", playerById(str("player"))) } })
        }
        on("GET", FOOTBALL_PATH + "matches/{matchId}/comments") { json("data" to forMatch("comments", g(0))) }
        on("GET", FOOTBALL_PATH + "matches/{matchId}/stats") { json("data" to forMatch("matchStats", g(0))) }
        on("GET", FOOTBALL_PATH + "matches/{matchId}/lineups") {
            val m = byId("matches", g(0))
            // Lists every player of both teams, whatever the match.
            json("data" to s.list("players").objs().filter { it.str("team") == m.str("home") || it.str("team") == m.str("away") }.map {
                json("team" to team(it.str("team")), "player" to player(it), "starting" to it.get("starting"),
                    "shirtNumber" to it.get("shirtNumber"), "formationPlaceSecondary" to it.str("position"))
            })
        }
        // An unknown match gives 404.
        on("GET", FOOTBALL_PATH + "matches/{matchId}") { game(byId("matches", g(0))) }
        on("GET", FOOTBALL_PATH + "sources/{sourceId}/games") {
            val from = currentGameweek(g(0))
            json("data" to games(g(0)).filter {
                // Uses a half-open range: with the current gameweek 5 and gameWeeksAhead 2, weeks
                // 5 and 6; with 0, none.
                it.gameweek() in from until from + int("gameWeeksAhead") &&
                    (query["competitionId"] == null || it.str("competitionId") == query["competitionId"])
            }.map { game(it) })
        }
        on("GET", FOOTBALL_PATH + "sources/{sourceId}/games/recent") {
            val to = currentGameweek(g(0))
            // Uses an inclusive range: with the current gameweek 5 and gameWeeksAhead 2, weeks 3
            // to 5, newest date first.
            finished(g(0)).filter { it.gameweek() in to - int("gameWeeksAhead")..to }.sortedByDescending { it.str("date") }.map { game(it) }.all()
        }
        on("GET", FOOTBALL_PATH + "games/tickets") {
            json("data" to games(query["sourceId"]).filter {
                // Only scheduled games that carry a ticketing object are listed. Without sourceId,
                // every source is searched.
                it.has("ticketing") && it.str("status") == "scheduled" &&
                    (query["competitionId"] == null || it.str("competitionId") == query["competitionId"])
            }.map { game(it) })
        }
        on("GET", FOOTBALL_PATH + "sources/{sourceId}/competitions/{competitionId}/games/current") {
            val gameweek = currentGameweek(g(0))
            // Only games of the current gameweek that belong to this competition.
            games(g(0)).filter { it.gameweek() == gameweek && it.str("competitionId") == g(1) }.map { game(it) }.filtered(query).all()
        }
        on("GET", FOOTBALL_PATH + "teams/{teamId}/h2h/{rivalId}") {
            // Takes the games between the two teams in either home and away order.
            val games = s.list("matches").objs().filter { setOf(it.str("home"), it.str("away")) == setOf(g(0), g(1)) }
            val goals = games.filter { it.str("status") == "finished" }.map {
                val home = it.get("homeScore").asInt
                val away = it.get("awayScore").asInt
                // Goal difference from the first team's view. For example, a 0–2 away win for it
                // gives +2.
                if (it.str("home") == g(0)) home - away else away - home
            }
            // data lists every meeting, but wins, draws and losses count only finished ones.
            json("data" to games.map { game(it) }, "wins" to goals.count { it > 0 }, "draws" to goals.count { it == 0 }, "losses" to goals.count { it < 0 })
        }
        on("GET", "man-of-the-match") {
            // The winning player is expanded into the full player object.
            s.list("manOfTheMatch").objs().filter { matches(it, q("propertyId"), q("operator"), q("filterByPropertyValue")) }
                .map { it.copy().apply { add("winnerPlayer", playerById(str("winnerPlayer"))) } }.all()
        }
        on("GET", FOOTBALL_PATH + "sources/{sourceId}/stats/accumulated") {
            // The standings, filtered by one property condition.
            teamStats(table(g(0)).filter { matches(it, q("propertyId"), q("operator"), q("propertyValue")) })
        }
        // The same stats, filtered by the whole query.
        on("GET", FOOTBALL_PATH + "sources/{sourceId}/stats/teams") { teamStats(table(g(0)).filtered(query)) }
        on("GET", FOOTBALL_PATH + "squads/{assetsId}") {
            val sourceId = query["sourceId"]
            // assetsId may name the player's team or that team's source. sourceId, when given,
            // also narrows by the team's source.
            s.list("players").objs().filter { p ->
                val teamSource = find("teams", p.str("team"))?.str("source")
                (p.str("team") == g(0) || teamSource == g(0)) && (sourceId == null || teamSource == sourceId)
            }.map { player(it) }.all()
        }
        on("GET", FOOTBALL_PATH + "sources/{sourceId}/teams") {
            // The page size is fixed at 20.
            s.list("teams").objs().filter { it.str("source") == g(0) }.map { team(it.str("id"))!! }.paged(int("page"), 20)
        }
        // Every team, filtered by the query.
        on("GET", FOOTBALL_PATH + "teams") { s.list("teams").objs().map { team(it.str("id"))!! }.filtered(query).all() }
        on("GET", FOOTBALL_PATH + "sources/{sourceId}/top10") {
            val games = finished(g(0)).map { it.str("id") }.toSet()
            // Counts goal events in this source's finished games, per player.
            val goals = s.list("events").objs().filter { it.str("type") == "goal" && it.str("match") in games }.groupingBy { it.str("player") }.eachCount()
            val propertyId = query["propertyId"]
            val ranked = s.list("players").objs()
                .filter { propertyId == null || matches(it, propertyId, "eq", q("propertyValue")) }
                .filter { (goals[it.str("id")] ?: 0) > 0 }
                .sortedByDescending { goals[it.str("id")] }.take(10)
            ranked.mapIndexed { i, p -> json("position" to i + 1, "player" to player(p), "value" to goals[p.str("id")]) }.all()
        }
        // Wrapped in a data object.
        on("GET", FOOTBALL_PATH + "nationalities") { json("data" to s.list("nationalities")) }
        // Wrapped in a data object.
        on("GET", FOOTBALL_PATH + "positions") { json("data" to s.list("positions")) }
        on("GET", "ticketing/{assetsId}") {
            // The left count is removed from the reply.
            byId("matches", g(0)).getAsJsonObject("ticketing")?.copy()?.apply { remove("left") } ?: notFound("ticketing")
        }
    }
    // endregion

    // region Settings: languages, welcome, and the fan's settings and pass calls under the repositories' base URL + id
    private fun settings() {
        // Only languages flagged for the app.
        on("GET", "settings/languages/app") { s.list("languages").objs().filter { it.get("app").asBoolean }.all() }
        on("GET", "settings/languages") {
            // The values in the in list are split on commas and trimmed.
            val wanted = q("in").split(",").map { it.trim() }
            // The field to test is itself named by the request.
            s.list("languages").objs().filter { values(it.get(q("field"))).any { v -> v in wanted } }.all()
        }
        // The welcome object is returned as it stands in the seed.
        on("GET", "settings/welcome") { s.obj("welcome") }
        // The language is fixed when the object is first made. Later Accept-Language values are
        // ignored.
        on("GET", "{fanId}/me") { me(g(0), h("Accept-Language")) }
        // The body is merged into the stored object, so the change persists.
        on("POST", "{fanId}/me") { me(g(0), h("Accept-Language")).merge(body) }
        // Uses the stored favourite first, else the fan's seeded one, else a bare object with the
        // userId.
        on("GET", "{fanId}/favourites") { s.favourites[g(0)] ?: seeded(g(0), "favourite") ?: json("userId" to g(0)) }
        on("POST", "{fanId}/favourites") {
            // Replaces any earlier favourite of this fan.
            json("id" to s.nextId("favourite"), "userId" to g(0)).merge(body).also { s.favourites[g(0)] = it }
        }
        // Stored interests are returned as posted. Otherwise seeded or empty interests are wrapped
        // in data.
        on("GET", "{fanId}/interests") { s.interests[g(0)] ?: json("data" to (seeded(g(0), "interests") ?: JsonArray())) }
        // Replaces any earlier interests of this fan.
        on("POST", "{fanId}/interests") { JsonObject().merge(body).also { s.interests[g(0)] = it } }
        on("POST", "{holder}/book") {
            // An unknown match gives 404, and so does a match without ticketing.
            val ticketing = byId("matches", q("gameId")).getAsJsonObject("ticketing") ?: notFound("ticketing")
            val count = b("countTicket").toInt()
            val left = ticketing.get("left").asInt
            // Zero or negative counts, a closed sale, or too few seats all give 409.
            if (count < 1 || !ticketing.get("available").asBoolean || left < count) throw Halt(409, "Not enough tickets left")
            ticketing.addProperty("left", left - count)
            // Selling the last seats closes the sale. For example, 3 left and 3 booked leave 0,
            // and available becomes false.
            if (left == count) ticketing.addProperty("available", false)
            // The body is merged last, so it can override these fields.
            json("id" to s.nextId("booking"), "holder" to g(0), "gameId" to q("gameId"), "seasonId" to q("seasonId")).merge(body)
        }
        // The street types list is converted to a list and passed to all.
        on("GET", "{oid}/street-types") { s.list("streetTypes").toList().all() }
        // TicketUseCase's call: the holder's ticket, its id sent as seasonId and the match as userId.
        on("GET", "{holder}/ticket") {
            val t = ticket(openPass(g(0)), q("seasonId"))
            // An empty userId accepts any ticket.
            if (q("userId").let { it.isNotEmpty() && it != t.str("gameId") }) notFound("ticket for that match")
            t.copy().apply {
                addProperty("gameName", gameName(t.str("gameId")))
                // Adds the match's name and date to the reply.
                addProperty("date", find("matches", t.str("gameId"))?.str("date"))
            }
        }
    }

    /** A fan's [field] as the seed gives it, before any call changed it. */
    private fun seeded(fanId: String, field: String) = fans().objs().find { it.str("uuid") == fanId }?.get(field)?.deepCopy()

    /**
     * Created on first access and kept, so later reads and merges share one object.
     */
    private fun me(fanId: String, language: String) = s.userMe.getOrPut(fanId) {
        // New profiles start with the notification topics from the seed.
        json("id" to fanId, "language" to language, "notifications" to s.obj("notificationTopics").copy())
    }
    // endregion
}
