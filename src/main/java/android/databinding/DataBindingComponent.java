/*
 * Empty type whose instances getDataBinder forwards unchanged to each bind call.
 */
package android.databinding;

public interface DataBindingComponent {
}
