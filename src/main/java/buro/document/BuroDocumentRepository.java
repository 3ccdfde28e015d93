/*
 * Declares the document store operations as Kotlin suspend functions seen from Java. Each takes a
 * Continuation and returns either its result or the coroutine suspension marker.
 * createUploadRequest alone is synchronous, and the request it builds is the one that
 * uploadDocument consumes.
 */
package buro.document;

import kotlin.coroutines.Continuation;

import data.buro.android.dto.buro.BuroUploadRequest;
import data.buro.android.dto.buro.StoredBuroDocument;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import io.dorvodex.core.data.dto.buro.MimeType;
import io.dorvodex.core.data.dto.buro.documents.BuroDocument;

import java.io.File;
import java.io.IOException;
import java.util.List;

import kotlin.Unit;

public interface BuroDocumentRepository {
    BuroUploadRequest createUploadRequest(String name, String fileUri, MimeType mimeType);

    Object deleteDocument(BuroDocument buroDocument, Continuation<? super BuroDocument> continuation);

    /**
     * Declares IOException, so Java callers must handle it even though the File itself arrives
     * through the continuation.
     */
    Object downloadDocument(String identifier, Continuation<? super File> continuation) throws IOException;

    /**
     * fetchDocument, fetchQuota and uploadFile complete with Unit, so callers get no value back,
     * only completion or an exception.
     */
    Object fetchDocument(String identifier, Continuation<? super Unit> continuation);

    Object fetchQuota(Continuation<? super Unit> continuation);

    Object findDocument(String identifier, Continuation<? super BuroDocument> continuation);

    Object listDocuments(String identifier, Continuation<? super List<BuroDocument>> continuation);

    Object persistDocument(BuroDocument buroDocument, Continuation<? super StoredBuroDocument> continuation);

    Object storeDocument(BuroDocument buroDocument, Continuation<? super StoredBuroDocument> continuation);

    Object updateDocument(BuroDocument buroDocument, Continuation<? super BuroDocument> continuation);

    Object uploadDocument(BuroUploadRequest buroUploadRequest, Continuation<? super BuroDocument> continuation);

    Object uploadFile(String identifier, String fileUri, Continuation<? super Unit> continuation);
}
