package mi

import androidx.lifecycle.ViewModel
import profile.ProfileCareer
import profile.ProfileMedia

// View models keyed by class name in app.injection.ActivityComponent; ViewModelFactories builds them.

class e(profileCareer: ProfileCareer, profileMedia: ProfileMedia) : ViewModel()
