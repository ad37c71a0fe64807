// Stands in for the unavailable androidx data-binding runtime (androidx.databinding:databinding-adapters).
package androidx.databinding.adapters;

import android.widget.TextView;

public class TextViewBindingAdapter {
    /**
     * Sets even unchanged text, unlike the library.
     */
    public static void setText(TextView view, CharSequence text) {
        view.setText(text);
    }
}
