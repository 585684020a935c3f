package com.brareno.mvvm.base;

import android.content.Intent;
import android.os.Bundle;
import android.widget.PopupWindow;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.brareno.mvvm.xpopup.core.BasePopupView;

/**
 * Base of the data-bound activities. onCreate binds the layout from initContentView, puts the
 * view model (initViewModel, else one of the declared VM class) in the variable initVariableId,
 * then runs initParam, initData and initViewObservable. The activity carries out the navigation
 * its view model asks for.
 */
public abstract class BaseActivity<V extends ViewDataBinding, VM extends BaseViewModel> extends RxBaseActivity implements IBaseView {

    protected V binding;
    protected VM viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppManager.getAppManager().addActivity(this);
        initViewDataBinding(savedInstanceState);
        registerScreenEvents();
        initParam();
        initData();
        initViewObservable();
    }

    @Override
    protected void onResume() {
        super.onResume();
        showProtection();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        AppManager.getAppManager().removeActivity(this);
        if (binding != null) {
            binding.unbind();
        }
    }

    /**
     * The layout to bind.
     */
    public abstract int initContentView(Bundle savedInstanceState);

    /**
     * The binding variable (BR id) that receives the view model.
     */
    public abstract int initVariableId();

    /**
     * The view model; null (the default) makes one of the VM class declared on this activity.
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
    private void initViewDataBinding(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, initContentView(savedInstanceState));
        viewModel = initViewModel();
        if (viewModel == null) {
            viewModel = (VM) new ViewModelProvider(this)
                    .get(BaseViewModel.declaredViewModelClass(getClass(), BaseActivity.class, 1));
        }
        binding.setVariable(initVariableId(), viewModel);
        binding.setLifecycleOwner(this);
        getLifecycle().addObserver(viewModel);
    }

    private void registerScreenEvents() {
        BaseViewModel.ScreenEvents events = viewModel.getScreenEvents();
        events.start.observe(this, route -> {
            if (route.activity != null) {
                skip(route.activity, route.bundle);
            } else {
                skipContainer(route.fragment, route.bundle);
            }
        });
        events.finish.observe(this, nothing -> finish());
        events.back.observe(this, nothing -> onBackPressed());
    }

    public void skip(Class<?> clz) {
        skip(clz, null);
    }

    /**
     * Starts the activity with the bundle as its extras.
     */
    public void skip(Class<?> clz, Bundle bundle) {
        Intent intent = new Intent(this, clz);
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
        startActivity(ContainerActivity.intent(this, canonicalName, bundle));
    }

    public void showPopup(BasePopupView popupView) {
        Popups.show(popupView, null);
    }

    public void showPopup(BasePopupView popupView, PopupWindow.OnDismissListener listener) {
        Popups.show(popupView, listener);
    }

    public void warnPopup(BasePopupView popupView) {
        Popups.warn(popupView, null, Popups.WARN_DELAY);
    }

    /**
     * Shows the popup for 2 seconds; the listener hears the dismissal.
     */
    public void warnPopup(BasePopupView popupView, PopupWindow.OnDismissListener listener) {
        Popups.warn(popupView, listener, Popups.WARN_DELAY);
    }

    public void showTipsPopup(String message) {
        Popups.tips(this, message);
    }
}
