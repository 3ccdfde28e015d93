/*
 * Gathers into one abstract type the injector and entry-point interfaces for the app's fragments,
 * along with Hilt's fragment view-model entry point and the generated-component marker. A class
 * that extends it must implement every method of every listed interface. A fragment can then cast
 * its generated component to the single interface it needs, as BaseFragment does with
 * SavedSignedDocumentFragmentInjector.
 */
package app.di;

import app.ui.listeners.DocumentsListInjectable;
import app.ui.saved2.SavedSignedDocumentFragmentInjector;
import gg.DocumentsListMenuInjector;
import bottomsheet.menu.BottomSheetMenuFragmentEntryPoint;
import app.ui.privacy.PrivacyInjector;
import app.settings.SettingsInjector;
import soldavan.SoldaVanInjectable;
import app.signature.ui.SignatureFilterFragmentEntryPoint;
import app.editname.EditNameInjector;
import app.ui.saved.SavedInjector;
import app.deadlines.ui.ListFragmentInjector;
import app.dialog2.Injectable;
import app.bundle.detail.BundleDetailEntryPoint;
import app.bundlelist.BundleListInjector;
import app.clusters2.FragmentEntryPoint;
import objectives.BuroObjectivesInjector;
import app.storedata.StoreDataInjector;
import app.upload.ui.UploadDocumentEntryPoint;
import login.LoginFragmentInjector;
import welcome.WelcomeFragmentInjector;
import chat.ChatFragmentInjector;
import viewer.DocumentViewerFragmentInjector;
import rennenor.RenneNorFragmentInjector;
import typeform.TypeFormFragmentInjector;
import servicedetail.ServiceDetailFragmentInjector;
import notification.NotificationFragmentEntryPoint;
import objective.ObjectiveFragmentInjector;
import camera.CameraFragmentInjector;
import roll.RollFragmentInjector;
import multiplechoice.MultipleChoiceFragmentInjector;
import openquestion.OpenQuestionFragmentInjector;
import singlechoice.SingleChoiceFragmentInjector;
import survey.SurveyFragmentInjector;

/**
 * Inside package app.di, a bare FragmentInjector name would resolve to app.di.FragmentInjector, so
 * hilt.FragmentInjector, fragment.FragmentInjector and Dagger's FragmentEntryPoint are written
 * fully qualified, and the bare FragmentEntryPoint here is the app.clusters2 import. If two of
 * these interfaces declare the same method signature, Java merges them into one method on the
 * implementing class. Their return types must then be compatible.
 */
public abstract class ApplicationInjector implements dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.FragmentEntryPoint,
        dagger.hilt.internal.GeneratedComponent,
        hilt.FragmentInjector,
        LoginFragmentInjector,
        WelcomeFragmentInjector,
        ChatFragmentInjector,
        DocumentsListInjectable,
        DocumentsListMenuInjector,
        SavedSignedDocumentFragmentInjector,
        DocumentViewerFragmentInjector,
        BottomSheetMenuFragmentEntryPoint,
        PrivacyInjector,
        SettingsInjector,
        SoldaVanInjectable,
        SignatureFilterFragmentEntryPoint,
        RenneNorFragmentInjector,
        TypeFormFragmentInjector,
        EditNameInjector,
        SavedInjector,
        ListFragmentInjector,
        Injectable,
        BundleDetailEntryPoint,
        BundleListInjector,
        ServiceDetailFragmentInjector,
        FragmentEntryPoint,
        fragment.FragmentInjector,
        NotificationFragmentEntryPoint,
        ObjectiveFragmentInjector,
        BuroObjectivesInjector,
        StoreDataInjector,
        UploadDocumentEntryPoint,
        CameraFragmentInjector,
        RollFragmentInjector,
        MultipleChoiceFragmentInjector,
        OpenQuestionFragmentInjector,
        SingleChoiceFragmentInjector,
        SurveyFragmentInjector {
}
