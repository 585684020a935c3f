/*
 * Holds the selected home tab and signals the UI each time it changes through changeTab.
 */
package com.brareno.live.ui.viewmodel;

import android.app.Application;

import androidx.databinding.ObservableField;

import com.brareno.live.data.HomeRepository;
import com.brareno.mvvm.base.BaseViewModel;
import com.brareno.mvvm.bus.event.SingleLiveEvent;

public class HomeViewModel extends BaseViewModel<HomeRepository> {

    /**
     * Starts at 0, the tab whose empty-view button leads to room creation.
     */
    public ObservableField<Integer> homeTabType = new ObservableField<>(0);

    public UIChangeObservable uc = new UIChangeObservable();

    public HomeViewModel(Application application, HomeRepository model) {
        super(application, model);
    }

    public void changeTab(int type) {
        // The type is set before the event fires, so observers read the new tab.
        homeTabType.set(type);
        uc.changeTab.call();
    }

    public class UIChangeObservable {
        /**
         * Field initializers run in textual order, so homeTabType is already set when uc builds
         * this event.
         */
        public SingleLiveEvent changeTab = new SingleLiveEvent<>(homeTabType.get());
    }

}
