package com.baijiayun.live.ui.base;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.baijiayun.live.ui.utils.QueryPlus;
import com.brareno.mvvm.utils.ToastUtils;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Base of the live room's toolbox dialogs: inflates getLayoutId() as contentView, points $ at it
 * and hands over to init. Subscriptions added to compositeDisposable end with the view.
 */
public abstract class BaseDialogFragment extends DialogFragment {

    protected View contentView;
    protected QueryPlus $;
    protected CompositeDisposable compositeDisposable = new CompositeDisposable();

    protected abstract int getLayoutId();

    protected abstract void init(Bundle savedInstanceState, Bundle arguments);

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        contentView = inflater.inflate(getLayoutId(), container, false);
        $ = QueryPlus.with(contentView);
        init(savedInstanceState, getArguments());
        return contentView;
    }

    /**
     * The dialog window's title; an empty one shows none.
     */
    public BaseDialogFragment title(String title) {
        if (getDialog() != null) {
            getDialog().setTitle(title);
        }
        return this;
    }

    /**
     * Makes the window clear, so only the layout's own backgrounds show.
     */
    public BaseDialogFragment hideBackground() {
        if (getDialog() != null && getDialog().getWindow() != null) {
            getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        return this;
    }

    protected void showToast(String message) {
        ToastUtils.showShort(message);
    }

    @Override
    public void onDestroyView() {
        compositeDisposable.clear();
        super.onDestroyView();
    }
}
