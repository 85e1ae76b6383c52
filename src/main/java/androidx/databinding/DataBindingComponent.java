package androidx.databinding;

/**
 * The app's binding component, which the Android plugin generates from the app's instance binding
 * adapters. The app has none, so the component has no members; the data-binding runtime only
 * passes it through.
 */
public interface DataBindingComponent {
}
