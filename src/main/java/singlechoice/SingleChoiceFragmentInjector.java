package singlechoice;

/**
 * A screen's injector that the fragment component implements (app.di.ApplicationInjector); the
 * single-choice page's base (ui.base.BindingFragment) injects through ComponentInjector, which this is.
 */
public interface SingleChoiceFragmentInjector extends ui.base.ComponentInjector {
}
