package lx;




import hm.Intrinsics;

import java.util.Collection;

import valueaccess.KClass;

import tl.Pair;

import ul.CollectionsKt;

public final class a_2 {
    /**
     * Adds the classes to the definition's secondary types and registers the same factory under
     * each one, so any of them resolves it.
     */
    public static final Pair<org.koin.core.module.Module, org.koin.core.instance.InstanceFactory<?>> a(Pair<org.koin.core.module.Module, ? extends org.koin.core.instance.InstanceFactory<?>> definition, KClass<?>[] classes) {
        Intrinsics.h(definition, "<this>");
        Intrinsics.h(classes, "classes");
        org.koin.core.definition.BeanDefinition<?> beanDefinition = definition.d().c();
        beanDefinition.f(CollectionsKt.x0((Collection) beanDefinition.getSecondaryTypes(), classes));
        // Registers a mapping for every secondary type.
        for (KClass<?> kClass : classes) {
            String mapping = org.koin.core.definition.BeanDefinitionKt.a(kClass, definition.d().c().c(), definition.d().c().d());
            definition.c().h(mapping, definition.d(), true);
        }
        // Returns the same pair it was given, so calls can be chained.
        return (Pair<org.koin.core.module.Module, org.koin.core.instance.InstanceFactory<?>>) definition;
    }
}
