package jl

import android.content.Context
import android.widget.Toast
import app.R

object ToastUtils {
    /** Tells the user they are signed in; [longToast] (the login's NavState.isEnabled) asks for the long toast. */
    fun show(context: Context, longToast: Boolean) {
        Toast.makeText(context, R.string.signed_in, if (longToast) Toast.LENGTH_LONG else Toast.LENGTH_SHORT).show()
    }
}
