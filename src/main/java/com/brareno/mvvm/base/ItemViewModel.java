/*
 * Base for per-item view models that keep a reference to their parent ViewModel, so items can
 * reach shared state.
 */
package com.brareno.mvvm.base;

public class ItemViewModel<VM extends BaseViewModel> {
    protected VM viewModel;

    public ItemViewModel(VM viewModel) {
        this.viewModel = viewModel;
    }
}
