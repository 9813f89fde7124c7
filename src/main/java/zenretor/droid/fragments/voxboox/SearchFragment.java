/*
 * Hands a searchable result list over to managed code on the Mono side. ListFragment lifecycle,
 * menu and row-click callbacks, together with the SearchView close and query-text listener
 * callbacks, each pass their arguments to a matching private native method and return its result
 * unchanged. The static initializer registers that method table before any instance exists, and
 * the constructor then activates the managed peer. refList keeps Java objects reachable for the
 * peer until it clears them.
 */
package zenretor.droid.fragments.voxboox;

import android.os.Bundle;
import android.support.v4.app.ListFragment;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.widget.ListView;
import android.widget.SearchView;

import java.util.ArrayList;

import mono.android.IGCUserPeer;
import mono.android.TypeManager;

public class SearchFragment extends ListFragment implements IGCUserPeer, SearchView.OnCloseListener,
        SearchView.OnQueryTextListener {
    static final String __md_methods;
    ArrayList refList;

    // Registers the native method bindings with the Mono runtime
    static {
        // Each newline-terminated entry reads name:JNI signature:handler getter. The last three
        // entries add the invoker type of the SearchView listener interface they belong to.
        __md_methods = "n_onActivityCreated:(Landroid/os/Bundle;)V:GetOnActivityCreated_Landroid_os_Bundle_Handler\nn_onViewCreated:(Landroid/view/View;Landroid/os/Bundle;)V:GetOnViewCreated_Landroid_view_View_Landroid_os_Bundle_Handler\nn_onCreateOptionsMenu:(Landroid/view/Menu;Landroid/view/MenuInflater;)V:GetOnCreateOptionsMenu_Landroid_view_Menu_Landroid_view_MenuInflater_Handler\nn_onListItemClick:(Landroid/widget/ListView;Landroid/view/View;IJ)V:GetOnListItemClick_Landroid_widget_ListView_Landroid_view_View_IJHandler\nn_onDestroy:()V:GetOnDestroyHandler\nn_onClose:()Z:GetOnCloseHandler:Android.Widget.SearchView/IOnCloseListenerInvoker, Mono.Android, Version=0.0.0.0, Culture=neutral, PublicKeyToken=null\nn_onQueryTextChange:(Ljava/lang/String;)Z:GetOnQueryTextChange_Ljava_lang_String_Handler:Android.Widget.SearchView/IOnQueryTextListenerInvoker, Mono.Android, Version=0.0.0.0, Culture=neutral, PublicKeyToken=null\nn_onQueryTextSubmit:(Ljava/lang/String;)Z:GetOnQueryTextSubmit_Ljava_lang_String_Handler:Android.Widget.SearchView/IOnQueryTextListenerInvoker, Mono.Android, Version=0.0.0.0, Culture=neutral, PublicKeyToken=null\n";
        mono.android.Runtime.register("Zenretor.Droid.Fragments.VoxBoox.SearchFragment, Zenretor.Droid, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null",
                SearchFragment.class, __md_methods);
    }

    /**
     * For subclasses getClass() differs, so no activation happens here. Any Throwable from
     * activation leaves the constructor.
     */
    public SearchFragment() throws Throwable {
        // Create the managed peer only when this exact class is instantiated from Java
        if (getClass() == SearchFragment.class) {
            TypeManager.Activate("Zenretor.Droid.Fragments.VoxBoox.SearchFragment, Zenretor.Droid, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null",
                    "", this, new Object[0]);
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        n_onActivityCreated(savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        n_onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Forwards the menu and inflater so the native side can add menu items, typically a search
        // action whose SearchView uses this fragment as its listener.
        n_onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public void onListItemClick(ListView listView, View view, int position, long id) {
        n_onListItemClick(listView, view, position, id);
    }

    @Override
    public void onDestroy() {
        n_onDestroy();
    }

    @Override
    public boolean onClose() {
        // Returning true tells SearchView the close was handled and stops its default clearing of
        // the query; false keeps that default.
        return n_onClose();
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        // Called on every edit, including an empty string when the box is cleared. The native
        // result goes back as the handled flag.
        return n_onQueryTextChange(newText);
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        // true means the submit was handled; false lets SearchView run its default action, such as
        // launching a search intent.
        return n_onQueryTextSubmit(query);
    }

    @Override
    public void monodroidAddReference(Object obj) {
        // Lazy allocation, with no de-duplication of repeated objects.
        if (refList == null) {
            refList = new ArrayList<>();
        }
        refList.add(obj);
    }

    @Override
    public void monodroidClearReferences() {
        // A no-op before the first add; afterwards the emptied list is reused.
        if (refList != null) {
            refList.clear();
        }
    }

    /**
     * The static block guarantees these bindings are registered before any constructor or
     * forwarding override can run.
     */
    private native void n_onActivityCreated(Bundle savedInstanceState);

    private native boolean n_onClose();

    private native void n_onCreateOptionsMenu(Menu menu, MenuInflater inflater);

    private native void n_onDestroy();

    private native void n_onListItemClick(ListView listView, View view, int position, long id);

    private native boolean n_onQueryTextChange(String newText);

    private native boolean n_onQueryTextSubmit(String query);

    private native void n_onViewCreated(View view, Bundle savedInstanceState);
}
