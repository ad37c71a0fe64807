// Stands in for the unavailable androidx data-binding runtime (androidx.databinding:databinding-runtime).
package androidx.databinding;

public interface DataBindingComponent {
}
