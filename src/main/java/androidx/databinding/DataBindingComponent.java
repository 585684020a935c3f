package androidx.databinding;

/**
 * Written by the data binding compiler into the app module. ViewDataBinding and DataBindingUtil
 * refer to it by name, but the runtime AAR does not contain it.
 */
public interface DataBindingComponent {
}
