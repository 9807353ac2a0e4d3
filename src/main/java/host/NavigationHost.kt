package host

import android.content.Intent

/** The activity that hosts the player; an Activity implements it with its own startActivity. */
interface NavigationHost {
    fun startActivity(intent: Intent)
}
