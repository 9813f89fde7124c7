// Robolectric binding of SearchFragment's n_ natives, standing in for the Mono runtime's JNI
// registration: each hands the real object, the native's name and its arguments to Runtime.
package mono.android;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.widget.ListView;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;

import zenretor.droid.fragments.voxboox.SearchFragment;

@Implements(SearchFragment.class)
public class ShadowSearchFragment {
    @RealObject
    private SearchFragment realFragment;

    @Implementation
    protected void n_onActivityCreated(Bundle savedInstanceState) throws Throwable {
        Runtime.invoke(realFragment, "n_onActivityCreated", savedInstanceState);
    }

    /**
     * Here the result comes from Runtime.invoke: the superclass method's result if one exists,
     * else false; under the Mono runtime it is the managed override's return value.
     */
    @Implementation
    protected boolean n_onClose() throws Throwable {
        return (boolean) Runtime.invoke(realFragment, "n_onClose");
    }

    @Implementation
    protected void n_onCreateOptionsMenu(Menu menu, MenuInflater inflater) throws Throwable {
        Runtime.invoke(realFragment, "n_onCreateOptionsMenu", menu, inflater);
    }

    @Implementation
    protected void n_onDestroy() throws Throwable {
        Runtime.invoke(realFragment, "n_onDestroy");
    }

    @Implementation
    protected void n_onListItemClick(ListView listView, View view, int position, long id) throws Throwable {
        Runtime.invoke(realFragment, "n_onListItemClick", listView, view, position, id);
    }

    @Implementation
    protected boolean n_onQueryTextChange(String newText) throws Throwable {
        return (boolean) Runtime.invoke(realFragment, "n_onQueryTextChange", newText);
    }

    @Implementation
    protected boolean n_onQueryTextSubmit(String query) throws Throwable {
        return (boolean) Runtime.invoke(realFragment, "n_onQueryTextSubmit", query);
    }

    @Implementation
    protected void n_onViewCreated(View view, Bundle savedInstanceState) throws Throwable {
        Runtime.invoke(realFragment, "n_onViewCreated", view, savedInstanceState);
    }
}
