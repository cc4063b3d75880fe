package androidx.databinding;

/**
 * The app defines no binding adapters, so the component has no getters.
 */
public interface DataBindingComponent {
}
