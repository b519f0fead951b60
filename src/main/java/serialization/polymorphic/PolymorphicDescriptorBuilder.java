/*
 * Fills in the descriptor builder for PolymorphicSerializer. buildDescriptor adds a "type"
 * element, then a "value" element, then passes the owning serializer's annotations to
 * buildSerialDescriptor.h.
 */
package serialization.polymorphic;

import fn.i_2;
import fn.j_2;

import gm.Function1;

import hm.Intrinsics;
import hm.Lambda;
import hm.t0_2;

import tl.Unit;

final class PolymorphicDescriptorBuilder extends Lambda implements Function1 {
    final PolymorphicSerializer serializer;

    PolymorphicDescriptorBuilder(PolymorphicSerializer polymorphicSerializer) {
        super(1);
        this.serializer = polymorphicSerializer;
    }

    public final void buildDescriptor(fn.a_2 buildSerialDescriptor) {
        Intrinsics.h(buildSerialDescriptor, "$this$buildSerialDescriptor");
        fn.a_2.b(buildSerialDescriptor, "type", en.a_2.v(t0_2.a).a(), null, false, 12, null);
        // The value element's name embeds serializer.f().b(); if that returns Shape, the name is
        // kotlinx.serialization.Polymorphic<Shape>.
        fn.a_2.b(buildSerialDescriptor, "value", i_2.b("kotlinx.serialization.Polymorphic<" + serializer.f().b() + ">", j_2.a_2.a, new fn.f_2[0], null, 8, null), null, false, 12, null);
        // The annotations list is read when this runs, not when the builder is constructed.
        buildSerialDescriptor.h(PolymorphicSerializer.access$getAnnotations$p(serializer));
    }

    @Override
    public Object invoke(Object obj) {
        buildDescriptor((fn.a_2) obj);
        return Unit.a;
    }
}
