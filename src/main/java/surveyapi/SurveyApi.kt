/*
 * Retrofit declarations: the GETs pass their key as a query parameter and answer a response DTO,
 * while the POSTs send their request as the body and answer nothing.
 */
package surveyapi

import io.dorvodex.survey.data.dto.SurveyObjectiveRequest
import io.dorvodex.survey.data.dto.SurveyObjectiveResponse
import io.dorvodex.survey.data.dto.SurveyRequest
import io.dorvodex.survey.data.dto.SurveyResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/** Surveys by slug and by objective; paths in the tree's naming (GET snake_case, POST "-request"). */
interface SurveyApi {
    @GET("survey")
    suspend fun fetchSurvey(@Query("survey_slug") slug: String): SurveyResponse

    @GET("survey_objective")
    suspend fun fetchSurveyObjective(@Query("objective_uuid") objectiveUuid: String): SurveyObjectiveResponse

    /**
     * With no return type, the call only succeeds or throws; Retrofit raises HttpException on a
     * non-2xx status.
     */
    @POST("survey-request")
    suspend fun postSurvey(@Body request: SurveyRequest)

    @POST("survey-objective-request")
    suspend fun postSurveyObjective(@Body request: SurveyObjectiveRequest)
}
