package scan

/** Where a scan is started from; the documents list starts the default scanner flow. */
enum class Source { DEFAULT }
