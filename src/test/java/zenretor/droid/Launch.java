package zenretor.droid;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import mono.android.Runtime;

/**
 * Does the host's part for each of the five fragments: Android creates it from its class name and
 * takes it through its lifecycle. Prints each call that reached the managed side. Run it with
 * mvn -q test -Dtest=Launch.
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {
    @Test
    public void main() {
        for (String name : new String[] {"AuthorsFragment", "BookDetailsFragment", "ListenFragment",
                "SavedBooksFargment", "SearchFragment"}) {
            Runtime.calls.clear();
            ActivityController<FragmentActivity> controller =
                    Robolectric.buildActivity(FragmentActivity.class);
            FragmentActivity activity = controller.create().get();
            Fragment fragment = Fragment.instantiate(activity, "zenretor.droid.fragments.voxboox." + name);
            activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment)
                    .commitNow();
            controller.start().resume().pause().stop().destroy();
            System.out.println(name + " activated as " + Runtime.calls.get(0).managedType());
            for (Runtime.Call call : Runtime.calls) {
                System.out.println("    " + call.handler() + " " + call.args());
            }
        }
    }
}
