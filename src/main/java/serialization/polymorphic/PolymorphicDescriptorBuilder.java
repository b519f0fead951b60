package serialization.polymorphic;

import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.descriptors.SerialKind;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.StringCompanionObject;

import kotlin.Unit;

/**
 * Adds the "type" element, then "value", then the serializer's annotations.
 */
final class PolymorphicDescriptorBuilder extends Lambda implements Function1 {
    final PolymorphicSerializer serializer;

    PolymorphicDescriptorBuilder(PolymorphicSerializer polymorphicSerializer) {
        super(1);
        this.serializer = polymorphicSerializer;
    }

    public final void buildDescriptor(kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder buildSerialDescriptor) {
        Intrinsics.checkNotNullParameter(buildSerialDescriptor, "$this$buildSerialDescriptor");
        kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder.b(buildSerialDescriptor, "type", kotlinx.serialization.builtins.BuiltinSerializersKt.v(StringCompanionObject.INSTANCE).a(), null, false, 12, null);
        // The name embeds the base class name, e.g. a base class named Shape gives
        // "kotlinx.serialization.Polymorphic<Shape>".
        kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder.b(buildSerialDescriptor, "value", SerialDescriptorsKt.b("kotlinx.serialization.Polymorphic<" + serializer.f().getSimpleName() + ">", SerialKind.CONTEXTUAL.a, new kotlinx.serialization.descriptors.SerialDescriptor[0], null, 8, null), null, false, 12, null);
        // Read when the lazy descriptor is built, so later changes to the list do not reach a
        // descriptor that already exists.
        buildSerialDescriptor.h(PolymorphicSerializer.access$getAnnotations$p(serializer));
    }

    @Override
    public Object invoke(Object obj) {
        buildDescriptor((kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder) obj);
        return Unit.INSTANCE;
    }
}
