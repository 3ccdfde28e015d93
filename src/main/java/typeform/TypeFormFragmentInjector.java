package typeform;

/**
 * The TypeForm screen's injector that the fragment component implements (app.di.ApplicationInjector); the screen's base
 * (app.typeform.TypeFormFragmentBase) injects through TypeFormInjectable, which this is.
 */
public interface TypeFormFragmentInjector extends app.typeform.TypeFormInjectable {
}
