package androidx.databinding;

/**
 * The component that the data-binding compiler makes for each app: it hands out instances of
 * binding adapters that are instance methods. The app's adapters are all static, so it is empty.
 */
public interface DataBindingComponent {
}
