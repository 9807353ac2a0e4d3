package app.player

/** The player's state for the current item: InitialState, ReadyToPrepareUIState or ReadyToPlayState. */
sealed class PlayerState

/** Commands the player screen carries out. */
enum class PlayerCommand { NEXT }
