package com.brareno.mvvm.base;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.brareno.mvvm.xpopup.core.BasePopupView;

/**
 * Base of the data-bound fragments. onCreateView binds the layout from initContentView;
 * onViewCreated puts the view model (initViewModel, else one of the declared VM class) in the
 * variable initVariableId, then runs initParam, initData and initViewObservable. The fragment
 * carries out the navigation its view model asks for while its view is on.
 */
public abstract class BaseFragment<V extends ViewDataBinding, VM extends BaseViewModel> extends Fragment implements IBaseView {

    protected V binding;
    protected VM viewModel;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppManager.getAppManager().addFragment(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, initContentView(inflater, container, savedInstanceState), container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViewDataBinding();
        registerScreenEvents();
        initParam();
        initData();
        initViewObservable();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (binding != null) {
            binding.unbind();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        AppManager.getAppManager().removeFragment(this);
    }

    /**
     * The layout to bind.
     */
    public abstract int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState);

    /**
     * The binding variable (BR id) that receives the view model.
     */
    public abstract int initVariableId();

    /**
     * The view model; null (the default) makes one of the VM class declared on this fragment,
     * through the fragment's default ViewModelProvider factory.
     */
    public VM initViewModel() {
        return null;
    }

    @Override
    public void initParam() {
    }

    @Override
    public void initData() {
    }

    @Override
    public void initViewObservable() {
    }

    @SuppressWarnings("unchecked")
    private void initViewDataBinding() {
        viewModel = initViewModel();
        if (viewModel == null) {
            viewModel = (VM) new ViewModelProvider(this)
                    .get(BaseViewModel.declaredViewModelClass(getClass(), BaseFragment.class, 1));
        }
        binding.setVariable(initVariableId(), viewModel);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        // The view model lives as long as the fragment, not its view; adding it again is a no-op.
        getLifecycle().addObserver(viewModel);
    }

    private void registerScreenEvents() {
        BaseViewModel.ScreenEvents events = viewModel.getScreenEvents();
        events.start.observe(getViewLifecycleOwner(), route -> {
            if (route.activity != null) {
                skip(route.activity, route.bundle);
            } else {
                skipContainer(route.fragment, route.bundle);
            }
        });
        events.finish.observe(getViewLifecycleOwner(), nothing -> {
            if (getActivity() != null) {
                getActivity().finish();
            }
        });
        events.back.observe(getViewLifecycleOwner(), nothing -> {
            if (getActivity() != null) {
                getActivity().onBackPressed();
            }
        });
    }

    public void skip(Class<?> clz) {
        skip(clz, null);
    }

    /**
     * Starts the activity with the bundle as its extras.
     */
    public void skip(Class<?> clz, Bundle bundle) {
        Intent intent = new Intent(requireContext(), clz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    public void skipContainer(String canonicalName) {
        skipContainer(canonicalName, null);
    }

    /**
     * Opens the fragment in a ContainerActivity with the bundle as its arguments.
     */
    public void skipContainer(String canonicalName, Bundle bundle) {
        startActivity(ContainerActivity.intent(requireContext(), canonicalName, bundle));
    }

    public void showPopup(BasePopupView popupView) {
        Popups.show(popupView, null);
    }

    public void warnPopup(BasePopupView popupView) {
        Popups.warn(popupView, null, Popups.WARN_DELAY);
    }

    public void showTipsPopup(String message) {
        Popups.tips(getActivity(), message);
    }
}
