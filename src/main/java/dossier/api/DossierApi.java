package dossier.api;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import rest.Endpoint;
import rest.PathParam;

public interface DossierApi {
    /**
     * Suspending call; dossierId fills the {dossier_id} segment of the endpoint path.
     */
    @Endpoint("direct/buro/dossiers/{dossier_id}/prepare/")
    Object prepareDossier(@PathParam("dossier_id") String dossierId, Continuation<? super Unit> continuation);
}
