/*
 * Checks that AuthorsFragment, hosted through Host, passes lifecycle callbacks, options-menu
 * creation, row clicks and search events to its managed peer, read back from Runtime.calls.
 */
package zenretor.droid.fragments.voxboox;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.Menu;
import android.view.MenuInflater;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AuthorsFragmentTest {
    private final Host<AuthorsFragment> host = new Host<>(AuthorsFragment.class);

    @Test
    public void lifecycleReachesThePeer() {
        // The host is already resumed, so only teardown is driven; pause and stop add no entry
        // because this fragment binds neither.
        host.controller.pause().stop().destroy();
        assertEquals(asList("Activate", "GetOnCreate_Landroid_os_Bundle_Handler",
                "GetOnActivityCreated_Landroid_os_Bundle_Handler", "GetOnDestroyHandler"), host.handlers());
    }

    @Test
    public void optionsMenuCreationArrivesWithMenuAndInflater() {
        host.fragment.setHasOptionsMenu(true);
        // The menu rebuild requested by setHasOptionsMenu runs on the main looper, so the looper
        // must be idled before the arguments exist.
        shadowOf(Looper.getMainLooper()).idle();
        List<Object> args = host.args("GetOnCreateOptionsMenu_Landroid_view_Menu_Landroid_view_MenuInflater_Handler");
        assertTrue(args.get(0) instanceof Menu);
        assertTrue(args.get(1) instanceof MenuInflater);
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
