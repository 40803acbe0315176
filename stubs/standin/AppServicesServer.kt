// Stand-in for the OTP App Services server (the REST service OtpAppServicesApi calls), which can't
// be had here: a small working replacement over HTTP on localhost, in memory. It serves the paths
// and JSON that the app calls, under /AppServices/api, and computes every answer from the requests.
// HOTP/TOTP follow RFC 4226 / RFC 6238 with HmacSHA1, 30 s steps, as the app does.
// Start: AppServicesServer.main([port [user ...]]), port default 8089, each user given as
// idCode,mobilePhone[,pecEmail[,username[,password]]]; the base URL is then
// http://127.0.0.1:<port>/AppServices/api
package standin

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.security.SecureRandom
import java.util.Base64
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.int
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put

class AppServicesServer(port: Int = 0) {

    class User(val id: Int, val idCode: String, val mobilePhone: String, val pecEmail: String,
               val username: String, var password: String)

    class Token(val id: Int, val user: User, val kind: String, val algorithm: String, val secret: ByteArray) {
        var counter = 0L
        var finalized = false
        var keyDigest: String? = null
        var fcmToken: String? = null
        var configuration: JsonObject = DEFAULT_CONFIGURATION
    }

    /** A code the server sent, by SMS or PEC mail: its recipient and text. */
    data class Message(val to: String, val text: String)

    private class Failure(val errorCode: Int, message: String, val service: String = "OTP") : Exception(message)

    private val users = mutableListOf<User>()
    private val tokens = mutableMapOf<Int, Token>()
    private val activationCodes = mutableMapOf<Int, String>()
    private val random = SecureRandom()
    private var nextTokenId = 1
    val outbox = mutableListOf<Message>()
    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)
    val port: Int get() = server.address.port
    val baseUrl: String get() = "http://127.0.0.1:$port$ROOT"

    init {
        server.createContext(ROOT) { exchange -> synchronized(this) { handle(exchange) } }
    }

    fun start(): AppServicesServer = apply { server.start() }

    fun stop() = server.stop(0)

    fun addUser(idCode: String, mobilePhone: String, pecEmail: String = "", username: String = "", password: String = ""): Int =
        synchronized(this) { User(users.size + 1, idCode, mobilePhone, pecEmail, username, password).also { users += it }.id }

    private fun handle(exchange: HttpExchange) {
        val path = exchange.requestURI.path.removePrefix(ROOT).trimEnd('/').split('/').drop(1)
        val query = (exchange.requestURI.rawQuery ?: "").split('&').filter { '=' in it }
            .associate { it.substringBefore('=') to URLDecoder.decode(it.substringAfter('='), "UTF-8") }
        val text = exchange.requestBody.readBytes().toString(Charsets.UTF_8)
        val (status, answer) = try {
            val body = if (text.isBlank()) JsonObject(emptyMap()) else Json.parseToJsonElement(text).jsonObject
            val result = route(exchange.requestMethod, path, query, body)
            if (result == null) 404 to null else 200 to result
        } catch (e: Failure) {
            500 to buildJsonObject {
                put("success", false); put("message", e.message); put("errorCode", e.errorCode)
                put("reason", buildJsonObject { put("code", e.errorCode); put("service", e.service) })
            }
        } catch (e: RuntimeException) {
            400 to null
        }
        val bytes = answer?.toString()?.toByteArray() ?: ByteArray(0)
        exchange.responseHeaders.add("Content-Type", "application/json")
        // One connection per request: a kept-alive connection that the JDK server takes back can miss the next request.
        exchange.responseHeaders.add("Connection", "close")
        exchange.sendResponseHeaders(status, if (bytes.isEmpty()) -1 else bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }

    private fun route(method: String, path: List<String>, query: Map<String, String>, body: JsonObject): JsonElement? {
        val post = method == "POST"
        return when {
            method == "GET" && path == listOf("getVersion") -> success(VERSION)
            post && path == listOf("user", "check", "identification") ->
                userApp(findUser { it.idCode == body.text("idCode") && it.mobilePhone == body.text("mobilePhone") })
            post && path == listOf("user", "check", "credentials") ->
                userApp(findUser { it.username.isNotEmpty() && it.username == body.text("username") && it.password == body.text("password") })
            post && path == listOf("rem", "check", "identification") -> {
                val user = findUser { it.idCode == body.text("idCode") && it.pecEmail == body.text("pecEmail") }
                sendCode(user, user.pecEmail)
            }
            post && path == listOf("rem", "check", "activationcode") -> {
                val user = findUser { it.idCode == body.text("idCode") && it.pecEmail == body.text("pecEmail") }
                useCode(user, body.text("activationCode"))
                val token = newToken(user, "OtpGenerator", "TOTP").apply { finalized = true }
                buildJsonObject {
                    put("idCode", b64(user.idCode.toByteArray())); put("idOtp", b64(token.id.toString().toByteArray()))
                    put("seed", b64(token.secret))
                }
            }
            post && path == listOf("user") -> userApp(userById(body.text("idUser").toInt()))
            method == "GET" && path.size == 2 && path[0] == "user" -> userApp(userById(path[1].toInt()))
            post && path.size == 3 && path[0] == "user" && path[2] == "send-activation-code" -> {
                val user = userById(path[1].toInt())
                sendCode(user, user.mobilePhone)
            }
            post && path.size == 3 && path[0] == "user" && path[2] == "changepassword" -> {
                val user = userById(path[1].toInt())
                if (user.password != body.text("currentPassword")) throw Failure(ERROR_CREDENTIALS, "wrong password", "SPIDUSER")
                user.password = body.text("newPassword")
                success("password changed")
            }
            post && path.size == 4 && path[0] == "user" && path[2] == "token" && path[3] == "enroll" -> {
                val user = userById(path[1].toInt())
                if (activationCodes[user.id] != body.text("activationCode")) throw Failure(ERROR_CODE, "wrong activation code")
                tokens.values.removeAll { it.user == user && !it.finalized }
                newToken(user, "OtpGenerator", "TOTP")
                newToken(user, "OtpPush", "HOTP")
                buildJsonObject {
                    put("configuration", DEFAULT_CONFIGURATION)
                    put("crypted_deviceOtpXml", b64(deviceOtpXml(user) { !it.finalized }))
                }
            }
            post && path.size == 4 && path[0] == "user" && path[2] == "token" && path[3] == "finalize" -> {
                val user = userById(path[1].toInt())
                val pending = tokens.values.filter { it.user == user && !it.finalized }
                val generator = pending.firstOrNull { it.kind == "OtpGenerator" } ?: throw Failure(ERROR_NOT_FOUND, "no token to finalize")
                useCode(user, body.text("activationCode"), consume = false)
                checkOtp(generator, body["otpCode"]!!.jsonPrimitive.content)
                activationCodes.remove(user.id)
                pending.forEach { it.finalized = true; it.keyDigest = query["SymmetricKeyDigest"] }
                success("token enrolled")
            }
            path.size >= 2 && path[0] in setOf("token", "rem", "otp") -> tokenRoute(method, path, query, body)
            post && path == listOf("fcm-token", "update-by-iduser") -> {
                val fcmToken = body.text("fcmToken")
                for (entry in body["idOtpWithIdUserList"]!!.jsonArray) {
                    val idUser = entry.jsonObject["idUser"]!!.jsonPrimitive.int
                    for (idOtp in entry.jsonObject["idOtpList"]!!.jsonArray) {
                        val token = tokenById(idOtp.jsonPrimitive.int)
                        if (token.user.id != idUser) throw Failure(ERROR_NOT_FOUND, "token ${token.id} is not the user's")
                        token.fcmToken = fcmToken
                    }
                }
                success("fcm token updated")
            }
            else -> null
        }
    }

    private fun tokenRoute(method: String, path: List<String>, query: Map<String, String>, body: JsonObject): JsonElement? {
        val rem = path[0] == "rem"
        val token = tokenById((if (rem) path.getOrNull(2) else path[1])?.toInt() ?: return null)
        if (!rem && path[0] == "token" && token.keyDigest != query["SymmetricKeyDigest"]) {
            throw Failure(ERROR_DIGEST, "wrong symmetric key digest")
        }
        return when {
            method == "DELETE" && (path.size == 2 || rem && path.size == 3 && path[1] == "token") -> {
                tokens.remove(token.id)
                success("token deleted")
            }
            path.size == 3 && path[0] == "token" && path[2] == "configuration" -> {
                if (method == "POST") {
                    token.configuration = body
                    success("configuration set")
                } else token.configuration
            }
            method == "POST" && path.size == 5 && path[2] == "session" && path[4] == "unlock" -> {
                checkOtp(token, body.text("otpCode"))
                success(path[3])
            }
            method == "POST" && path.size == 3 && path[0] == "otp" && path[2] == "validate" -> {
                checkOtp(token, body.text("otpCode"))
                success("otp valid")
            }
            else -> null
        }
    }

    private fun findUser(match: (User) -> Boolean): User =
        users.firstOrNull(match) ?: throw Failure(ERROR_NOT_FOUND, "user not found", "SPIDUSER")

    private fun userById(id: Int): User = findUser { it.id == id }

    private fun tokenById(id: Int): Token = tokens[id] ?: throw Failure(ERROR_NOT_FOUND, "token not found")

    private fun sendCode(user: User, to: String): JsonElement {
        val code = (0 until 8).joinToString("") { random.nextInt(10).toString() }
        activationCodes[user.id] = code
        outbox += Message(to, code)
        return success("activation code sent")
    }

    private fun useCode(user: User, code: String, consume: Boolean = true) {
        if (activationCodes[user.id] != code) throw Failure(ERROR_CODE, "wrong activation code")
        if (consume) activationCodes.remove(user.id)
    }

    private fun newToken(user: User, kind: String, algorithm: String): Token =
        Token(nextTokenId++, user, kind, algorithm, ByteArray(20).also { random.nextBytes(it) }).also { tokens[it.id] = it }

    private fun userApp(user: User): JsonElement {
        val activated = tokens.values.any { it.user == user && it.finalized }
        return buildJsonObject {
            put("validUser", true); put("activated", activated); put("idUser", user.id)
            put("crypted_deviceOtpXml", if (activated) b64(deviceOtpXml(user) { it.finalized }) else null)
        }
    }

    // The user's tokens as the device OTP XML the app parses; secrets in hex.
    private fun deviceOtpXml(user: User, which: (Token) -> Boolean): ByteArray =
        tokens.values.filter { it.user == user && which(it) }.joinToString("", "<deviceOtps>", "</deviceOtps>") {
            "<otp kind=\"${it.kind}\" idToken=\"${it.id}\" serial=\"${it.id}\" algorithm=\"${it.algorithm}\" " +
                "digits=\"$DIGITS\" movingFactor=\"${it.counter}\" secret=\"${it.secret.toHex()}\"/>"
        }.toByteArray()

    // HOTP accepts the next WINDOW counters and moves past the one used; TOTP accepts one step either side.
    private fun checkOtp(token: Token, code: String) {
        if (token.algorithm == "HOTP") {
            val used = (token.counter until token.counter + WINDOW).firstOrNull { otp(token.secret, it) == code }
                ?: throw Failure(ERROR_OTP, "wrong otp")
            token.counter = used + 1
        } else {
            val step = System.currentTimeMillis() / 1000 / 30
            if ((step - 1..step + 1).none { otp(token.secret, it) == code }) throw Failure(ERROR_OTP, "wrong otp")
        }
    }

    companion object {
        const val ROOT = "/AppServices/api"
        const val VERSION = "stand-in 1.0"
        const val DIGITS = 6
        const val WINDOW = 10
        const val ERROR_NOT_FOUND = 1
        const val ERROR_CODE = 2
        const val ERROR_OTP = 3
        const val ERROR_DIGEST = 4
        const val ERROR_CREDENTIALS = 5
        private val DEFAULT_CONFIGURATION = buildJsonObject {
            put("activateGenerator", true); put("activatePush", true); put("protectionType", "NONE")
        }

        /** RFC 4226 HOTP with HmacSHA1 and dynamic truncation; TOTP passes the 30 s step as the counter. */
        fun otp(secret: ByteArray, counter: Long, digits: Int = DIGITS): String {
            val mac = Mac.getInstance("HmacSHA1").apply { init(SecretKeySpec(secret, "RAW")) }
            val hash = mac.doFinal(ByteArray(8) { (counter ushr (56 - 8 * it)).toByte() })
            val offset = hash.last().toInt() and 0xf
            val binary = ((hash[offset].toInt() and 0x7f) shl 24) or ((hash[offset + 1].toInt() and 0xff) shl 16) or
                ((hash[offset + 2].toInt() and 0xff) shl 8) or (hash[offset + 3].toInt() and 0xff)
            return (binary % Math.pow(10.0, digits.toDouble()).toInt()).toString().padStart(digits, '0')
        }

        private fun success(message: String): JsonElement = buildJsonObject {
            put("success", true); put("message", message); put("errorCode", 0)
        }

        private fun b64(bytes: ByteArray) = Base64.getEncoder().encodeToString(bytes)

        private fun ByteArray.toHex() = joinToString("") { "%02x".format(it) }

        // A Base64 field read as the UTF-8 text it carries.
        private fun JsonObject.text(key: String): String =
            Base64.getDecoder().decode(this[key]!!.jsonPrimitive.content).toString(Charsets.UTF_8)

        @JvmStatic
        fun main(args: Array<String>) {
            val server = AppServicesServer(args.firstOrNull()?.toInt() ?: 8089).start()
            for (user in args.drop(1)) {
                val fields = user.split(',') + List(5) { "" }
                server.addUser(fields[0], fields[1], fields[2], fields[3], fields[4])
            }
            println("OTP App Services stand-in at ${server.baseUrl}")
        }
    }
}
