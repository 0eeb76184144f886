// Stand-in for the data-binding runtime, which no registry serves: the component type that the
// generated bindings pass around. No binding adapter here needs an instance, so it has no members.
package androidx.databinding;

public interface DataBindingComponent {
}
