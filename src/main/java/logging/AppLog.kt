/*
 * Gives callers several names for the same Timber calls. AppLog, its tree and logger fields and
 * the nested Logger object all inherit AppLogBase, so each method behaves the same whichever name
 * is used.
 */
package logging

import timber.log.Timber

/**
 * The app's logger, a thin wrapper over Timber (whatever trees DorvodexApp plants get the entries).
 * `tag` sets the tag of the next entry only, as Timber.tag does. Messages come first, then the
 * throwable; only ERROR entries with a throwable reach Crashlytics (app.logging.CrashlyticsTree).
 */
object AppLog : AppLogBase() {
    @JvmField val tree = AppLogTree()
    /**
     * The same instance as tree, not a second one.
     */
    @JvmField val logger = tree
    @JvmField val LOGGER = Logger

    class AppLogTree : AppLogBase()

    /** Also the `logging.Logger` of the image-processing timings (`Logger.INSTANCE.log`). */
    object Logger : AppLogBase()
}

/** The calls shared by AppLog, AppLog.tree and AppLog.LOGGER. */
open class AppLogBase {
    /**
     * Timber keeps this tag per thread, so the log call it is meant for must follow on the same
     * thread.
     */
    fun tag(tag: String) { Timber.tag(tag) }
    fun d(message: String?) = Timber.d(message)
    fun d(t: Throwable?) = Timber.d(t)
    fun debug(t: Throwable?) = Timber.d(t)
    fun log(message: String?) = Timber.d(message)
    fun print(message: String?) = Timber.d(message)
    fun info(message: String?) = Timber.i(message)
    fun e(t: Throwable?) = Timber.e(t)
    /**
     * Timber takes the throwable first, so the arguments are swapped here; error(message, t) does
     * the same.
     */
    fun e(message: String?, t: Throwable?) = Timber.e(t, message)
    fun error(message: String?) = Timber.e(message)
    fun error(message: String?, t: Throwable?) = Timber.e(t, message)
    fun logError(t: Throwable?) = Timber.e(t)
    fun report(t: Throwable?) = Timber.e(t)
}
