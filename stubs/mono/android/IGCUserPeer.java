// Stand-in for the Mono runtime's IGCUserPeer (Xamarin.Android), which cannot be had here: the
// interface through which the runtime's garbage collector keeps the Java objects that a managed
// peer refers to.
package mono.android;

public interface IGCUserPeer {
    void monodroidAddReference(Object obj);

    void monodroidClearReferences();
}
