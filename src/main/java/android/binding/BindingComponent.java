package android.binding;

/**
 * A marker type that is passed into every generated bind call. It declares no methods, so any
 * implementation is accepted.
 */
public interface BindingComponent {
}
