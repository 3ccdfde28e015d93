/*
 * Builds a MultiFlavorDetectorCreator from a component container, reads a flag value as an Int,
 * and turns key material into a KeyPrimitive. The companion object holds shared helpers and
 * mutable state. debugLogging gates logDebug for the whole process, while cachedFlag and navConfig
 * are public vars that nothing shown here reads. findNavController resolves navigation by walking
 * up the fragment tree before falling back to views. The remaining helpers check the thread, run
 * file work on the IO dispatcher, tag views with view-tree owners and convert file URIs.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.encoders

import android.content.Context
import android.net.Uri
import android.os.Looper
import android.util.Log
import android.view.View
import androidx.activity.OnBackPressedDispatcherOwner
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.navigation.fragment.NavHostFragment
import app.selrovex.android.R
import checks.Conditions
import com.google.android.gms.internal.firebase_auth_api.fc_2
import com.google.android.gms.internal.firebase_auth_api.hd_2
import com.google.android.gms.internal.measurement.jb_2
import com.google.mlkit.vision.common.internal.MultiFlavorDetectorCreator
import components.ComponentContainer
import components.ComponentFactory
import components.ComponentKey
import flags.FlagReader
import keys.KeyMaterial
import kotlinx.coroutines.CompletedExceptionally
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import primitives.KeyPrimitive
import source.Holder
import wrapper.HolderWrapper
import java.io.File
import java.security.GeneralSecurityException

class NavigationHelper : fc_2, ComponentFactory, FlagReader {

    override fun create(container: ComponentContainer): Any {
        // Every registration under the Registration key is collected into one set, and the creator
        // receives that whole set rather than a single entry.
        val set = container.setOf(ComponentKey.of(MultiFlavorDetectorCreator.Registration::class.java))
        return MultiFlavorDetectorCreator(set)
    }

    companion object {
        val instanceC: NavigationHelper = NavigationHelper()
        val instanceD: NavigationHelper = NavigationHelper()
        val instanceE: NavigationHelper = NavigationHelper()
        var cachedFlag: Boolean? = null
        var debugLogging: Boolean = false

        var navConfig: NavConfig? = null

        /**
         * The search stops at the first hit, in this order: the fragment or an ancestor that is
         * itself a NavHostFragment, then each level's primary navigation fragment, then the
         * fragment's view, then a dialog's window. For example, a child fragment hosted directly
         * in a NavHostFragment is not a host itself. On the first pass, though, its parent
         * manager's primary navigation fragment is the host, so that host's controller is
         * returned.
         */
        fun findNavController(fragment: androidx.fragment.app.Fragment): NavController {
            var current: Fragment? = fragment
            while (current != null) {
                if (current is NavHostFragment) {
                    // If the host has no controller, the nullable cast falls to the elvis and
                    // throws NullPointerException instead of returning null.
                    return current.navController as NavController?
                        ?: throw NullPointerException("null cannot be cast to non-null type androidx.navigation.NavController")
                }
                val parent = current.parentFragmentManager.primaryNavigationFragment
                if (parent is NavHostFragment) {
                    return parent.navController as NavController?
                        ?: throw NullPointerException("null cannot be cast to non-null type androidx.navigation.NavController")
                }
                current = current.parentFragment
            }

            // This view lookup is reached only after no ancestor or primary navigation fragment
            // was a NavHostFragment.
            val rootView = fragment.view
            if (rootView != null) {
                return Navigation.findNavController(rootView)
            }

            // A dialog fragment without a view may still be reached through its window
            (fragment as? DialogFragment)?.let { dialogFrag ->
                val dlg = dialogFrag.dialog
                if (dlg != null) {
                    val win = dlg.window
                    if (win != null) {
                        val decor = win.decorView
                        if (decor != null) return Navigation.findNavController(decor)
                    }
                }
            }

            throw IllegalStateException("Fragment $fragment does not have a NavController set")
        }



        // ---------- DEBUG LOG ----------
        fun logDebug(message: String) {
            // When debugLogging is false, messages are dropped silently. When it is true, they go
            // out at error level.
            if (debugLogging) Log.e("SimpleCropView", message)
        }

        // Turns a coroutine state into a Result, failing when the state completed exceptionally
        @Suppress("UNCHECKED_CAST")
        fun <T> unwrapResult(o: Any?): Result<T> = when (o) {
            is CompletedExceptionally -> Result.failure(o.cause)
            else -> Result.success(o as T)
        }
        /**
         * This is true only when the calling thread is the main looper's thread.
         */
        fun isMainThread(): Boolean = Looper.getMainLooper().thread == Thread.currentThread()
        fun checkMainThread() {
            Conditions.checkState("Not in application's main thread", isMainThread())
        }


        fun wrapHolder(holder: Holder): HolderWrapper {
            return HolderWrapper(holder)
        }

        /**
         * The block runs on the IO dispatcher while the caller suspends. Any exception from the
         * block propagates to the caller, and on success the same File object is returned.
         */
        suspend fun prepareFileAsync(context: Context, file: File, block: (File) -> Unit): File =
            withContext(Dispatchers.IO) {
                block(file)
                file
            }

        fun setBackPressedOwner(view: View, onBackPressedDispatcherOwner: OnBackPressedDispatcherOwner) {
            // Storing the owner under the view-tree tag id lets it be looked up later from this
            // view.
            view.setTag(R.id.view_tree_on_back_pressed_dispatcher_owner, onBackPressedDispatcherOwner)
        }

        fun setLifecycleOwner(view: View, lifecycleOwner: LifecycleOwner?) {
            // Passing null stores a null tag, which removes any owner set earlier.
            view.setTag(R.id.view_tree_lifecycle_owner, lifecycleOwner)
        }

        fun uriToFile(uri: Uri): File {
            if (uri.scheme != "file") {
                throw IllegalArgumentException("Uri lacks 'file' scheme: $uri")
            }

            val path = uri.path ?: throw IllegalArgumentException("Uri path is null: $uri")

            return File(path)
        }

    }

    /**
     * Reads the flag value and narrows it to an int.
     */
    override fun read(): Int {
        return jb_2.b.zza().zzb().toInt()
    }

    /**
     * Wraps the given key into its primitive.
     *
     * @param key the key, expected to be an hd_2
     * @return the primitive
     */
    @Throws(GeneralSecurityException::class)
    override fun a(key: KeyMaterial): Any {
        // Any KeyMaterial that is not an hd_2 fails this cast with ClassCastException, not
        // GeneralSecurityException.
        return KeyPrimitive(key as hd_2)
    }
}
