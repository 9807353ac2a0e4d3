// Stand-in for the closed Blaze SDK: the fragment that shows a page in the player.
package pages

import androidx.fragment.app.Fragment

open class PageFragment : Fragment()
