package lx;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.BeanDefinitionKt;

import org.koin.core.instance.InstanceFactory;

import org.koin.core.module.Module;

import kotlin.jvm.internal.Intrinsics;

import java.util.Collection;

import kotlin.reflect.KClass;

import kotlin.Pair;

import kotlin.collections.CollectionsKt;

public final class a_2 {
    /**
     * Adds the classes to the definition's secondary types and registers the same factory under
     * each one, so any of them resolves it.
     */
    public static final Pair<Module, InstanceFactory<?>> a(Pair<Module, ? extends InstanceFactory<?>> definition, KClass<?>[] classes) {
        Intrinsics.checkNotNullParameter(definition, "<this>");
        Intrinsics.checkNotNullParameter(classes, "classes");
        BeanDefinition<?> beanDefinition = definition.getSecond().c();
        beanDefinition.f(CollectionsKt.plus((Collection) beanDefinition.getSecondaryTypes(), classes));
        // Registers a mapping for every secondary type.
        for (KClass<?> kClass : classes) {
            String mapping = BeanDefinitionKt.a(kClass, definition.getSecond().c().c(), definition.getSecond().c().d());
            definition.getFirst().h(mapping, definition.getSecond(), true);
        }
        // Returns the same pair it was given, so calls can be chained.
        return (Pair<Module, InstanceFactory<?>>) definition;
    }
}
