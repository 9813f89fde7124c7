// Robolectric binding of BookDetailsFragment's n_ natives, standing in for the Mono runtime's JNI
// registration: each hands the real object, the native's name and its arguments to Runtime.
package mono.android;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;

import zenretor.droid.fragments.voxboox.BookDetailsFragment;

@Implements(BookDetailsFragment.class)
public class ShadowBookDetailsFragment {
    @RealObject
    private BookDetailsFragment realFragment;

    @Implementation
    protected void n_onActivityCreated(Bundle savedInstanceState) throws Throwable {
        Runtime.invoke(realFragment, "n_onActivityCreated", savedInstanceState);
    }

    @Implementation
    protected View n_onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) throws Throwable {
        return (View) Runtime.invoke(realFragment, "n_onCreateView", inflater, container, savedInstanceState);
    }

    @Implementation
    protected void n_onStop() throws Throwable {
        Runtime.invoke(realFragment, "n_onStop");
    }
}
