/*
 * Base fragment for screens backed by a BaseViewModel. It inflates a binding supplied by the
 * subclass and subscribes to the view model's effectEvents once the view exists. Each ViewEffect
 * is then turned into a navigation, message, browser, email, settings or dialog action. Subclasses
 * supply createBinding and viewModel, and binding is non-null only between onCreateView and
 * onDestroyView.
 */
package app.dialog;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewbinding.ViewBinding;

import app.selrovex.android.R;

import email.EmailIntents;

import androidx.navigation.fragment.NavHostFragment;

import app.fragment.IntentsKt;
import app.fragment.NavControllerKt;

import io.dorvodex.core.ui.base.effects.BaseEffect;
import io.dorvodex.core.ui.base.model.link.Link;

import kotlin.NotImplementedError;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import email.content.EmailContent;

import app.ui.messages.GenericErrorBasic;
import app.ui.messages.MessageHostExtensionsKt;
import app.ui.messages.UnableToCompleteBasicSecond;
import app.ui.messages.UnableToCompleteBasicThird;

import app.browser.AppSettingsKt;

import pk.FragmentUtilsKt;

public abstract class BaseFragment<VS extends ViewState, VI extends ViewIntent, VM extends BaseViewModel<VS, VI>, VB extends ViewBinding> extends Fragment {

    /**
     * Set in onCreateView and cleared in onDestroyView, so reading it outside the view's lifetime
     * gives null.
     */
    public VB binding;

    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // The binding is stored before its root is read; a null binding throws here instead of
        // returning a null view.
        this.binding = createBinding(layoutInflater, viewGroup, bundle);
        Intrinsics.checkNotNull(this.binding);
        View root = this.binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        return root;
    }

    /**
     * Effect types are tested with instanceof in a fixed order, the first match wins, and an
     * effect matching none of them does nothing.
     */
    public void observeViewEffect(ViewEffect viewEffect) {
        Object obj;
        Intrinsics.checkNotNullParameter(viewEffect, "effect");
        boolean z = viewEffect instanceof BaseEffect.DisplayScreen;
        Object obj2 = null;
        if (z) {
            BaseEffect.DisplayScreen displayScreen = (BaseEffect.DisplayScreen) viewEffect;
            // Navigates to the effect's destination id with its args and no extra navigation
            // options.
            NavHostFragment.findNavController(this).navigate(displayScreen.getResId(), displayScreen.getArgs(), null, null);
        } else if (viewEffect instanceof BaseEffect.DisplayMessage) {
            MessageHostExtensionsKt.showDisplayMessage(this, (BaseEffect.DisplayMessage) viewEffect);
        } else if (viewEffect instanceof BaseEffect.DisplayGenericError) {
            BaseEffect.DisplayGenericError displayGenericError = (BaseEffect.DisplayGenericError) viewEffect;
            // The throwable is only logged at debug level; the user sees the generic error
            // message, not its text.
            timber.log.Timber.d(displayGenericError.getThrowable());
            MessageHostExtensionsKt.showDisplayMessage(this, new BaseEffect.DisplayMessage(app.ui.messages.BasicMessagesKt.basicMessage(GenericErrorBasic.INSTANCE)));
        } else if (viewEffect instanceof BaseEffect.DisplayWebPage) {
            BaseEffect.DisplayWebPage displayWebPage = (BaseEffect.DisplayWebPage) viewEffect;
            // Opens the URL in a custom tab built for this fragment.
            FragmentUtilsKt.buildCustomTabsIntent(this).launchUrl(requireContext(), Uri.parse(displayWebPage.getUrl()));
        } else {
            Intent intent = null;
            if (viewEffect instanceof BaseEffect.SendEmail) {
                try {
                    BaseEffect.SendEmail sendEmail = (BaseEffect.SendEmail) viewEffect;
                    // The recipient is a string resource id, resolved here before the email
                    // content is built.
                    String string = getResources().getString(sendEmail.getRecipient());
                    Intrinsics.checkNotNullExpressionValue(string, "resources.getString(effect.recipient)");
                    EmailContent emailContent = new EmailContent(string);
                    // The intent built with true is tried first, and the one built with false is
                    // the fallback. Each candidate is checked with resolveActivity, so only an
                    // intent some activity can handle is started.
                    if (EmailIntents.createIntent(emailContent, true).resolveActivity(FragmentUtilsKt.getPackageManager2(this)) != null) {
                        intent = EmailIntents.createIntent(emailContent, true);
                    } else if (EmailIntents.createIntent(emailContent, false).resolveActivity(FragmentUtilsKt.getPackageManager2(this)) != null) {
                        intent = EmailIntents.createIntent(emailContent, false);
                    }
                    if (intent != null) {
                        startActivity(intent);
                        obj = Unit.INSTANCE;
                    } else {
                        obj = null;
                    }
                    // obj stays null when neither intent resolved, and then the unable-to-complete
                    // message is shown instead of starting anything.
                    if (obj == null) {
                        MessageHostExtensionsKt.showDisplayMessage(this, new BaseEffect.DisplayMessage(app.ui.messages.BasicMessagesKt.basicMessage(UnableToCompleteBasicSecond.INSTANCE)));
                    }
                } catch (ActivityNotFoundException e) {
                    // Reached if startActivity finds no handler despite the resolve check; the
                    // error is logged and a different message is shown.
                    timber.log.Timber.d(e);
                    MessageHostExtensionsKt.showDisplayMessage(this, new BaseEffect.DisplayMessage(app.ui.messages.BasicMessagesKt.basicMessage(UnableToCompleteBasicThird.INSTANCE)));
                } catch (Throwable th) {
                    // Any other failure, such as a missing string resource, is only logged and no
                    // message is shown.
                    timber.log.Timber.d(th);
                }
            } else if (viewEffect instanceof BaseEffect.OpenDetailsSettings) {
                // Skipped when the fragment is no longer attached to an activity.
                FragmentActivity activity = getActivity();
                if (activity != null) {
                    AppSettingsKt.openAppSettings(activity);
                }
            } else if (viewEffect instanceof BaseEffect.OpenLink) {
                Link link = ((BaseEffect.OpenLink) viewEffect).getLink();
                if (link instanceof Link.Deep) {
                    androidx.navigation.NavController findNavController = NavHostFragment.findNavController(this);
                    Uri uri = ((Link.Deep) link).uri;
                    androidx.navigation.NavOptions.Builder builder = new androidx.navigation.NavOptions.Builder();
                    // Deep links pop back to the graph's start destination while keeping it, and
                    // launch single-top so the target is not stacked on top of itself.
                    builder.setPopUpTo(findNavController.getGraph().getStartDestinationId(), false, false);
                    builder.setLaunchSingleTop(true);
                    NavControllerKt.navigateToDeepLink(findNavController, uri, builder.build());
                } else if (link instanceof Link.Web) {
                    Uri uri = ((Link.Web) link).uri;
                    Intent intent2 = new Intent("android.intent.action.VIEW", uri);
                    Context requireContext = requireContext();
                    Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                    // An app activity is used when resolveOwnActivityIntent returns non-null;
                    // otherwise obj2 stays null and the custom tab below opens the URI.
                    if (IntentsKt.resolveOwnActivityIntent(requireContext, intent2) != null) {
                        requireContext().startActivity(intent2);
                        obj2 = Unit.INSTANCE;
                    }
                    if (obj2 == null) {
                        FragmentUtilsKt.buildCustomTabsIntent(this).launchUrl(requireContext(), ((Link.Web) link).uri);
                    }
                } else if (link instanceof Link.TypeForm) {
                    androidx.navigation.NavController findNavController = NavHostFragment.findNavController(this);
                    // TypeForm links pass the link's URI string under the key content to
                    // screen_type_form.
                    Pair[] pairs = new Pair[1];
                    String content = ((Link.TypeForm) link).uri.toString();
                    pairs[0] = new Pair<>("content", content);
                    findNavController.navigate(R.id.screen_type_form, androidx.core.os.BundleKt.bundleOf(pairs), null, null);
                } else {
                    // The result is unused, so Empty links and any other Link type do nothing.
                    boolean z2 = link instanceof Link.Empty;
                }
            } else if (viewEffect instanceof BaseEffect.OpenDialog) {
                // The base showDialog only logs, so a subclass must override it for OpenDialog to
                // show anything.
                showDialog((BaseEffect.OpenDialog) viewEffect);
            }
        }
    }

    public void onDestroyView() {
        super.onDestroyView();
        // Cleared so the fragment does not keep the destroyed view hierarchy reachable through the
        // binding.
        this.binding = null;
    }

    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // Observed with the view lifecycle owner, so effects arrive only while the view exists.
        viewModel().effectEvents.observe(getViewLifecycleOwner(), new ViewEffectObserverAdapter(new ViewEffectObserver(this)));
    }

    /**
     * Default for OpenDialog effects: it logs a NotImplementedError at debug level under the
     * BaseFragment tag without throwing it.
     */
    public void showDialog(BaseEffect.OpenDialog openDialog) {
        Intrinsics.checkNotNullParameter(openDialog, "effect");
        timber.log.Timber.Forest logger = timber.log.Timber.Forest;
        logger.tag("BaseFragment");
        logger.d(new NotImplementedError("OpenDialog not implemented " + openDialog));
    }

    /**
     * Called from onCreateView on every view creation and must return a non-null binding.
     */
    public abstract VB createBinding(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle);

    /**
     * Source of the effectEvents observed in onViewCreated; AppStateFragment and
     * SignInStateFragment cast it to AppStateViewModel.
     */
    public abstract VM viewModel();
}
