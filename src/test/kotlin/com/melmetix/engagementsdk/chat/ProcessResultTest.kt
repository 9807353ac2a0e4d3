/*
 * Checks how processResultWitCustomException maps a NetworkResult: a success body becomes a
 * PubnubChatMessage, an HTTP error becomes an exception carrying its message, and a network error
 * rethrows its own IOException. process blocks on the suspend call with runBlocking, and thrown
 * hands back whichever of the two exception types it raises.
 */
package com.melmetix.engagementsdk.chat

import com.melmetix.engagementsdk.chat.data.remote.PubnubChatMessage
import com.melmetix.network.NetworkResult
import com.melmetix.utils.MelmeTixException
import java.io.IOException
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test

class ProcessResultTest {
    private fun process(result: NetworkResult) = runBlocking { processResultWitCustomException(result) }

    private fun thrown(result: NetworkResult): Throwable = try {
        process(result)
        // Raised inside the try but matched by neither catch below, so a result that throws
        // nothing fails the test.
        throw AssertionError("nothing thrown")
    } catch (t: MelmeTixException) {
        t
    } catch (t: IOException) {
        t
    }

    @Test
    fun aSuccessIsParsedIntoAChatMessage() {
        assertEquals(PubnubChatMessage(id = "7", message = "Goal!"), process(NetworkResult.Success("""{"id":"7","message":"Goal!"}""")))
        // An empty success body is expected to give a message built from its defaults, not an
        // error.
        assertEquals(PubnubChatMessage(), process(NetworkResult.Success("")))
    }

    @Test
    fun errorsAreThrown() {
        assertEquals("Bad token", thrown(NetworkResult.Error.HttpError("Bad token")).message)
        assertEquals("Some Error has Occurred", thrown(NetworkResult.Error.HttpError(null)).message)
        val lost = IOException("offline")
        // assertSame, not assertEquals: the very IOException instance wrapped in the result must
        // come out.
        assertSame(lost, thrown(NetworkResult.Error.NetworkError(lost)))
    }
}
