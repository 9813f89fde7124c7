/*
 * Hands a list screen with a search box over to managed code on the Mono side. Each lifecycle,
 * list-click and SearchView callback overridden here passes its arguments unchanged to a matching
 * private native method and returns that method's result. The static initializer registers the
 * native-method table before any instance can exist. The constructor then attaches a managed peer,
 * and refList keeps Java objects strongly reachable for that peer until it asks to drop them.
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

public class AuthorsFragment extends ListFragment implements IGCUserPeer, SearchView.OnQueryTextListener,
        SearchView.OnCloseListener {
    /**
     * Holds one newline-terminated entry per native method, in the form name:JNI signature:handler
     * getter. The last three entries add a fourth part naming an interface invoker, because they
     * come from the SearchView listener interfaces rather than from ListFragment.
     */
    static final String __md_methods;
    /**
     * Raw list that stays null until the first monodroidAddReference call. Its entries are never
     * read in this class; holding them only keeps the objects reachable from this fragment.
     */
    ArrayList refList;

    // Registers the native method bindings with the Mono runtime
    static {
        __md_methods = "n_onCreate:(Landroid/os/Bundle;)V:GetOnCreate_Landroid_os_Bundle_Handler\nn_onActivityCreated:(Landroid/os/Bundle;)V:GetOnActivityCreated_Landroid_os_Bundle_Handler\nn_onCreateOptionsMenu:(Landroid/view/Menu;Landroid/view/MenuInflater;)V:GetOnCreateOptionsMenu_Landroid_view_Menu_Landroid_view_MenuInflater_Handler\nn_onListItemClick:(Landroid/widget/ListView;Landroid/view/View;IJ)V:GetOnListItemClick_Landroid_widget_ListView_Landroid_view_View_IJHandler\nn_onDestroy:()V:GetOnDestroyHandler\nn_onQueryTextChange:(Ljava/lang/String;)Z:GetOnQueryTextChange_Ljava_lang_String_Handler:Android.Widget.SearchView/IOnQueryTextListenerInvoker, Mono.Android, Version=0.0.0.0, Culture=neutral, PublicKeyToken=null\nn_onQueryTextSubmit:(Ljava/lang/String;)Z:GetOnQueryTextSubmit_Ljava_lang_String_Handler:Android.Widget.SearchView/IOnQueryTextListenerInvoker, Mono.Android, Version=0.0.0.0, Culture=neutral, PublicKeyToken=null\nn_onClose:()Z:GetOnCloseHandler:Android.Widget.SearchView/IOnCloseListenerInvoker, Mono.Android, Version=0.0.0.0, Culture=neutral, PublicKeyToken=null\n";
        mono.android.Runtime.register("Zenretor.Droid.Fragments.VoxBoox.AuthorsFragment, Zenretor.Droid, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null",
                AuthorsFragment.class, __md_methods);
    }

    /**
     * Any Throwable raised during activation propagates to whatever creates the fragment. For a
     * subclass instance, getClass() differs and the activation call is skipped here.
     */
    public AuthorsFragment() throws Throwable {
        // Create the managed peer only when this exact class is instantiated from Java
        if (getClass() == AuthorsFragment.class) {
            TypeManager.Activate("Zenretor.Droid.Fragments.VoxBoox.AuthorsFragment, Zenretor.Droid, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null",
                    "", this, new Object[0]);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        n_onCreate(savedInstanceState);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        n_onActivityCreated(savedInstanceState);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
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
    public boolean onQueryTextChange(String newText) {
        // The boolean goes straight back to SearchView, where true means the listener handled the
        // event. The same pass-through applies to onQueryTextSubmit and onClose.
        return n_onQueryTextChange(newText);
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        return n_onQueryTextSubmit(query);
    }

    @Override
    public boolean onClose() {
        return n_onClose();
    }

    @Override
    public void monodroidAddReference(Object obj) {
        // Creating the list lazily means a fragment that never receives a reference allocates
        // nothing. Adding the same object twice stores it twice.
        if (refList == null) {
            refList = new ArrayList<>();
        }
        refList.add(obj);
    }

    @Override
    public void monodroidClearReferences() {
        // Clearing before any add is a no-op. clear() empties the list but keeps it, so later adds
        // reuse the same instance.
        if (refList != null) {
            refList.clear();
        }
    }

    /**
     * Static initialization finishes before the first constructor runs, so this table is already
     * registered whenever an override forwards here.
     */
    private native void n_onActivityCreated(Bundle savedInstanceState);

    private native boolean n_onClose();

    private native void n_onCreate(Bundle savedInstanceState);

    private native void n_onCreateOptionsMenu(Menu menu, MenuInflater inflater);

    private native void n_onDestroy();

    private native void n_onListItemClick(ListView listView, View view, int position, long id);

    private native boolean n_onQueryTextChange(String newText);

    private native boolean n_onQueryTextSubmit(String query);
}
