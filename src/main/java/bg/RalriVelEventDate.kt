package bg

/** A pass event's dates: its instant with an offset, its local date-time and its date alone; "" when unknown. */
data class RalriVelEventDate(val dateTime: String, val localDateTime: String, val date: String)
