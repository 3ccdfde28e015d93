/*
 * Retrofit converter factory that supplies DispatchAdapter to turn enum values used as request
 * parameters into strings.
 */
package app.retrofit.converter;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import app.dispatch.DispatchAdapter;

import retrofit2.Retrofit;
import retrofit2.Converter;

import kotlin.jvm.internal.Intrinsics;

public final class EnumStringConverterFactory extends Converter.Factory {
    // Only enum types get a converter; every other type is left to other factories.
    @Override
    public final Converter<Enum<?>, String> stringConverter(Type type, Annotation[] annotations, Retrofit retrofit) {

        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(retrofit, "retrofit");

        // A new DispatchAdapter is built on each call, and annotations are ignored; a type that is
        // not a plain Class, such as a parameterized type, never qualifies.
        return type instanceof Class<?> && ((Class) type).isEnum()
                ? new DispatchAdapter(20)
                : null;
    }
}
