package serialization.polymorphic;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.lang.annotation.Annotation;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import kotlin.collections.CollectionsKt;
import kotlin.reflect.KClass;

/**
 * Serializer for values known only by their base class; its descriptor is built lazily, at most
 * once published.
 */
public final class PolymorphicSerializer<T> extends hn.b_2<T> {

    private final KClass<T> baseClass;

    private List<? extends Annotation> annotations;

    /**
     * Under PUBLICATION mode racing first readers may each run the factory, but only one result is
     * kept and returned afterwards.
     */
    private final Lazy descriptorLazy;

    private final class DescriptorFactory extends Lambda<fn.f_2> implements Function0<fn.f_2> {

        DescriptorFactory() {
            super(0);
        }

        @Override
        public final fn.f_2 invoke() {
            // No type parameters; fn.b_2.a then pairs the descriptor with the base class from f().
            return fn.b_2.a(fn.i_2.a("kotlinx.serialization.Polymorphic", fn.d_2.a_2.a, new fn.f_2[0], new PolymorphicDescriptorBuilder(PolymorphicSerializer.this)), PolymorphicSerializer.this.f());
        }
    }

    public PolymorphicSerializer(KClass<T> baseClass) {
        Intrinsics.checkNotNullParameter(baseClass, "baseClass");
        this.baseClass = baseClass;
        this.annotations = CollectionsKt.emptyList();
        this.descriptorLazy = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new DescriptorFactory());
    }

    /**
     * Lets PolymorphicDescriptorBuilder read the private annotations field.
     */
    public static final List access$getAnnotations$p(PolymorphicSerializer $this) {
        return $this.annotations;
    }

    @Override
    public fn.f_2 getDescriptor() {
        return (fn.f_2)this.descriptorLazy.getValue();
    }

    @Override
    public KClass<T> f() {
        return this.baseClass;
    }

    @Override
    public String toString() {
        return "kotlinx.serialization.PolymorphicSerializer(baseClass: " + f() + ')';
    }
}
