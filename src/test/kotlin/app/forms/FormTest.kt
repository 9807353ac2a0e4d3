/*
 * Drives sendFormCoroutine against a FormViewModel built by appViewModel, and reads the outcome
 * back per form key from the view model's sent, failed and results maps and from the StandIn
 * rule's server, which records uploads and form responses. The first test sends once with a file
 * and once without. The server refuses the third send with the maximum-responses error code, and
 * the snackbar action clears the failure. The second test shows that a file that cannot be read
 * stops the send before any response is stored.
 */
package app.forms

import android.net.Uri
import androidx.test.core.app.ApplicationProvider
import app.inputs.FormInput
import app.models.FormField
import app.models.FormFile
import app.repositories.StandIn
import app.repositories.appViewModel
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File

/** A CMS form's answers and files, sent through FormViewModel as the Hilt factory builds it. */
@RunWith(RobolectricTestRunner::class)
class FormTest {
    @get:Rule
    val standIn = StandIn()

    private val fields = listOf(FormField("name", "text", true), FormField("email", "email", true), FormField("cv", "file", false))
    private val answers = arrayListOf(FormInput("name", "Ana"), FormInput("email", "ana@example.com"))

    /**
     * Each send reuses the same form module id, answers, fields and key "contact", so successive
     * calls count against the same form on the server.
     */
    private fun send(vm: FormViewModel, files: List<FormFile> = emptyList()) = runBlocking {
        sendFormCoroutine(files, vm, "mod-form", answers, fields, "contact", ApplicationProvider.getApplicationContext())
    }

    @Test
    fun answersAndFilesAreSentUntilTheFormsMaximum() {
        val vm = appViewModel<FormViewModel>()
        val cv = File.createTempFile("cv-ana", ".txt").apply { writeText("Ana's CV") }
        val file = FormFile("cv", "cv.txt", Uri.fromFile(cv))
        send(vm, listOf(file))
        assertEquals(true, vm.sent["contact"])
        assertTrue(file.uploadUrl!!.startsWith(standIn.server.baseUrl + "uploads/"))
        assertTrue(file.uploadId in standIn.server.uploads)

        send(vm)
        assertEquals(true, vm.sent["contact"])
        send(vm)
        assertEquals(true, vm.failed["contact"])
        assertEquals("form_max_responses_reached_exception", vm.results["contact"]!!.errorCode)
        vm.onSnackbarAction("contact")
        assertEquals(false, vm.failed["contact"])
    }

    @Test
    fun aFailedUploadStopsTheSend() {
        val vm = appViewModel<FormViewModel>()
        send(vm, listOf(FormFile("cv", "cv.txt", Uri.fromFile(File("/nowhere/cv.txt")))))
        assertEquals(true, vm.failed["contact"])
        assertEquals("7777", vm.results["contact"]!!.errorCode)
        assertTrue(standIn.server.formResponses["mod-form"].isNullOrEmpty())
    }
}
