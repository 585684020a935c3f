/*
 * Holds the assignment form's state as observable fields for data binding. The id fields start as
 * empty strings, which FragmentAssign reads as "nothing chosen yet" when deciding whether to set
 * defaults.
 */
package com.brareno.live.ui.viewmodel;

import android.app.Application;

import androidx.databinding.ObservableField;

import com.brareno.live.data.HomeRepository;
import com.brareno.mvvm.base.BaseViewModel;

public class AssignViewModel extends BaseViewModel<HomeRepository> {
    /**
     * Both switches start on.
     */
    public ObservableField<Boolean> isOnline = new ObservableField<>(true);
    public ObservableField<Boolean> isOpen = new ObservableField<>(true);

    public ObservableField<String> gradeId = new ObservableField<>("");
    public ObservableField<String> assignName = new ObservableField<>("");
    public ObservableField<String> schoolYearId = new ObservableField<>("");
    public ObservableField<String> subjectId = new ObservableField<>("");


    public UIChangeObservable uc = new UIChangeObservable();


    public AssignViewModel(Application application, HomeRepository model) {
        super(application, model);

    }

    public class UIChangeObservable {
    }
}
