package formatters

/** The list as one comma-separated value, the form list filters take. */
fun listFormatter(list: List<String>): String = list.joinToString(",")
