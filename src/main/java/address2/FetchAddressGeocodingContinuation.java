package address2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import kotlin.coroutines.Continuation;

import app.mapping.Mapper;

@DebugMetadata(c = "io.dorvodex.address.data.repository.DefaultPlaceRepository", f = "DefaultPlaceRepository.kt", l = {25}, m = "fetchAddressGeocoding")
public final class FetchAddressGeocodingContinuation extends ContinuationImpl {
    public int label;
    public Mapper request;
    public PlacesRepositoryImpl owner;
    public Object result;
    public final /* synthetic */ PlacesRepositoryImpl repository;

    public FetchAddressGeocodingContinuation(PlacesRepositoryImpl defaultPlaceRepository, Continuation<? super FetchAddressGeocodingContinuation> continuation) {
        super((Continuation) continuation);
        this.repository = defaultPlaceRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this continuation as resumed.
        this.label |= Integer.MIN_VALUE;
        // searchPlaces keeps its own saved state and resumes this continuation with its result,
        // which is passed on as it is.
        kotlin.ResultKt.throwOnFailure(obj);
        return obj;
    }
}
