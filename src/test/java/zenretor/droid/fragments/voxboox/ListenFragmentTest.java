/*
 * Checks that ListenFragment passes lifecycle callbacks, options-menu creation and item selection,
 * spinner selection and dialog button clicks to its managed peer, most tests driving a real widget
 * wired to the fragment and comparing the arguments recorded in Runtime.calls.
 */
package zenretor.droid.fragments.voxboox;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.Menu;
import android.view.MenuItem;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ListenFragmentTest {
    private final Host<ListenFragment> host = new Host<>(ListenFragment.class);

    @Test
    public void lifecycleReachesThePeer() {
        host.controller.pause().stop().destroy();
        assertEquals(asList("Activate", "GetOnCreate_Landroid_os_Bundle_Handler",
                "GetOnCreateView_Landroid_view_LayoutInflater_Landroid_view_ViewGroup_Landroid_os_Bundle_Handler",
                "GetOnActivityCreated_Landroid_os_Bundle_Handler", "GetOnStopHandler", "GetOnDestroyHandler"),
                host.handlers());
    }

    @Test
    public void optionsMenuIsCreatedAndItsItemSelected() {
        host.fragment.setHasOptionsMenu(true);
        shadowOf(Looper.getMainLooper()).idle();
        // Idling ran the menu rebuild; the menu the peer received is then given item 7, so
        // performing id 7 dispatches back to the fragment with that item as the sole argument.
        Menu menu = (Menu) host.args("GetOnCreateOptionsMenu_Landroid_view_Menu_Landroid_view_MenuInflater_Handler").get(0);
        MenuItem item = menu.add(0, 7, 0, "Speed");
        menu.performIdentifierAction(7, 0);
        assertEquals(asList(item), host.args("GetOnOptionsItemSelected_Landroid_view_MenuItem_Handler"));
    }

    @Test
    public void spinnerSelectionArrivesWithPositionAndIdThenNothingSelected() {
        ArrayAdapter<String> speeds = new ArrayAdapter<>(host.activity, android.R.layout.simple_spinner_item,
                new ArrayList<>(asList("1x", "1.5x", "2x"))) {
            // Ids are offset by 40, so the selected position 2 yields id 42 and the test can tell
            // position and id apart.
            @Override
            public long getItemId(int position) {
                return position + 40;
            }
        };
        Spinner spinner = new Spinner(host.activity);
        spinner.setAdapter(speeds);
        spinner.setOnItemSelectedListener(host.fragment);
        // Attaching the spinner lets it lay out; selection changes are reported from layout and
        // delivered once the main looper is idled.
        host.activity.addContentView(spinner, new ViewGroup.LayoutParams(-1, -2));
        spinner.setSelection(2);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(asList(spinner, spinner.getSelectedView(), 2, 42L),
                host.args("GetOnItemSelected_Landroid_widget_AdapterView_Landroid_view_View_IJHandler"));
        // With no items left, the next layout finds nothing selected and reports onNothingSelected
        // with the spinner alone.
        speeds.clear();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(asList(spinner), host.args("GetOnNothingSelected_Landroid_widget_AdapterView_Handler"));
    }

    @Test
    public void dialogButtonClickArrivesWithWhich() {
        AlertDialog dialog = new AlertDialog.Builder(host.activity).setPositiveButton("OK", host.fragment).show();
        // The dialog delivers the button's click through a message on the main looper, hence the
        // idle before reading arguments; which is BUTTON_POSITIVE.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(asList(dialog, DialogInterface.BUTTON_POSITIVE),
                host.args("GetOnClick_Landroid_content_DialogInterface_IHandler"));
    }
}
