// Stand-in for the Mono runtime (Xamarin.Android) and the managed app behind it, which cannot be
// had here. It keeps each class's table of native bindings, links each n_ call to its table entry,
// records the call in place of the managed handler, and runs the Java base method that a managed
// override would call.
package mono.android;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class Runtime {
    /** A class's managed type name and its table's handler getters, by "n_name:JNI signature". */
    record Registration(String managedType, Map<String, String> handlers) {
    }

    /** A call that reached the managed side: the managed type, its handler getter and the arguments. */
    public record Call(String managedType, String handler, List<Object> args) {
    }

    static final Map<Class<?>, Registration> registrations = new HashMap<>();

    /** Every activation and handler call, in order. */
    public static final List<Call> calls = new ArrayList<>();

    private Runtime() {
    }

    /** Keeps javaClass's table, one "n_name:JNI signature:handler[:invoker]" a line of methods. */
    public static void register(String managedType, Class<?> javaClass, String methods) {
        Map<String, String> handlers = new HashMap<>();
        for (String line : methods.split("\n")) {
            String[] parts = line.split(":", 4);
            handlers.put(parts[0] + ":" + parts[1], parts[2]);
        }
        registrations.put(javaClass, new Registration(managedType, handlers));
    }

    /**
     * Links instance's native called name to the handler that its class's table names, records
     * the call, and runs the superclass method that the native overrides, if any.
     */
    public static Object invoke(Object instance, String name, Object... args) throws Throwable {
        Class<?> javaClass = instance.getClass();
        while (!registrations.containsKey(javaClass)) {
            javaClass = javaClass.getSuperclass();
        }
        Registration registration = registrations.get(javaClass);
        Method method = Arrays.stream(javaClass.getDeclaredMethods())
                .filter(m -> m.getName().equals(name)).findFirst().orElseThrow();
        MethodType type = MethodType.methodType(method.getReturnType(), method.getParameterTypes());
        String handler = registration.handlers().get(name + ":" + type.toMethodDescriptorString());
        if (handler == null) {
            throw new UnsatisfiedLinkError("No binding for " + name + type.toMethodDescriptorString()
                    + " in " + registration.managedType());
        }
        calls.add(new Call(registration.managedType(), handler, Arrays.asList(args)));
        MethodHandle base;
        try {
            base = MethodHandles.privateLookupIn(javaClass, MethodHandles.lookup())
                    .findSpecial(javaClass.getSuperclass(), name.substring(2), type, javaClass);
        } catch (NoSuchMethodException e) {
            // A listener callback: the managed handler has no base to call.
            return type.returnType() == boolean.class ? false : null;
        }
        return base.bindTo(instance).invokeWithArguments(args);
    }
}
