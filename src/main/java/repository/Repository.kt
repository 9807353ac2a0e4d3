/*
 * Declares sixteen classes with no members. Each has only its implicit no-argument constructor, so
 * instances differ only by identity.
 */
package repository

// Types app.injection.AppComponent provides to the view models.

class DetailRepository
class FilterRepository
class LinkRepository
class ListingRepository
class LocaleRepository
class MediaRepository
class MessageRepository
class OrderRepository
class PlayerRepository
class PreferenceRepository
class RegionRepository
class ScheduleRepository
class SearchRepository
class StatusRepository
class TeamRepository
class UserRepository
