/*
 * Two thin subclasses pass the items survey repository to their repository-package parents and add
 * nothing.
 */
package app.survey.data

/** The survey view model's names for the survey use cases of package repository (same classes, over the survey repository). */
class SurveyRepositoryAdapter(repository: items.SurveyRepository) : repository.SurveyRepository(repository)

class AnswerRepository(repository: items.SurveyRepository) : repository.AnswerRepository(repository)
