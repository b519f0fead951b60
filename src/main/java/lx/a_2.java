/*
 * Binds an existing definition to extra types. It merges the given classes into the bean
 * definition's type list, registers one extra mapping per class in the module with the same
 * factory, and returns the same pair.
 */
package lx;

import cx.BeanDefinition;
import cx.BeanDefinitionKt;

import dx.InstanceFactory;

import fx.Module;

import hm.Intrinsics;

import java.util.Collection;

import valueaccess.KClass;

import tl.Pair;

import ul.CollectionsKt;

public final class a_2 {
    public static final Pair<Module, InstanceFactory<?>> a(Pair<Module, ? extends InstanceFactory<?>> definition, KClass<?>[] classes) {
        Intrinsics.h(definition, "<this>");
        Intrinsics.h(classes, "classes");
        BeanDefinition<?> beanDefinition = definition.d().c();
        beanDefinition.f(CollectionsKt.x0((Collection) beanDefinition.e(), classes));
        // Registers a mapping for every secondary type.
        for (KClass<?> kClass : classes) {
            // Each key combines kClass with two values from the same definition. An empty classes
            // array registers nothing.
            String mapping = BeanDefinitionKt.a(kClass, definition.d().c().c(), definition.d().c().d());
            definition.c().h(mapping, definition.d(), true);
        }
        return (Pair<Module, InstanceFactory<?>>) definition;
    }
}
