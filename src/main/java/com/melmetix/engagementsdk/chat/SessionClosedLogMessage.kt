/*
 * Supplies the constant text "Session is closed" as a reusable no-argument function returning Any.
 */
package com.melmetix.engagementsdk.chat

internal object SessionClosedLogMessage : () -> Any {
    override fun invoke(): Any = "Session is closed"
}
