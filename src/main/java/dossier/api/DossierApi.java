/*
 * Retrofit suspend call that POSTs to the prepare path with the dossier id substituted, returning
 * Unit.
 */
package dossier.api;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import retrofit2.http.POST;
import retrofit2.http.Path;

public interface DossierApi {
    @POST("direct/buro/dossiers/{dossier_id}/prepare/")
    Object prepareDossier(@Path("dossier_id") String dossierId, Continuation<? super Unit> continuation);
}
