package za

/** The app's configuration as the screens read it: whether the optional features are on. */
class AppActions(val features: Features = Features())

class Features(val enabled: Boolean = false)
