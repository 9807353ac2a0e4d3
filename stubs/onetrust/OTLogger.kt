// Stand-in for the closed OneTrust consent SDK: its internal logger, writing to the Android log.
package com.onetrust.otpublishers.headless.Internal.Log

import android.util.Log

object OTLogger {
    fun b(level: Int, tag: String?, msg: String) {
        Log.println(level, tag ?: "OneTrust", msg)
    }
}
