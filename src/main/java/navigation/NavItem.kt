package navigation

import model.NavElement

/** An entry of the navigation bar or its menus: what it opens, and its sub-entries. */
data class NavItem(val text: String, val icon: String, val clickAction: NavElement?, val children: ArrayList<NavItem>?)
