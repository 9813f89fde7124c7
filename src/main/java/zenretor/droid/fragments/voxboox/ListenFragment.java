/*
 * Hands a playback screen over to managed code on the Mono side. It forwards lifecycle and
 * options-menu callbacks, spinner-style item selection from AdapterView, and dialog button clicks
 * to private native methods, passing every argument through unchanged. Because the fragment
 * implements both listener interfaces, it can be registered directly as the selection listener and
 * the dialog click listener. The native table is registered in the static initializer, and the
 * constructor then attaches the managed peer. refList keeps objects alive for that peer.
 */
package zenretor.droid.fragments.voxboox;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import java.util.ArrayList;

import mono.android.IGCUserPeer;
import mono.android.TypeManager;

public class ListenFragment extends Fragment implements IGCUserPeer, AdapterView.OnItemSelectedListener,
        DialogInterface.OnClickListener {
    static final String __md_methods;
    ArrayList refList;

    // Registers the native method bindings with the Mono runtime
    static {
        // One entry per native method as name:JNI signature:handler getter. The last three entries
        // also name the interface invoker for AdapterView.OnItemSelectedListener or
        // DialogInterface.OnClickListener, since they come from interfaces rather than from
        // Fragment.
        __md_methods = "n_onCreate:(Landroid/os/Bundle;)V:GetOnCreate_Landroid_os_Bundle_Handler\nn_onActivityCreated:(Landroid/os/Bundle;)V:GetOnActivityCreated_Landroid_os_Bundle_Handler\nn_onCreateView:(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Landroid/os/Bundle;)Landroid/view/View;:GetOnCreateView_Landroid_view_LayoutInflater_Landroid_view_ViewGroup_Landroid_os_Bundle_Handler\nn_onCreateOptionsMenu:(Landroid/view/Menu;Landroid/view/MenuInflater;)V:GetOnCreateOptionsMenu_Landroid_view_Menu_Landroid_view_MenuInflater_Handler\nn_onOptionsItemSelected:(Landroid/view/MenuItem;)Z:GetOnOptionsItemSelected_Landroid_view_MenuItem_Handler\nn_onDestroy:()V:GetOnDestroyHandler\nn_onStop:()V:GetOnStopHandler\nn_onItemSelected:(Landroid/widget/AdapterView;Landroid/view/View;IJ)V:GetOnItemSelected_Landroid_widget_AdapterView_Landroid_view_View_IJHandler:Android.Widget.AdapterView/IOnItemSelectedListenerInvoker, Mono.Android, Version=0.0.0.0, Culture=neutral, PublicKeyToken=null\nn_onNothingSelected:(Landroid/widget/AdapterView;)V:GetOnNothingSelected_Landroid_widget_AdapterView_Handler:Android.Widget.AdapterView/IOnItemSelectedListenerInvoker, Mono.Android, Version=0.0.0.0, Culture=neutral, PublicKeyToken=null\nn_onClick:(Landroid/content/DialogInterface;I)V:GetOnClick_Landroid_content_DialogInterface_IHandler:Android.Content.IDialogInterfaceOnClickListenerInvoker, Mono.Android, Version=0.0.0.0, Culture=neutral, PublicKeyToken=null\n";
        mono.android.Runtime.register("Zenretor.Droid.Fragments.VoxBoox.ListenFragment, Zenretor.Droid, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null",
                ListenFragment.class, __md_methods);
    }

    /**
     * Activation is skipped for a subclass instance because getClass() no longer matches. Any
     * Throwable from activation reaches the caller.
     */
    public ListenFragment() throws Throwable {
        // Create the managed peer only when this exact class is instantiated from Java
        if (getClass() == ListenFragment.class) {
            TypeManager.Activate("Zenretor.Droid.Fragments.VoxBoox.ListenFragment, Zenretor.Droid, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null",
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
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return n_onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        n_onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The result returns to the menu system, where true marks the item as consumed and false
        // lets other handlers see it.
        return n_onOptionsItemSelected(item);
    }

    @Override
    public void onDestroy() {
        n_onDestroy();
    }

    @Override
    public void onStop() {
        n_onStop();
    }

    @Override
    public void onItemSelected(AdapterView parent, View view, int position, long id) {
        // Position and row id reach the native side exactly as AdapterView reported them, with no
        // range check here.
        n_onItemSelected(parent, view, position, id);
    }

    @Override
    public void onNothingSelected(AdapterView parent) {
        // Fires when the selection disappears, for example when the adapter empties, so the native
        // handler must cope with having no current item.
        n_onNothingSelected(parent);
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The which value is either a DialogInterface button constant or an item index, depending
        // on the dialog; it is forwarded without interpretation.
        n_onClick(dialog, which);
    }

    @Override
    public void monodroidAddReference(Object obj) {
        // No list is allocated until the first reference arrives; repeated adds of one object keep
        // every copy.
        if (refList == null) {
            refList = new ArrayList<>();
        }
        refList.add(obj);
    }

    @Override
    public void monodroidClearReferences() {
        // Safe to call before any add, since it does nothing then. The emptied list is kept for
        // reuse.
        if (refList != null) {
            refList.clear();
        }
    }

    /**
     * These run the managed handlers named in __md_methods. Registration in the static block
     * precedes any instance, so every override above can rely on them.
     */
    private native void n_onActivityCreated(Bundle savedInstanceState);

    private native void n_onClick(DialogInterface dialog, int which);

    private native void n_onCreate(Bundle savedInstanceState);

    private native void n_onCreateOptionsMenu(Menu menu, MenuInflater inflater);

    private native View n_onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    private native void n_onDestroy();

    private native void n_onItemSelected(AdapterView parent, View view, int position, long id);

    private native void n_onNothingSelected(AdapterView parent);

    private native boolean n_onOptionsItemSelected(MenuItem item);

    private native void n_onStop();
}
