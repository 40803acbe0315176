package app

import io.ktor.http.HttpMethod

/** Key of OtpApiConfig.dispatch, which AppModules passes as the hub's salts. */
fun HttpMethod.Companion.setContentView(): Int = 0
