package app.retrofit.converter;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import app.dispatch.DispatchAdapter;

import sw.b0_2;
import sw.f;

import vt.l_2;

public final class EnumStringConverterFactory extends f.a_2 {
    // Only enum types get a converter; every other type is left to other factories.
    @Override
    public final f<Enum<?>, String> c(Type type, Annotation[] annotations, b0_2 retrofit) {

        l_2.f(type, "type");
        l_2.f(retrofit, "retrofit");

        // A null result tells Retrofit this factory declines the type, so only enum classes reach
        // the adapter. Parameterized or array types are never Class instances here.
        return type instanceof Class<?> && ((Class) type).isEnum()
                ? new DispatchAdapter(20)
                : null;
    }
}
