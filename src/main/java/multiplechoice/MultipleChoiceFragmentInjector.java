package multiplechoice;

/**
 * A screen's injector that the fragment component implements (app.di.ApplicationInjector); the
 * multiple-choice page's base (app.ui.fragment.HiltFragmentBase) injects through FragmentInjector, which this is.
 */
public interface MultipleChoiceFragmentInjector extends app.ui.fragment.FragmentInjector {
}
