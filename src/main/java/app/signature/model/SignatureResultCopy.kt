package app.signature.model

/**
 * The signature carried into the viewer's next idle state (after cancel or upload): its file stays available to
 * insert again; a signed copy is not carried over, since cancel and upload delete it.
 */
fun SignatureResult.copy(): SignatureResult = SignatureResult.SignatureAvailable(uri)
