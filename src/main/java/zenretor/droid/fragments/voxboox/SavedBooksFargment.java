/*
 * Hands a list of saved items over to managed code on the Mono side. The start, stop,
 * view-created, activity-created and row-click callbacks from ListFragment each forward unchanged
 * to a private native method. Those native bindings are registered in the static initializer
 * before the class can be instantiated. The constructor then creates the managed peer, and refList
 * keeps objects handed over by that peer alive until they are cleared.
 */
package zenretor.droid.fragments.voxboox;

import android.os.Bundle;
import android.support.v4.app.ListFragment;
import android.view.View;
import android.widget.ListView;

import java.util.ArrayList;

import mono.android.IGCUserPeer;
import mono.android.TypeManager;

public class SavedBooksFargment extends ListFragment implements IGCUserPeer {
    static final String __md_methods;
    /**
     * Null until the first monodroidAddReference; entries are only held, never read.
     */
    ArrayList refList;

    // Registers the native method bindings with the Mono runtime
    static {
        __md_methods = "n_onActivityCreated:(Landroid/os/Bundle;)V:GetOnActivityCreated_Landroid_os_Bundle_Handler\nn_onStart:()V:GetOnStartHandler\nn_onViewCreated:(Landroid/view/View;Landroid/os/Bundle;)V:GetOnViewCreated_Landroid_view_View_Landroid_os_Bundle_Handler\nn_onListItemClick:(Landroid/widget/ListView;Landroid/view/View;IJ)V:GetOnListItemClick_Landroid_widget_ListView_Landroid_view_View_IJHandler\nn_onStop:()V:GetOnStopHandler\n";
        mono.android.Runtime.register("Zenretor.Droid.Fragments.VoxBoox.SavedBooksFargment, Zenretor.Droid, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null",
                SavedBooksFargment.class, __md_methods);
    }

    /**
     * Only an instance of exactly this class triggers activation. Exceptions from it propagate out
     * of the constructor.
     */
    public SavedBooksFargment() throws Throwable {
        // Create the managed peer only when this exact class is instantiated from Java
        if (getClass() == SavedBooksFargment.class) {
            TypeManager.Activate("Zenretor.Droid.Fragments.VoxBoox.SavedBooksFargment, Zenretor.Droid, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null",
                    "", this, new Object[0]);
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        n_onActivityCreated(savedInstanceState);
    }

    @Override
    public void onStart() {
        n_onStart();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Runs after the list view exists, which lets the native side reach list widgets before
        // onActivityCreated forwards.
        n_onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onListItemClick(ListView listView, View view, int position, long id) {
        // Position is the row index in the adapter and id its row id, both passed through
        // untouched.
        n_onListItemClick(listView, view, position, id);
    }

    @Override
    public void onStop() {
        n_onStop();
    }

    @Override
    public void monodroidAddReference(Object obj) {
        // The list is allocated on first use; adding the same object again stores a second entry.
        if (refList == null) {
            refList = new ArrayList<>();
        }
        refList.add(obj);
    }

    @Override
    public void monodroidClearReferences() {
        // Does nothing if no reference was ever added. Otherwise it empties the list but keeps it.
        if (refList != null) {
            refList.clear();
        }
    }

    private native void n_onActivityCreated(Bundle savedInstanceState);

    private native void n_onListItemClick(ListView listView, View view, int position, long id);

    private native void n_onStart();

    private native void n_onStop();

    private native void n_onViewCreated(View view, Bundle savedInstanceState);
}
