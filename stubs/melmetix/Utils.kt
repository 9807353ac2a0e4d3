// Stand-in for the closed engagement SDK (com.melmetix): its exception and its log.
package com.melmetix.utils

import timber.log.Timber

class MelmeTixException(message: String) : Exception(message)

enum class LogLevel { Debug }

/** Logs the message under the tag's class name. */
fun log(tag: Class<*>, level: LogLevel, message: () -> Any?) {
    if (level == LogLevel.Debug) Timber.tag(tag.simpleName).d("%s", message())
}
