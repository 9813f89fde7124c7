/*
 * Checks that SearchFragment passes lifecycle callbacks, list row clicks and search-view query and
 * close events to its managed peer through Host.
 */
package zenretor.droid.fragments.voxboox;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SearchFragmentTest {
    private final Host<SearchFragment> host = new Host<>(SearchFragment.class);

    @Test
    public void lifecycleReachesThePeer() {
        // Of the teardown callbacks only onDestroy is bound, so pause and stop leave no entry.
        host.controller.pause().stop().destroy();
        assertEquals(asList("Activate", "GetOnViewCreated_Landroid_view_View_Landroid_os_Bundle_Handler",
                "GetOnActivityCreated_Landroid_os_Bundle_Handler", "GetOnDestroyHandler"), host.handlers());
    }

    @Test
    public void rowClickArrivesWithPositionAndId() {
        host.assertRowClickArrives();
    }

    @Test
    public void queryAndCloseArrive() {
        host.assertSearchArrives();
    }
}
