// Stand-in for the closed Blaze SDK: the player's text case and call-to-action placement.
package com.blaze.blazesdk.core.theme.player

enum class PlayerTextCase { NONE, UPPERCASE, LOWERCASE }

enum class PlayerCtaPositioning { TOP, BOTTOM }
