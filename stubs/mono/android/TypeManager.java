// Stand-in for the Mono runtime's TypeManager (Xamarin.Android), which cannot be had here: it
// "activates" the managed peer of a Java object by recording the activation in Runtime.calls.
package mono.android;

import java.util.Arrays;

public final class TypeManager {
    private TypeManager() {
    }

    /**
     * Creates the managed peer of instance. typeName must be the managed type that instance's class
     * registered, as no handlers get bound otherwise.
     */
    public static void Activate(String typeName, String signature, Object instance, Object[] args) {
        Runtime.Registration registration = Runtime.registrations.get(instance.getClass());
        if (registration == null || !registration.managedType().equals(typeName)) {
            throw new IllegalArgumentException("No managed type " + typeName + " is registered for "
                    + instance.getClass().getName());
        }
        Runtime.calls.add(new Runtime.Call(typeName, "Activate", Arrays.asList(args)));
    }
}
