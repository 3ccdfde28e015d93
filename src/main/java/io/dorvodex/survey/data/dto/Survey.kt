/*
 * Maps a survey's JSON through Gson's SerializedName, aliased here as JsonFieldName, so that
 * snake_case keys bind to differently named properties; Keep stops code shrinking from removing
 * these reflected fields.
 */
package io.dorvodex.survey.data.dto

import androidx.annotation.Keep

import types.SurveyViewType

import com.google.gson.annotations.SerializedName as JsonFieldName

@Keep
data class Survey(
    @JsonFieldName("survey_slug")
    val slug: String,
    @JsonFieldName("view_type")
    val viewType: SurveyViewType,
    @JsonFieldName("title")
    val title: String? = null,
    @JsonFieldName("questions")
    val questions: List<SurveyQuestion>,
    @JsonFieldName("final_title")
    val finalTitle: String? = null,
    @JsonFieldName("final_text")
    val finalText: String? = null,
    @JsonFieldName("final_image")
    val finalImage: String? = null,
)
