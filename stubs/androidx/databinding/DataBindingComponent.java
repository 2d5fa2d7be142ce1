/*
 * Stand-in for the data binding runtime, which no registry here serves: only the members the app
 * uses.
 */
package androidx.databinding;

public interface DataBindingComponent {
}
