package androidx.databinding;

/**
 * The component interface the data-binding runtime names. The app declares no binding adapters,
 * so it has no methods.
 */
public interface DataBindingComponent {
}
