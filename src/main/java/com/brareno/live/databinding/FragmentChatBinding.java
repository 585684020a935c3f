/*
 * Holds typed references to thirteen views of the chat layout plus the bound MessageViewModel.
 * Static factories either inflate the fragment_chat layout or bind an existing view. Each overload
 * without a component forwards to a deprecated one with DataBindingUtil's default component, which
 * asks ViewDataBinding to build the concrete binding. Setting the view model is abstract, so how a
 * new model leads to a rebind is up to the subclass.
 */
package com.brareno.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brareno.live.R;
import com.brareno.live.ui.mine.message.MessageViewModel;
import com.brareno.live.weight.chat.widget.ChatRecyclerView;
import com.brareno.live.weight.chat.widget.ChatRefreshLayout;
import com.brareno.mvvm.widget.StatusBarPlaceholder;
import com.brareno.mvvm.widget.corner.CornerImageView;
import com.brareno.mvvm.widget.corner.CornerTextView;

public abstract class FragmentChatBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText chatInput;

  @NonNull
  public final ConstraintLayout chatInputView;

  @NonNull
  public final ChatRecyclerView chatRecycler;

  @NonNull
  public final ChatRefreshLayout chatRefresh;

  @NonNull
  public final CornerTextView chatVoice;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final CornerImageView keyboardEmotion;

  @NonNull
  public final CornerImageView keyboardMedia;

  @NonNull
  public final CornerImageView keyboardVoice;

  @NonNull
  public final StatusBarPlaceholder statusBarHolder;

  @NonNull
  public final RelativeLayout textInputLayout;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final ConstraintLayout topBar;

  /**
   * Read through getViewModel and marked bindable; subclasses write it from setViewModel.
   */
  @Bindable
  protected MessageViewModel mViewModel;

  /**
   * _localFieldCount is passed to ViewDataBinding as the number of observable fields the subclass
   * watches. The thirteen views are stored in final fields, so they stay the same instances for
   * the binding's whole life.
   */
  protected FragmentChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText chatInput, ConstraintLayout chatInputView, ChatRecyclerView chatRecycler,
      ChatRefreshLayout chatRefresh, CornerTextView chatVoice, AppCompatImageView ivBack,
      CornerImageView keyboardEmotion, CornerImageView keyboardMedia,
      CornerImageView keyboardVoice, StatusBarPlaceholder statusBarHolder,
      RelativeLayout textInputLayout, AppCompatTextView title, ConstraintLayout topBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chatInput = chatInput;
    this.chatInputView = chatInputView;
    this.chatRecycler = chatRecycler;
    this.chatRefresh = chatRefresh;
    this.chatVoice = chatVoice;
    this.ivBack = ivBack;
    this.keyboardEmotion = keyboardEmotion;
    this.keyboardMedia = keyboardMedia;
    this.keyboardVoice = keyboardVoice;
    this.statusBarHolder = statusBarHolder;
    this.textInputLayout = textInputLayout;
    this.title = title;
    this.topBar = topBar;
  }

  public abstract void setViewModel(@Nullable MessageViewModel viewModel);

  @Nullable
  public MessageViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true adds the root to parent; false lets parent supply layout parameters
    // without adding the root.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Every chat inflate path ends here or in the parentless overload below, both inflating
    // R.layout.fragment_chat.
    return ViewDataBinding.<FragmentChatBinding>inflateInternal(inflater, R.layout.fragment_chat, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<FragmentChatBinding>inflateInternal(inflater, R.layout.fragment_chat, null, false, component);
  }

  @NonNull
  public static FragmentChatBinding bind(@NonNull View view) {
    // Uses the default component, like the simple inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChatBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_chat; the component may be null.
    return (FragmentChatBinding)bind(component, view, R.layout.fragment_chat);
  }
}
