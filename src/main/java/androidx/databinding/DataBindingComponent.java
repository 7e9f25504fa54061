package androidx.databinding;

/**
 * The binding component type the data-binding compiler would generate; this app declares no
 * binding adapters on instances, so it has no members.
 */
public interface DataBindingComponent {
}
