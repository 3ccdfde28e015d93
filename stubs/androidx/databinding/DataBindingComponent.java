package androidx.databinding;

/**
 * Stand-in for the interface the data-binding compiler generates for each app. This app has no
 * instance binding adapters, so the generated interface would be empty, as it is here.
 */
public interface DataBindingComponent {
}
