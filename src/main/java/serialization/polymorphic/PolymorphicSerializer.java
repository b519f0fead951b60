/*
 * Holds a base class and a descriptor built on demand. getDescriptor returns the value of
 * descriptorLazy, whose DescriptorFactory builds a "kotlinx.serialization.Polymorphic" descriptor
 * through PolymorphicDescriptorBuilder and combines it with f(). The builder reads this
 * serializer's annotations through access$getAnnotations$p.
 */
package serialization.polymorphic;

import gm.Function0;

import hm.Intrinsics;
import hm.Lambda;

import java.lang.annotation.Annotation;
import java.util.List;

import tl.i_2;
import tl.j_2;
import tl.m_2;

import ul.r_2;

public final class PolymorphicSerializer<T> extends hn.b_2<T> {

    private final om.b_2<T> baseClass;

    private List<? extends Annotation> annotations;

    /**
     * Built in the constructor from m_2.PUBLICATION and a DescriptorFactory bound to this
     * instance; getDescriptor returns its getValue().
     */
    private final i_2 descriptorLazy;

    private final class DescriptorFactory extends Lambda<fn.f_2> implements Function0<fn.f_2> {

        DescriptorFactory() {
            super(0);
        }

        @Override
        public final fn.f_2 invoke() {
            return fn.b_2.a(fn.i_2.a("kotlinx.serialization.Polymorphic", fn.d_2.a_2.a, new fn.f_2[0], new PolymorphicDescriptorBuilder(PolymorphicSerializer.this)), PolymorphicSerializer.this.f());
        }
    }

    public PolymorphicSerializer(om.b_2<T> baseClass) {
        Intrinsics.h(baseClass, "baseClass");
        this.baseClass = baseClass;
        this.annotations = r_2.m();
        this.descriptorLazy = j_2.b(m_2.PUBLICATION, new DescriptorFactory());
    }

    /**
     * Needed because PolymorphicDescriptorBuilder is a separate class and annotations is private.
     */
    public static final List access$getAnnotations$p(PolymorphicSerializer $this) {
        return $this.annotations;
    }

    @Override
    public fn.f_2 getDescriptor() {
        return (fn.f_2)this.descriptorLazy.getValue();
    }

    @Override
    public om.b_2<T> f() {
        return this.baseClass;
    }

    @Override
    public String toString() {
        // For example, a base class whose toString is X gives
        // kotlinx.serialization.PolymorphicSerializer(baseClass: X).
        return "kotlinx.serialization.PolymorphicSerializer(baseClass: " + f() + ')';
    }
}
