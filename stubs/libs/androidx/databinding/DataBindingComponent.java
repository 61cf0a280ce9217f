// A small working replacement for androidx.databinding.DataBindingComponent (data-binding runtime,
// androidx.databinding:databinding-runtime), which no registry here serves. Normally generated per
// app with getters for binding-adapter instances; this app's bindings call none, so it is empty.
package androidx.databinding;

public interface DataBindingComponent {
}
