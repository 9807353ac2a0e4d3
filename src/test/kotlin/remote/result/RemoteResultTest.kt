package remote.result

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test

class RemoteResultTest {
    @Test
    fun withReasonGivesAPlayerErrorWithoutMessageOrCause() {
        assertEquals(
            BlazeInternalError(ErrorDomain.PLAYER, ErrorReason.EXPIRED_ASSET, "", null),
            ErrorDomain.PLAYER withReason ErrorReason.EXPIRED_ASSET,
        )
    }

    @Test
    fun failuresCompareByTheFieldsTheyCarry() {
        assertEquals(UserActivityDataFailure(), UserActivityDataFailure())
        assertEquals(0, UserActivityDataFailure().hashCode())
        val empty = EmptyResponseBodyError(204, "empty")
        assertEquals(EmptyResponseBodyError(204, "empty").hashCode(), empty.hashCode())
        assertNotEquals(EmptyResponseBodyError(200, "empty"), empty)
        assertEquals(UserManagementFailure("gone", null), UserManagementFailure("gone", null))
    }
}
