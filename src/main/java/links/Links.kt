package links

import android.content.Intent
import android.net.Uri
import host.NavigationHost
import timber.log.Timber

/** Opens [link] in the app that handles it; [source] names the element clicked, for the log. */
fun NavigationHost.openLink(link: String, source: String) {
    Timber.d("%s opens %s", source, link)
    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link)))
}

/** A link to a screen: its route and the id of what it shows. */
data class ItemLink(val route: String, val id: String)
