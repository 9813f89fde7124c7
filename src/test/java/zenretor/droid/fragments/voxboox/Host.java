package zenretor.droid.fragments.voxboox;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.ListFragment;
import android.widget.ArrayAdapter;
import android.widget.SearchView;

import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import mono.android.Runtime;

/**
 * Hosts a fragment as Android does: created from its class name, added to a resumed
 * FragmentActivity, with what reached its managed peer read back from the Mono runtime stand-in.
 */
final class Host<T extends Fragment> {
    final ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class).setup();
    final FragmentActivity activity = controller.get();
    final T fragment;

    @SuppressWarnings("unchecked")
    Host(Class<T> type) {
        Runtime.calls.clear();
        fragment = (T) Fragment.instantiate(activity, type.getName());
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
    }

    /** The handler getters that the managed peer received, in order. */
    List<String> handlers() {
        return Runtime.calls.stream().map(Runtime.Call::handler).toList();
    }

    /** The arguments of the last call of handler. */
    List<Object> args(String handler) {
        return Runtime.calls.stream().filter(call -> call.handler().equals(handler))
                .reduce((first, second) -> second).orElseThrow().args();
    }

    /** Clicks the second row of the list, whose id is given here as 41: both reach the peer. */
    void assertRowClickArrives() {
        ListFragment list = (ListFragment) fragment;
        list.setListAdapter(new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1,
                new String[] {"first", "second"}));
        list.getListView().performItemClick(null, 1, 41);
        assertEquals(asList(list.getListView(), null, 1, 41L),
                args("GetOnListItemClick_Landroid_widget_ListView_Landroid_view_View_IJHandler"));
    }

    /** Types "dune" and submits it, clears the query, then closes a real SearchView that the fragment hears. */
    void assertSearchArrives() {
        SearchView searchView = new SearchView(activity);
        searchView.setOnQueryTextListener((SearchView.OnQueryTextListener) fragment);
        searchView.setOnCloseListener((SearchView.OnCloseListener) fragment);
        searchView.setIconified(false);
        Runtime.calls.clear();
        searchView.setQuery("dune", true);
        searchView.setQuery("", false);
        searchView.setIconified(true);
        assertEquals(asList("GetOnQueryTextChange_Ljava_lang_String_Handler[dune]",
                "GetOnQueryTextSubmit_Ljava_lang_String_Handler[dune]", "GetOnQueryTextChange_Ljava_lang_String_Handler[]",
                "GetOnCloseHandler[]"), Runtime.calls.stream().map(call -> call.handler() + call.args()).toList());
    }
}
