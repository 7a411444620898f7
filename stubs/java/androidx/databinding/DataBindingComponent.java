// Stand-in for the data-binding runtime's DataBindingComponent (androidx.databinding:databinding-runtime,
// not served by any registry here). The app sets no binding adapters, so it declares nothing.
package androidx.databinding;

public interface DataBindingComponent {
}
