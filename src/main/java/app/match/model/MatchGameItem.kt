/*
 * Gives the generic GameItem a match-specific type, passing all eight constructor values to the
 * base class unchanged.
 */
package app.match.model

import df.GameItem
import ya.Image
import ya.Status

class MatchGameItem(
    id: String,
    image: Image,
    name: String,
    status: Status,
    subtitle: String,
    isLive: Boolean,
    index: Int,
    label: String
) : GameItem(id, image, name, status, subtitle, isLive, index, label)
