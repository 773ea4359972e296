package androidx.room.util;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.module.Module;

/**
 * Helpers outlined into one class by the compiler (not part of Room): Koin's single definition,
 * a hashCode step and a null check.
 */
public final class a_2 {

    private a_2() {
    }

    /**
     * Registers the definition in the module as a single instance and returns its factory.
     */
    public static SingleInstanceFactory x(BeanDefinition definition, Module module) {
        SingleInstanceFactory factory = new SingleInstanceFactory(definition);
        module.indexPrimaryType(factory);
        return factory;
    }

    /**
     * One step of a generated hashCode: (acc + value.hashCode()) * multiplier.
     */
    public static int n(String value, int acc, int multiplier) {
        return (value.hashCode() + acc) * multiplier;
    }

    public static void B(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
    }
}
