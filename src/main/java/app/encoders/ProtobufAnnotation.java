/*
 * Implements the Protobuf annotation interface as an ordinary object holding a tag and an integer
 * encoding. This lets both values be supplied at runtime wherever that annotation type is
 * expected.
 */
package app.encoders;

import com.google.firebase.encoders.proto.Protobuf;

public final class ProtobufAnnotation implements Protobuf {
    public final int tag;
    public final Protobuf.IntEncoding intEncoding;

    public ProtobufAnnotation(int tag, Protobuf.IntEncoding intEncoding) {
        this.tag = tag;
        this.intEncoding = intEncoding;
    }

    @Override
    public final int tag() {
        return tag;
    }

    @Override
    public final Protobuf.IntEncoding intEncoding() {
        return intEncoding;
    }

    @Override // java.lang.annotation.Annotation
    public final Class annotationType() {
        // Reporting Protobuf rather than this class makes instances look like the annotation
        // itself to code that inspects annotation types.
        return Protobuf.class;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Protobuf)) {
            return false;
        }
        ProtobufAnnotation other = (ProtobufAnnotation) obj;
        return this.tag == other.tag && this.intEncoding.equals(other.intEncoding);
    }

    @Override
    public final int hashCode() {
        // Each member is XORed with its own fixed constant and the two results are summed, so an
        // equal tag and encoding always give equal hashes.
        return (this.tag ^ 14552422) + (this.intEncoding.hashCode() ^ 2041407134);
    }

    @Override
    public final String toString() {
        return "@com.google.firebase.encoders.proto.Protobuf(tag=" + this.tag + "intEncoding=" + this.intEncoding + ")";
    }
}
