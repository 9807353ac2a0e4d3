/*
 * Immutable player profile that brings together identity, biography, physical details, social
 * links, squads and stats. Only the five link fields are nullable; every other field is required.
 */
package app.player.model

import ya.Image
import tf.Squad
import stats.PlayerStat

/**
 * Internal visibility limits construction and use to this module, and being a data class gives it
 * value equality and copy.
 */
internal data class DetailPlayer(
    val gender: Gender,
    val nationality: Nationality,
    val squads: List<Squad>,
    val id: String,
    val name: String,
    val nickname: String,
    val description: String,
    val slug: String,
    val career: String,
    val debut: String,
    val birthDate: String,
    val birthPlace: String,
    val image: Image,
    val weight: String,
    val height: String,
    val preferredFoot: PreferredFoot,
    val facebookUrl: String?,
    val instagramUrl: String?,
    val twitterUrl: String?,
    val websiteUrl: String?,
    val storeUrl: String?,
    val international: Boolean,
    val community: Boolean,
    val stats: List<PlayerStat>
)
