// Robolectric binding of SavedBooksFargment's n_ natives, standing in for the Mono runtime's JNI
// registration: each hands the real object, the native's name and its arguments to Runtime.
package mono.android;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;

import zenretor.droid.fragments.voxboox.SavedBooksFargment;

/**
 * Each native records the call, then always runs the base method; under Mono the managed override
 * decides whether to.
 */
@Implements(SavedBooksFargment.class)
public class ShadowSavedBooksFargment {
    @RealObject
    private SavedBooksFargment realFragment;

    @Implementation
    protected void n_onActivityCreated(Bundle savedInstanceState) throws Throwable {
        Runtime.invoke(realFragment, "n_onActivityCreated", savedInstanceState);
    }

    @Implementation
    protected void n_onListItemClick(ListView listView, View view, int position, long id) throws Throwable {
        Runtime.invoke(realFragment, "n_onListItemClick", listView, view, position, id);
    }

    @Implementation
    protected void n_onStart() throws Throwable {
        Runtime.invoke(realFragment, "n_onStart");
    }

    @Implementation
    protected void n_onStop() throws Throwable {
        Runtime.invoke(realFragment, "n_onStop");
    }

    @Implementation
    protected void n_onViewCreated(View view, Bundle savedInstanceState) throws Throwable {
        Runtime.invoke(realFragment, "n_onViewCreated", view, savedInstanceState);
    }
}
