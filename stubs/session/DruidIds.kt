// Stand-in for the DRUID identity SDK's visitor ids (a closed sign-in SDK): one visitor FUID and one
// peer id per run of the app, made on first use.
package session

import java.util.UUID

object DruidIds {
    private val visitor by lazy { UUID.randomUUID().toString() }
    private val peerId by lazy { UUID.randomUUID().toString() }

    fun visitorFuid(): String = visitor

    fun peer(): String = peerId
}
