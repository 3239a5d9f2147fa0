package androidx.databinding;

/**
 * The component type that data-binding code passes around. The layouts of this app use only
 * static binding adapters, so it declares no getters.
 */
public interface DataBindingComponent {
}
