/*
 * Checks that withReason builds a BlazeInternalError with the given domain and reason, an empty
 * message and no cause.
 */
package remote.result

import org.junit.Assert.assertEquals
import org.junit.Test

class RemoteResultTest {
    @Test
    fun withReasonGivesAPlayerErrorWithoutMessageOrCause() {
        assertEquals(
            BlazeInternalError(ErrorDomain.PLAYER, ErrorReason.EXPIRED_ASSET, "", null),
            ErrorDomain.PLAYER withReason ErrorReason.EXPIRED_ASSET,
        )
    }
}
