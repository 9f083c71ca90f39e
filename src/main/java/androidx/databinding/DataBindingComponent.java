package androidx.databinding;

/**
 * Generated binding component; the project declares no instance binding adapters, so it has no members.
 */
public interface DataBindingComponent {
}
