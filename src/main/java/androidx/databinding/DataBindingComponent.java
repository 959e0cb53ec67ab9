package androidx.databinding;

/**
 * The binding component type that the runtime names. The app declares no binding adapters that
 * need instances, so it has no methods.
 */
public interface DataBindingComponent {
}
