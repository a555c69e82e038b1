package androidx.databinding;

/**
 * The component interface that the data-binding compiler generates in an app module; this module
 * binds no adapters through components, so it declares none.
 */
public interface DataBindingComponent {
}
