package app.encoders;

import app.encoders.f;
import app.encoders.g_2;

public final class ProtobufAnnotation implements g_2 {
    public final int tag;
    public final f intEncoding;

    public ProtobufAnnotation(int tag, f intEncoding) {
        this.tag = tag;
        this.intEncoding = intEncoding;
    }

    @Override // java.lang.annotation.Annotation
    public final Class annotationType() {
        return g_2.class;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof g_2)) {
            return false;
        }
        ProtobufAnnotation other = (ProtobufAnnotation) obj;
        return this.tag == other.tag && this.intEncoding.equals(other.intEncoding);
    }

    @Override
    public final int hashCode() {
        return (this.tag ^ 14552422) + (this.intEncoding.hashCode() ^ 2041407134);
    }

    @Override
    public final String toString() {
        return "@com.google.firebase.encoders.proto.Protobuf(tag=" + this.tag + "intEncoding=" + this.intEncoding + ")";
    }
}
