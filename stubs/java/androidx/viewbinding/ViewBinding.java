// Stands in for the unavailable androidx view-binding runtime (androidx.databinding:viewbinding).
package androidx.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;

public interface ViewBinding {
    @NonNull
    View getRoot();
}
