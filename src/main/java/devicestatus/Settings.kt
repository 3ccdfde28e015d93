package devicestatus

/** The device's notification setting: value is whether the system lets the app notify. */
data class Settings(val value: Boolean)
