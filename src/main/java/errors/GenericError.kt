package errors

import androidx.fragment.app.Fragment
import app.dialog.BaseFragment
import app.ui.messages.GenericErrorBasic
import app.ui.messages.MessageHostExtensionsKt
import app.ui.messages.basicMessage
import io.dorvodex.core.ui.base.effects.BaseEffect

/** The generic error message, as the base fragment shows it for DisplayGenericError. */
fun showGenericError(fragment: Fragment) = MessageHostExtensionsKt.showDisplayMessage(fragment as BaseFragment<*, *, *, *>,
    BaseEffect.DisplayMessage(basicMessage(GenericErrorBasic.INSTANCE as dialogcontent.TitleHolder.() -> Any?)))
