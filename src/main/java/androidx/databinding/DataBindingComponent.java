package androidx.databinding;

/**
 * The app's binding component. Every binding adapter of the app is a static function, so the
 * component has no getters; bindings pass it through to the mapper unused.
 */
public interface DataBindingComponent {
}
