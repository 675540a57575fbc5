// Stand-in for the app's backend servers (its OpenAPI server and Contentful), which are not served here: a small working
// replacement on the JDK's HTTP server that serves only the endpoints that the app calls. Users, players, sessions, SMS
// codes, stickers, entitlements (also found by NFC tag id), designers, works, orders and profile photos are held in
// memory, starting from the seed data at the end of this file; each reply is computed from the request and that state.
// start() listens on 127.0.0.1 on a free port. The app reaches it through the setting `openapi_backend_override`
// (= openApiUrl) and XooService.contentfulUrl (= contentfulUrl). A request carries its session in the X-LC-Session header.
package backend

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.security.MessageDigest
import java.security.SecureRandom
import java.time.Instant

class StubBackend private constructor(private val server: HttpServer) {
    class User(val id: String, val sessionToken: String, val anonymous: Boolean, var phone: String?, val auth: MutableMap<String, Any> = HashMap())
    class Player(val id: String, val userId: String, var nickname: String, var avatarUrl: String)
    class Asset(val shortName: String, val name: String, val type: String, val collection: String, val designer: String,
        val animations: List<String> = emptyList())
    class Designer(val id: Long, val shortName: String, val name: String, val description: String)
    class Entitlement(val id: String, val asset: String, var playerId: String?, val tagId: String?, val createdAt: Instant)
    class Order(val id: String, val amount: Int, var playerId: String? = null)
    class Work(val id: String, val fileId: String, val assetShortName: String?, val width: Int, val height: Int)
    class SmsCode(val code: String, val issuedAt: Long)
    class HttpError(val status: Int, message: String) : Exception(message)

    class Call(val exchange: HttpExchange, val groups: List<String>, val user: User?) {
        val query = params(exchange.requestURI.rawQuery)
        val body = exchange.requestBody.readBytes().toString(Charsets.UTF_8)
        val form by lazy { params(body) }
        val session get() = user ?: throw HttpError(401, "session required")
    }

    private val gson = Gson()
    private val random = SecureRandom()
    private val users = ArrayList<User>()
    private val players = ArrayList<Player>()
    private val smsCodes = HashMap<String, SmsCode>()
    private val assets = LinkedHashMap<String, Asset>()
    private val designers = LinkedHashMap<String, Designer>()
    private val entitlements = ArrayList<Entitlement>()
    private val orders = HashMap<String, Order>()
    private val works = HashMap<String, Work>()
    private val qrLoginEvents = HashMap<String, String?>()
    private val douYinAuthCodes = HashMap<String, String>()
    private val douYinAccounts = HashMap<String, Map<String, String>>()
    private val profilePhotos = ArrayList<String>()
    private val webVersions = ArrayList<Pair<String, String>>()
    // The releases (name, code) of the app and of Xoo Reality, oldest first, whose files the apk/ routes serve.
    private val appReleases = arrayListOf("0.63.2" to 63, "0.70.0" to 70)
    private val realityReleases = arrayListOf("1.2.0" to 120)
    private val routes = ArrayList<Triple<String, Regex, (Call) -> Any?>>()

    val openApiUrl get() = "http://127.0.0.1:${server.address.port}/"
    val contentfulUrl get() = openApiUrl + "contentful/"

    /** The SMS code last sent to [phone], as its owner would read it. */
    @Synchronized fun smsCode(phone: String): String? = smsCodes[phone]?.code

    /** The session token of the user whose phone number is [phone]. */
    @Synchronized fun sessionTokenOf(phone: String): String? = users.find { it.phone == phone }?.sessionToken

    /** The player of the user whose session token is [sessionToken]. */
    @Synchronized fun nicknameOf(sessionToken: String): String? = users.find { it.sessionToken == sessionToken }?.let { playerOf(it).nickname }

    /** A QR login event as another device opens it; its id goes into the QR code as `xoo-login:<id>`. */
    @Synchronized fun newQrLoginEvent(): String = newId().also { qrLoginEvents[it] = null }

    /** The session token with which a QR login event was approved, or null while it is not. */
    @Synchronized fun qrLoginSession(id: String): String? = qrLoginEvents[id]

    /** An auth code as the DouYin platform issues it when its user [openId] authorizes the app. */
    @Synchronized fun issueDouYinAuthCode(openId: String): String = newId().also { douYinAuthCodes[it] = openId }

    fun stop() = server.stop(0)

    private fun route(method: String, path: String, handler: (Call) -> Any?) {
        routes += Triple(method, Regex(path), handler)
    }

    @Synchronized private fun handle(exchange: HttpExchange) {
        val (status, reply) = try {
            val path = exchange.requestURI.path.removePrefix("/")
            val token = exchange.requestHeaders.getFirst("X-LC-Session")
            val user = token?.let { t -> users.find { it.sessionToken == t } ?: throw HttpError(401, "invalid session token") }
            val match = routes.firstNotNullOfOrNull { (method, regex, handler) ->
                regex.matchEntire(path)?.takeIf { method == exchange.requestMethod }?.let { it to handler }
            } ?: throw HttpError(404, "no such endpoint: ${exchange.requestMethod} $path")
            200 to match.second(Call(exchange, match.first.groupValues.drop(1), user)).let { it as? ByteArray ?: gson.toJson(it) }
        } catch (e: HttpError) {
            e.status to e.message!!
        }
        val bytes = reply as? ByteArray ?: (reply as String).toByteArray()
        exchange.sendResponseHeaders(status, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }

    private fun newId() = (1..24).map { "0123456789abcdef"[random.nextInt(16)] }.joinToString("")

    private fun newUser(phone: String?, anonymous: Boolean = false): User {
        val user = User(newId(), newId() + newId(), anonymous, phone)
        val playerId = newId()
        users += user
        players += Player(playerId, user.id, "XOO" + playerId.take(8), profilePhotos[players.size % profilePhotos.size])
        return user
    }

    private fun playerOf(user: User) = players.first { it.userId == user.id }

    private fun ownPlayer(call: Call) = playerOf(call.session).also {
        if (it.id != call.groups[0]) throw HttpError(403, "not your player")
    }

    private fun issueSmsCode(phone: String?): String {
        phone ?: throw HttpError(400, "mobilePhoneNumber required")
        val last = smsCodes[phone]
        if (last != null && System.currentTimeMillis() - last.issuedAt < 60_000) throw HttpError(429, "too many requests")
        smsCodes[phone] = SmsCode("%06d".format(random.nextInt(1_000_000)), System.currentTimeMillis())
        return "sent"
    }

    private fun checkSmsCode(phone: String?, code: String?) {
        if (phone == null || smsCodes[phone]?.code != code) throw HttpError(400, "invalid sms code")
        smsCodes.remove(phone)
    }

    private fun userJson(user: User) = mapOf(
        "objectId" to user.id, "sessionToken" to user.sessionToken, "isAnonymous" to user.anonymous,
        "isMobilePhoneVerified" to (user.phone != null), "mobilePhoneNumber" to user.phone
    ) + user.auth

    private fun playerJson(player: Player) =
        mapOf("objectId" to player.id, "userId" to player.userId, "nickname" to player.nickname, "avatarUrl" to player.avatarUrl)

    private fun entitlementJson(e: Entitlement) = mapOf(
        "objectId" to e.id, "stickerCollectionShortName" to assets[e.asset]!!.collection, "assetShortName" to e.asset,
        "createdAt" to e.createdAt.toString(), "updatedAt" to e.createdAt.toString(), "type" to if (e.tagId != null) "tag" else "digital",
        "playerId" to e.playerId, "stickerType" to assets[e.asset]!!.type
    )

    private fun image(name: String) = mapOf("url" to "${openApiUrl}files/$name")

    private fun login(call: Call): Any {
        val request = gson.fromJson(call.body, JsonObject::class.java) ?: JsonObject()
        val auth = listOf("authUMeng" to "uid", "authDouYin" to "openId", "authWechatApp" to "openId").firstOrNull { request.has(it.first) }
        val user = when {
            request.has("authMobilePhone") -> {
                val phone = request.getAsJsonObject("authMobilePhone")
                val number = phone.get("mobilePhoneNumber")?.asString
                checkSmsCode(number, phone.get("smsCode")?.asString)
                users.find { it.phone == number } ?: newUser(number)
            }
            request.get("authAnonymous")?.asBoolean == true -> newUser(null, anonymous = true)
            auth != null -> {
                val data = request.getAsJsonObject(auth.first)
                val id = data.get(auth.second)?.asString ?: throw HttpError(400, "${auth.second} required")
                users.find { (it.auth[auth.first] as? Map<*, *>)?.get(auth.second) == id }
                    ?: newUser(null).also { it.auth[auth.first] = gson.fromJson(data, Map::class.java) }
            }
            else -> call.session
        }
        return userJson(user)
    }

    private fun routes() {
        route("POST", "user/login", ::login)
        route("POST", "user/requestSmsForMobilePhoneLogin") { issueSmsCode(it.form["mobilePhoneNumber"]) }
        route("POST", "user/requestSmsForUpdateMobilePhone") { call ->
            val phone = call.form["mobilePhoneNumber"]
            if (users.any { it.phone == phone && it !== call.session }) throw HttpError(409, "mobile phone number is taken")
            issueSmsCode(phone)
        }
        route("POST", "user/updateMobilePhoneNumber") { call ->
            val user = call.session
            checkSmsCode(call.form["mobilePhoneNumber"], call.form["code"])
            user.phone = call.form["mobilePhoneNumber"]
            userJson(user)
        }
        route("POST", "user/qrLoginEvent/([^/]+)") { call ->
            val id = call.groups[0]
            if (!qrLoginEvents.containsKey(id)) throw HttpError(404, "no such QR login event")
            qrLoginEvents[id] = call.session.sessionToken
            mapOf("objectId" to id)
        }
        route("GET", "metadata/webVersion") { call ->
            val appVersion = (call.query["version"] ?: "0").split(".").map { it.toIntOrNull() ?: 0 }
            webVersions.filter { (minApp, _) ->
                val min = minApp.split(".").map { it.toInt() }
                min.indices.firstOrNull { min[it] != appVersion.getOrElse(it) { 0 } }?.let { min[it] < appVersion.getOrElse(it) { 0 } } ?: true
            }.lastOrNull()?.second.takeIf { call.query["env"] == "android" } ?: throw HttpError(404, "no web version")
        }
        route("GET", "metadata/profilePhotos") { mapOf("profilePhotoURLs" to profilePhotos) }
        route("POST", "player/current") { playerJson(playerOf(it.session)) }
        route("PUT", "player/([^/]+)") { call ->
            val player = ownPlayer(call)
            call.form["nickname"]?.let { player.nickname = it }
            call.form["figureUrl"]?.let { player.avatarUrl = it }
            playerJson(player)
        }
        route("GET", "player/([^/]+)/stickers") { call ->
            call.session
            val designer = call.query["designerShortName"]
            mapOf("stickerEntitlements" to entitlements.filter {
                it.playerId == call.groups[0] && (designer == null || assets[it.asset]!!.designer == designer)
            }.map(::entitlementJson))
        }
        route("GET", "player/([^/]+)/designer") { call ->
            call.session
            val type = call.query["stickerType"]
            mapOf("designerShortNames" to entitlements.filter { it.playerId == call.groups[0] }.map { assets[it.asset]!! }
                .filter { type == null || it.type == type }.map { it.designer }.distinct())
        }
        route("GET", "stickerEntitlement") { call ->
            entitlementJson(entitlements.find { it.tagId != null && it.tagId == call.query["tag"] } ?: throw HttpError(404, "no entitlement with this tag"))
        }
        route("GET", "stickerEntitlement/([^/]+)") { call ->
            entitlementJson(entitlements.find { it.id == call.groups[0] } ?: throw HttpError(404, "no such entitlement"))
        }
        route("GET", "templateMatching/augmentedImage") { call ->
            // images to match are the art stickers; knift is the only matching scene
            val wanted = call.query["assetShortName"].orEmpty()
            mapOf("augmentedImages" to assets.values.filter { call.query["scene"] == "knift" && it.type == "art" && (wanted.isEmpty() || it.shortName == wanted) }
                .map { mapOf("assetShortName" to it.shortName, "realityFileUrl" to "${openApiUrl}files/${it.shortName}.jpg", "kniftIndex" to "${it.shortName}.knift") })
        }
        route("POST", "order/([^/]+)/pay/v2") { call ->
            val player = playerOf(call.session)
            val order = orders[call.groups[0]] ?: throw HttpError(404, "no such order")
            if (order.playerId != null && order.playerId != player.id) throw HttpError(403, "not your order")
            order.playerId = player.id
            val prepayId = "wx" + newId()
            val nonce = newId()
            val timestamp = (System.currentTimeMillis() / 1000).toString()
            val sign = MessageDigest.getInstance("MD5").digest("$prepayId&$nonce&$timestamp".toByteArray()).joinToString("") { "%02x".format(it) }
            mapOf(
                "objectId" to newId(), "orderId" to order.id, "playerId" to player.id, "amount" to order.amount, "status" to "unpaid",
                "type" to gson.fromJson(call.body, JsonObject::class.java).get("type").asString,
                "wxpay" to mapOf("prepayId" to prepayId, "timestamp" to timestamp, "nonceStr" to nonce, "sign" to sign)
            )
        }
        route("POST", "work") { call ->
            call.session
            val work = Work(newId(), call.query["fileId"] ?: throw HttpError(400, "fileId required"), call.query["assetShortName"],
                call.query["width"]?.toInt() ?: 0, call.query["height"]?.toInt() ?: 0)
            works[work.id] = work
            workJson(work)
        }
        route("GET", "work/([^/]+)") { workJson(works[it.groups[0]] ?: throw HttpError(404, "no such work")) }
        route("GET", "douyin/userInfo") { call ->
            val openId = douYinAuthCodes.remove(call.query["authcode"]) ?: throw HttpError(400, "invalid auth code")
            douYinAccounts[openId]!! + mapOf("openId" to openId, "accessToken" to newId(), "expiredAt" to java.time.LocalDate.now().plusDays(15).toString(), "gender" to "unknown")
        }
        route("GET", "files/([^/]+)") { call ->
            // A sticker's model is a glTF binary whose JSON chunk names the asset and a unit cube standing on the ground,
            // with the sticker's animations (one second each); any other file is a 1x1 PNG.
            val name = call.groups[0]
            if (name.endsWith(".glb")) {
                val animations = assets[name.removeSuffix(".glb")]?.animations.orEmpty()
                    .joinToString(",") { """{"name":"$it","samplers":[{"input":1}]}""" }
                val json = ("""{"asset":{"version":"2.0","generator":"${name.removeSuffix(".glb")}"},"accessors":[{"min":[-0.5,0,-0.5],""" +
                    """"max":[0.5,1,0.5]},{"max":[1]}],"meshes":[{"primitives":[{"attributes":{"POSITION":0}}]}],"animations":[$animations]}""")
                    .padEnd(200, ' ').toByteArray()
                java.nio.ByteBuffer.allocate(20 + json.size).order(java.nio.ByteOrder.LITTLE_ENDIAN).put("glTF".toByteArray()).putInt(2)
                    .putInt(20 + json.size).putInt(json.size).put("JSON".toByteArray()).put(json).array()
            } else {
                java.util.Base64.getDecoder().decode("iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg==")
            }
        }
        route("GET", "libs/([^/]+)\\.zip") { call ->
            // The camera's native libraries for one ABI, packed as the app unpacks them; the libraries hold their ABI name.
            val abi = call.groups[0].takeIf { it == "arm64-v8a" || it == "armeabi-v7a" } ?: throw HttpError(404, "no such ABI")
            val zip = java.io.ByteArrayOutputStream()
            java.util.zip.ZipOutputStream(zip).use { out ->
                listOf("opencv_java4", "filament-jni", "gltfio-jni", "filament-utils-jni").forEach {
                    out.putNextEntry(java.util.zip.ZipEntry("lib$it.so"))
                    out.write(abi.toByteArray())
                    out.closeEntry()
                }
            }
            zip.toByteArray()
        }
        route("GET", "apk/LATEST_VERSION_WITH_CODE(_REALITY)?") { call ->
            // The newest release of the app, or with _REALITY of Xoo Reality, as "<name> <code>".
            val (name, code) = (if (call.groups[0].isEmpty()) appReleases else realityReleases).last()
            "$name $code".toByteArray()
        }
        route("GET", "apk/([^/]+)\\.(apk|zip)") { call ->
            // A release of the app as its APK, or of Xoo Reality as a zip holding its APK. An APK here is a placeholder:
            // an archive whose one entry names the package and version.
            val (name, type) = call.groups
            val releases = if (type == "apk") appReleases else realityReleases
            if (releases.none { it.first == name }) throw HttpError(404, "no such release")
            fun zip(entry: String, content: ByteArray) = java.io.ByteArrayOutputStream().also { bytes ->
                java.util.zip.ZipOutputStream(bytes).use { it.putNextEntry(java.util.zip.ZipEntry(entry)); it.write(content) }
            }.toByteArray()
            val apk = zip("version.txt", "${if (type == "apk") "ai.rendaro.apps.xootopia" else "ai.rendaro.xoo.reality"} $name".toByteArray())
            if (type == "apk") apk else zip("xoo-reality-$name.apk", apk)
        }
        route("GET", "contentful/assets/([^/]+)") { call ->
            val asset = assets[call.groups[0]] ?: throw HttpError(404, "no such asset")
            mapOf("shortName" to asset.shortName, "name" to asset.name, "icon" to image("${asset.shortName}.png"),
                "model" to image("${asset.shortName}.glb"), "arOption" to mapOf("placeInGround" to (asset.type == "model"), "placeOnWall" to (asset.type == "art"), "showShadow" to true),
                "animations" to asset.animations.map { mapOf("name" to it, "icon" to image("${asset.shortName}_$it.png")) })
        }
        route("GET", "contentful/designers/([^/]+)") { call ->
            val designer = designers[call.groups[0]] ?: throw HttpError(404, "no such designer")
            val published = Instant.parse("2024-01-01T00:00:00Z").plusSeconds(designer.id * 86400).toString()
            mapOf("createdAt" to published, "description" to designer.description, "icon" to image("${designer.shortName}.png"), "id" to designer.id,
                "name" to designer.name, "publishedAt" to published, "shortName" to designer.shortName, "updatedAt" to published)
        }
    }

    private fun workJson(work: Work) = mapOf("objectId" to work.id, "contentUrl" to "${openApiUrl}files/${work.fileId}",
        "contentType" to "image", "width" to work.width, "height" to work.height)

    // Seed data: designers, their stickers, one user (phone +8613800000001) who owns some of them, NFC-tagged stickers
    // that nobody owns yet, orders of the web store, profile photos, web versions (lowest app version, web version) and a
    // DouYin account.
    private fun seed() {
        listOf(Designer(1, "momo", "Momo", "Soft toys"), Designer(2, "kiko", "Kiko", "Pixel art")).forEach { designers[it.shortName] = it }
        listOf(Asset("cat", "Cat", "model", "pets", "momo"), Asset("dog", "Dog", "model", "pets", "momo", listOf("sit", "jump")),
            Asset("star", "Star", "art", "sky", "kiko"), Asset("moon", "Moon", "model", "sky", "kiko")).forEach { assets[it.shortName] = it }
        (1..3).forEach { profilePhotos += "${openApiUrl}files/avatar$it.png" }
        val owner = newUser("+8613800000001")
        val player = playerOf(owner).also { it.nickname = "Mia" }
        listOf("cat", "star", "moon").forEach { entitlements += Entitlement(newId(), it, player.id, null, Instant.parse("2024-03-01T10:00:00Z")) }
        entitlements += Entitlement(newId(), "dog", null, "04a1b2c3d4e5f6", Instant.parse("2024-03-02T10:00:00Z"))
        listOf(Order("order-1001", 990), Order("order-1002", 1990)).forEach { orders[it.id] = it }
        webVersions += "0.1.0" to "1.20.3"
        webVersions += "0.60.0" to "1.27.10"
        webVersions += "0.70.0" to "1.31.0"
        douYinAccounts["douyin-user-1"] = mapOf("nickname" to "Leo", "avatar" to "${openApiUrl}files/avatar2.png", "mobilePhoneNumber" to "+8613800000002")
    }

    companion object {
        private fun params(raw: String?): Map<String, String> = raw.orEmpty().split("&").filter { it.contains("=") }.associate {
            URLDecoder.decode(it.substringBefore("="), "UTF-8") to URLDecoder.decode(it.substringAfter("="), "UTF-8")
        }

        fun start(): StubBackend {
            val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
            return StubBackend(server).apply {
                routes()
                seed()
                server.createContext("/") { handle(it) }
                server.start()
            }
        }
    }
}
