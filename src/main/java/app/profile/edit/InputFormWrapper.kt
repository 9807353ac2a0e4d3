package app.profile.edit

import android.os.Parcelable
import androidx.annotation.StringRes
import kotlinx.parcelize.Parcelize

/**
 * Form input with error message included
 */
@Parcelize
data class InputFormWrapper(
    val value: String = "",
    @StringRes val errorId: Int? = null
) : Parcelable
