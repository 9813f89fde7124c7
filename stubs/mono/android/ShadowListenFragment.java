// Robolectric binding of ListenFragment's n_ natives, standing in for the Mono runtime's JNI
// registration: each hands the real object, the native's name and its arguments to Runtime.
package mono.android;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;

import zenretor.droid.fragments.voxboox.ListenFragment;

/**
 * Each native here records the call and then always runs the matching superclass method if one
 * exists; under the Mono runtime the managed override decides whether to call it.
 */
@Implements(ListenFragment.class)
public class ShadowListenFragment {
    @RealObject
    private ListenFragment realFragment;

    @Implementation
    protected void n_onActivityCreated(Bundle savedInstanceState) throws Throwable {
        Runtime.invoke(realFragment, "n_onActivityCreated", savedInstanceState);
    }

    @Implementation
    protected void n_onClick(DialogInterface dialog, int which) throws Throwable {
        Runtime.invoke(realFragment, "n_onClick", dialog, which);
    }

    @Implementation
    protected void n_onCreate(Bundle savedInstanceState) throws Throwable {
        Runtime.invoke(realFragment, "n_onCreate", savedInstanceState);
    }

    @Implementation
    protected void n_onCreateOptionsMenu(Menu menu, MenuInflater inflater) throws Throwable {
        Runtime.invoke(realFragment, "n_onCreateOptionsMenu", menu, inflater);
    }

    @Implementation
    protected View n_onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) throws Throwable {
        return (View) Runtime.invoke(realFragment, "n_onCreateView", inflater, container, savedInstanceState);
    }

    @Implementation
    protected void n_onDestroy() throws Throwable {
        Runtime.invoke(realFragment, "n_onDestroy");
    }

    @Implementation
    protected void n_onItemSelected(AdapterView parent, View view, int position, long id) throws Throwable {
        Runtime.invoke(realFragment, "n_onItemSelected", parent, view, position, id);
    }

    @Implementation
    protected void n_onNothingSelected(AdapterView parent) throws Throwable {
        Runtime.invoke(realFragment, "n_onNothingSelected", parent);
    }

    @Implementation
    protected boolean n_onOptionsItemSelected(MenuItem item) throws Throwable {
        // So this returns the base method's result, not a managed override's.
        return (boolean) Runtime.invoke(realFragment, "n_onOptionsItemSelected", item);
    }

    @Implementation
    protected void n_onStop() throws Throwable {
        Runtime.invoke(realFragment, "n_onStop");
    }
}
