// Stand-in for the unserved androidx.databinding runtime: the component handed to generated bindings.
package androidx.databinding;

public interface DataBindingComponent {
}
