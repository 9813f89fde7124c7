/*
 * Checks that BookDetailsFragment, hosted through Host, passes its lifecycle callbacks to its
 * managed peer and that onCreateView gets an inflater and the container it was added to.
 */
package zenretor.droid.fragments.voxboox;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BookDetailsFragmentTest {
    private final Host<BookDetailsFragment> host = new Host<>(BookDetailsFragment.class);

    @Test
    public void lifecycleReachesThePeerAndCreateViewGetsInflaterAndContainer() {
        // Only pause and stop are driven after the host's resume; of these, only onStop reaches
        // the peer.
        host.controller.pause().stop();
        assertEquals(asList("Activate",
                "GetOnCreateView_Landroid_view_LayoutInflater_Landroid_view_ViewGroup_Landroid_os_Bundle_Handler",
                "GetOnActivityCreated_Landroid_os_Bundle_Handler", "GetOnStopHandler"), host.handlers());
        List<Object> args = host.args(
                "GetOnCreateView_Landroid_view_LayoutInflater_Landroid_view_ViewGroup_Landroid_os_Bundle_Handler");
        assertTrue(args.get(0) instanceof LayoutInflater);
        // The container is the activity's content view, since Host adds the fragment under
        // android.R.id.content.
        assertSame(host.activity.findViewById(android.R.id.content), args.get(1));
    }
}
