/*
 * Sends a CMS form's answers and uploads its attached files under the session's token. Each call
 * catches every throwable and returns it as a Result.Failure mapped by ErrorMapper instead of
 * throwing.
 */
package app.repositories

import android.content.Context
import app.base.BaseRepository
import app.config.RepositoryConfig
import app.models.FormData
import app.models.FormFile
import app.models.FormResult
import com.laliga.maker.repositories.remote.api.MsMiscellaneousApi
import com.laliga.maker.repositories.remote.dto.forms.FormUploadDto
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import result.Result

/** Sends the answers of a CMS form. */
class FormRepository(config: RepositoryConfig, private val api: MsMiscellaneousApi) : BaseRepository(config) {
    suspend fun send(moduleId: String, formData: FormData): Result<RalriVelError, FormResult> = try {
        val dto = api.sendForm(getAccessToken(), moduleId, formData.answers).requireBody()
        // Null fields of the answer become empty strings, so a FormResult never holds null.
        Result.Success(FormResult(dto.id.orEmpty(), dto.errorCode.orEmpty(), dto.message.orEmpty(), dto.errors.orEmpty()))
    } catch (t: Throwable) {
        Result.Failure(ErrorMapper.map(t))
    }
}

/** Uploads the files attached to a CMS form, read through the app's content resolver. */
class FormFileUploader(config: RepositoryConfig, private val api: MsMiscellaneousApi) : BaseRepository(config) {
    suspend fun upload(context: Context, file: FormFile): Result<RalriVelError, FormUploadDto> = try {
        // A uri the resolver cannot open gives null, and the !! then throws; that
        // NullPointerException is not an IOException, so the catch maps it to Other. The whole
        // file is read into memory and the stream is closed afterwards.
        val bytes = context.contentResolver.openInputStream(file.uri)!!.use { it.readBytes() }
        // When the resolver knows no type, the part is sent as application/octet-stream.
        val type = MediaType.parse(context.contentResolver.getType(file.uri) ?: "application/octet-stream")
        val part = MultipartBody.Part.createFormData("file", file.name, RequestBody.create(type, bytes))
        Result.Success(api.uploadFormFile(getAccessToken(), part).requireBody())
    } catch (t: Throwable) {
        Result.Failure(ErrorMapper.map(t))
    }
}
