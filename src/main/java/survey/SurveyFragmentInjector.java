package survey;

/**
 * A screen's injector that the fragment component implements (app.di.ApplicationInjector); the survey
 * screen's base (base.BaseSurveyFragment) casts its component to it on attach; it has no members.
 */
public interface SurveyFragmentInjector {
}
