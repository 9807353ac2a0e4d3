package config

/** How many rows the stats screen's standings preview shows: five (A), three (B) or six (C). */
enum class StatsVariant { A, B, C }
