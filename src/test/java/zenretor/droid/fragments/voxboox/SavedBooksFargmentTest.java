/*
 * Checks that SavedBooksFargment passes its lifecycle callbacks and list row clicks to its managed
 * peer through Host.
 */
package zenretor.droid.fragments.voxboox;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SavedBooksFargmentTest {
    private final Host<SavedBooksFargment> host = new Host<>(SavedBooksFargment.class);

    @Test
    public void lifecycleReachesThePeer() {
        // onStart is recorded although the host was resumed earlier, because commitNow brings the
        // newly added fragment up to the activity's started state.
        host.controller.pause().stop();
        assertEquals(asList("Activate", "GetOnViewCreated_Landroid_view_View_Landroid_os_Bundle_Handler",
                "GetOnActivityCreated_Landroid_os_Bundle_Handler", "GetOnStartHandler", "GetOnStopHandler"),
                host.handlers());
    }

    @Test
    public void rowClickArrivesWithPositionAndId() {
        host.assertRowClickArrives();
    }
}
