/*
 * Checks two parts of the peer contract: activation is recorded only when the fragment's own class
 * is instantiated, and references passed to monodroidAddReference stay in refList until
 * monodroidClearReferences empties it.
 */
package zenretor.droid.fragments.voxboox;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;

import android.support.v4.app.Fragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import mono.android.Runtime;

@RunWith(RobolectricTestRunner.class)
public class PeerTest {
    @Test
    public void onlyTheExactClassActivatesItsRegisteredManagedType() throws Throwable {
        Runtime.calls.clear();
        // An anonymous subclass has another runtime class; the empty list expected below shows it
        // records no activation.
        new SavedBooksFargment() {
        };
        assertEquals(asList(), Runtime.calls);
        Fragment.instantiate(RuntimeEnvironment.getApplication(), SavedBooksFargment.class.getName());
        // One Activate entry is expected, with the fully qualified managed type name and no
        // constructor arguments.
        assertEquals(asList(new Runtime.Call("Zenretor.Droid.Fragments.VoxBoox.SavedBooksFargment, Zenretor.Droid, "
                + "Version=1.0.0.0, Culture=neutral, PublicKeyToken=null", "Activate", asList())), Runtime.calls);
    }

    @Test
    public void referencesAreKeptUntilCleared() throws Throwable {
        ListenFragment fragment = new ListenFragment();
        fragment.monodroidClearReferences();
        Object reference = new Object();
        fragment.monodroidAddReference(reference);
        assertEquals(asList(reference), fragment.refList);
        fragment.monodroidClearReferences();
        assertEquals(asList(), fragment.refList);
    }
}
