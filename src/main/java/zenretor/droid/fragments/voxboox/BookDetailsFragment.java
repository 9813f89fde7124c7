/*
 * Hands the detail screen over to managed code on the Mono side. View creation, activity-created
 * and stop callbacks each forward unchanged to private native methods registered in the static
 * initializer. The constructor attaches the managed peer, and refList holds references the peer
 * hands over until it clears them.
 */
package zenretor.droid.fragments.voxboox;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

import mono.android.IGCUserPeer;
import mono.android.TypeManager;

public class BookDetailsFragment extends Fragment implements IGCUserPeer {
    static final String __md_methods;
    /**
     * Stays null until monodroidAddReference first runs; it exists only to keep the added objects
     * reachable.
     */
    ArrayList refList;

    // Registers the native method bindings with the Mono runtime
    static {
        __md_methods = "n_onActivityCreated:(Landroid/os/Bundle;)V:GetOnActivityCreated_Landroid_os_Bundle_Handler\nn_onCreateView:(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Landroid/os/Bundle;)Landroid/view/View;:GetOnCreateView_Landroid_view_LayoutInflater_Landroid_view_ViewGroup_Landroid_os_Bundle_Handler\nn_onStop:()V:GetOnStopHandler\n";
        mono.android.Runtime.register("Zenretor.Droid.Fragments.VoxBoox.BookDetailsFragment, Zenretor.Droid, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null",
                BookDetailsFragment.class, __md_methods);
    }

    public BookDetailsFragment() throws Throwable {
        // Create the managed peer only when this exact class is instantiated from Java
        if (getClass() == BookDetailsFragment.class) {
            TypeManager.Activate("Zenretor.Droid.Fragments.VoxBoox.BookDetailsFragment, Zenretor.Droid, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null",
                    "", this, new Object[0]);
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        n_onActivityCreated(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Whatever View the native side returns becomes the fragment's root view, and a null
        // return leaves the fragment without a view.
        return n_onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onStop() {
        n_onStop();
    }

    @Override
    public void monodroidAddReference(Object obj) {
        // Lazy allocation, so no list exists until the peer adds a reference; duplicates are not
        // filtered.
        if (refList == null) {
            refList = new ArrayList<>();
        }
        refList.add(obj);
    }

    @Override
    public void monodroidClearReferences() {
        // Clearing before any add does nothing. Afterwards the empty list is reused.
        if (refList != null) {
            refList.clear();
        }
    }

    private native void n_onActivityCreated(Bundle savedInstanceState);

    private native View n_onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    private native void n_onStop();
}
