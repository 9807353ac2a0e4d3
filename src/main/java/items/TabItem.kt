package items

/** A tab header: its title, a second line of text and an icon name. */
data class TabItem(val title: String, val text: String, val icon: String)
