/*
 * Turns the document viewer's state into upload parameters for a signed document. map converts the
 * viewed document to an entity, requires the signature result to be a SignedDocument, and builds a
 * file name from the document name and the signature date. Any failure, checked or unchecked, is
 * rethrown unchanged.
 */
package signeddocument;

import android.content.Context;

import app.selrovex.android.R;

import buro.mapper.DocumentModelToEntityMapper;

import app.documents2.DocumentEntity;

import kotlin.text.StringsKt;

import io.dorvodex.app.ui.documents.viewer.DocumentViewerViewState;
import io.dorvodex.core.ui.buro.model.DocumentModel;

import java.io.InvalidClassException;
import java.time.format.DateTimeFormatter;
import java.util.List;

import app.mapping.Mapper;

import app.signature.model.SignatureResult;

import domain.usecase.document.UploadSignedDocumentUseCase.Params;

public final class SignedDocumentMapper implements Mapper<DocumentViewerViewState, Params> {
    public final Context context;
    public final Mapper<DocumentModel, DocumentEntity> documentMapper;

    public SignedDocumentMapper(
            Context context,
            DocumentModelToEntityMapper documentMapper
    ) {
        this.context = context;
        this.documentMapper = documentMapper;
    }

    @Override
    public final Params map(DocumentViewerViewState input) {
        try {
            final var document = input.getDocument();
            // A missing document stops mapping here with a NullPointerException that carries a
            // message.
            if (document == null) {
                throw new NullPointerException("DocumentModel is null");
            }
            final var documentEntity = documentMapper.map(document);

            final var signatureResult = input.getSignature();
            final SignatureResult.SignedDocument signature = signatureResult instanceof SignatureResult.SignedDocument
                    ? (SignatureResult.SignedDocument) signatureResult
                    : null;
            // Any other signature result, or none, fails with a checked InvalidClassException,
            // which sneakyThrow lets escape from this method without a throws clause.
            if (signature == null) {
                throw new InvalidClassException("SignatureModel is not a SignedDocument");
            }

            final var extension = "pdf";
            final var baseName = documentEntity.name;
            // A name ending in "pdf" picks the pdf-aware format string; e.g. "report.pdf" selects
            // it and removeSuffix passes "report", while "report.docx" keeps the other format and
            // its full name.
            final var fileNameResId = StringsKt.endsWith(baseName, extension, false)
                    ? R.string.signed_document_pdf_ext_fmt
                    : R.string.signed_document_fmt;

            // The second format argument is the signature date in day-month-year, hour.minute
            // form.
            final var fileName = context.getString(
                    fileNameResId,
                    StringsKt.removeSuffix(baseName, "." + extension),
                    signature.signatureDate.format(
                            DateTimeFormatter.ofPattern("dd-MM-yyyy HH.mm")
                    )
            );
            final var documentFileUri = signature.signedFileUri.toString();

            return new Params(documentEntity, documentFileUri, documentEntity.mimeType, fileName);
        } catch (Throwable thrown) {
            // sneakyThrow never returns; the throw here only gives the method a definite exit.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final List mapAll(List list) {
        // Works on raw List types and hands each element to this mapper through the shared helper.
        return Mapper.MapperHelper.mapList(this, list);
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
