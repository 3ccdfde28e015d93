package app.signature.model

/** SignatureResult is immutable: its copy is the same value. */
fun SignatureResult.copy(): SignatureResult = this
