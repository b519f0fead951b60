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
public final class PolymorphicSerializer<T> extends kotlinx.serialization.internal.AbstractPolymorphicSerializer<T> {

    private final KClass<T> baseClass;

    private List<? extends Annotation> annotations;

    /**
     * Under PUBLICATION mode racing first readers may each run the factory, but only one result is
     * kept and returned afterwards.
     */
    private final Lazy descriptorLazy;

    private final class DescriptorFactory extends Lambda<kotlinx.serialization.descriptors.SerialDescriptor> implements Function0<kotlinx.serialization.descriptors.SerialDescriptor> {

        DescriptorFactory() {
            super(0);
        }

        @Override
        public final kotlinx.serialization.descriptors.SerialDescriptor invoke() {
            // No type parameters; kotlinx.serialization.descriptors.ContextAwareKt.a then pairs the descriptor with the base class from f().
            return kotlinx.serialization.descriptors.ContextAwareKt.withContext(kotlinx.serialization.descriptors.SerialDescriptorsKt.a("kotlinx.serialization.Polymorphic", kotlinx.serialization.descriptors.PolymorphicKind.OPEN.a, new kotlinx.serialization.descriptors.SerialDescriptor[0], new PolymorphicDescriptorBuilder(PolymorphicSerializer.this)), PolymorphicSerializer.this.f());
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
    public kotlinx.serialization.descriptors.SerialDescriptor getDescriptor() {
        return (kotlinx.serialization.descriptors.SerialDescriptor)this.descriptorLazy.getValue();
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
