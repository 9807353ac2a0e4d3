// Stand-in for the closed Blaze SDK: the fragment that shows a moment in the player.
package moments

import androidx.fragment.app.Fragment

open class MomentFragment : Fragment()
