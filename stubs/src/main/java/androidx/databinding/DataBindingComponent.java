// Stands in for androidx.databinding.DataBindingComponent of the androidx data-binding runtime, which
// no registry here serves. The app declares no binding adapters, so the component carries nothing:
// it is only passed along (always null) from DataBindingUtil to the binding constructors.
package androidx.databinding;

public interface DataBindingComponent {
}
