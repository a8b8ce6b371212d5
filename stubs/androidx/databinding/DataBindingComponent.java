// Stands in for the androidx data-binding runtime: the per-app DataBindingComponent the data-binding compiler emits.
package androidx.databinding;

/** Holder of instance binding adapters; the app declares none, so it has no members. */
public interface DataBindingComponent {
}
