/*
 * Binds the profile screen's views to a view model through one bitmask of pending changes, then
 * pushes only the changed values into the views. Setting the view model, a change to one of its
 * three observed fields (user, message count, market) or a full invalidation each sets a bit in
 * mDirtyFlags and asks for a rebind. executeBindings later takes that mask and clears it under the
 * lock. For each group of views whose bit is set, it re-reads the matching values from the view
 * model, subscribes to the current observable instances and applies text, images, visibility and
 * click commands. Feature switches for three panels are read only on a full invalidation, not when
 * the view model or its fields change.
 */
package com.brareno.live.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brareno.live.R;

public class FragmentMineBindingImpl extends FragmentMineBinding {

    /**
     * No included sub-layouts, so mapBindings has no nested bindings to build.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that carry an id but no bound expression, mapped to fixed slots 26 to 35 of the
     * bindings array; slots 0 to 25 are the views found through the layout's binding tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.status_bar_holder, 26);
        sViewsWithIds.put(R.id.top_place_holder, 27);
        sViewsWithIds.put(R.id.panel_middle, 28);
        sViewsWithIds.put(R.id.msg_start, 29);
        sViewsWithIds.put(R.id.mine_contact, 30);
        sViewsWithIds.put(R.id.panel_top, 31);
        sViewsWithIds.put(R.id.mime_tips_one, 32);
        sViewsWithIds.put(R.id.mime_tips_two, 33);
        sViewsWithIds.put(R.id.mime_tips_three, 34);
        sViewsWithIds.put(R.id.mime_tips_four, 35);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Each mboundViewN is the view stored at index N of the bindings array; the index, not the
     * field name, ties it to the layout.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView1;
    @NonNull
    private final android.widget.RelativeLayout mboundView10;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView14;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView15;
    @NonNull
    private final com.brareno.mvvm.widget.mask.MaskTextView mboundView16;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView17;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView18;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView19;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView20;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView21;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView22;
    @NonNull
    private final com.brareno.mvvm.widget.mask.MaskTextView mboundView23;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView24;
    @NonNull
    private final android.widget.RelativeLayout mboundView3;
    @NonNull
    private final com.brareno.mvvm.widget.corner.CornerTextView mboundView4;
    @NonNull
    private final android.widget.RelativeLayout mboundView5;
    @NonNull
    private final android.widget.RelativeLayout mboundView6;
    @NonNull
    private final android.widget.RelativeLayout mboundView7;
    @NonNull
    private final android.widget.RelativeLayout mboundView8;
    @NonNull
    private final android.widget.RelativeLayout mboundView9;
    /**
     * Pending-change bits: 0x1 user, 0x2 message count, 0x4 market, 0x8 view model replaced, 0x10
     * full invalidation. It starts at -1L, every bit set, until the constructor's invalidateAll
     * narrows it to 0x10.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the inflated tree once and fills a 36-slot array, using tags for the bound
     * views and sViewsWithIds for the id-only views.
     */
    public FragmentMineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    private FragmentMineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable registration slots, which matches the local field ids
        // 0 to 2 handled in onFieldChange; the other arguments hand the named views to the parent
        // binding by array index.
        super(bindingComponent, root, 3
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (com.baijiayun.live.ui.viewsupport.CircleImageView) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[35]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[32]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[34]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[33]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[30]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[29]
            , (com.brareno.mvvm.widget.corner.CornerLinearLayout) bindings[28]
            , (com.brareno.mvvm.widget.corner.CornerConstraintLayout) bindings[31]
            , (com.brareno.mvvm.widget.StatusBarPlaceholder) bindings[26]
            , (androidx.constraintlayout.widget.Placeholder) bindings[27]
            );
        // Clearing each tag removes the marker mapBindings used to find the view, so the tag is
        // free again once the view is cached.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.RelativeLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView14 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (com.brareno.mvvm.widget.mask.MaskTextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (androidx.appcompat.widget.AppCompatImageView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (androidx.appcompat.widget.AppCompatImageView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView20 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (androidx.appcompat.widget.AppCompatImageView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (com.brareno.mvvm.widget.mask.MaskTextView) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (androidx.appcompat.widget.AppCompatImageView) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView3 = (android.widget.RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.brareno.mvvm.widget.corner.CornerTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.RelativeLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.RelativeLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.RelativeLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.RelativeLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.RelativeLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.mimeDes.setTag(null);
        this.mimeHeader.setTag(null);
        this.mimeName.setTag(null);
        this.mimeSex.setTag(null);
        this.mineHttp.setTag(null);
        // Tags the root so the binding can later be found again from this view.
        setRootTag(root);
        // The first bind must fill every view, so all groups are marked dirty before any view
        // model exists; with no view model, texts become null and the badges become GONE.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs, but 0x10 is part of every mask that executeBindings tests (0x18,
     * 0x19, 0x1a, 0x1c, 0x1f), so this one bit still forces every view group and the feature
     * switches to refresh.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * Reports true while any change bit is set, meaning executeBindings has not yet consumed the
     * mask.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only the viewModel variable id; any other id returns false so the caller knows the
     * variable belongs to no slot here. A value of the wrong type fails on the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (com.brareno.live.BR.viewModel == variableId) {
            setViewModel((com.brareno.live.ui.mine.MineViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * The field is written before the lock and the bit after it, so a rebind that runs between the
     * two still reads the new view model. Bit 0x8 covers the click commands and re-subscribes the
     * three observable fields of the new instance.
     */
    @Override
    public void setViewModel(@Nullable com.brareno.live.ui.mine.MineViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(com.brareno.live.BR.viewModel);
        super.requestRebind();
    }

    /**
     * localFieldId is the registration slot chosen in executeBindings: 0 user, 1 message count, 2
     * market. A true result makes the base class schedule a rebind, and false leaves the event
     * ignored.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUser((com.brareno.mvvm.bus.event.SingleLiveEvent<com.brareno.mvvm.user.UserEntity>) object, fieldId);
            case 1 :
                return onChangeViewModelMsgCount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelMarket((androidx.databinding.ObservableField<com.brareno.live.entity.MarketEntity>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, the whole-value change, marks the user group dirty; any other field id
     * returns false and causes no rebind.
     */
    private boolean onChangeViewModelUser(com.brareno.mvvm.bus.event.SingleLiveEvent<com.brareno.mvvm.user.UserEntity> ViewModelUser, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as the user handler, but it sets bit 0x2, which refreshes only the unread-count
     * badge.
     */
    private boolean onChangeViewModelMsgCount(androidx.databinding.ObservableField<java.lang.String> ViewModelMsgCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule again, with bit 0x4 for the wallet balance, the badges and the invitation row.
     */
    private boolean onChangeViewModelMarket(androidx.databinding.ObservableField<com.brareno.live.entity.MarketEntity> ViewModelMarket, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs in two phases: first it computes every value needed by the dirty groups into locals,
     * then it writes into only the views whose group bit is set. For example, if only the message
     * count fired, the mask is 0x2: the 0x18, 0x19 and 0x1c tests fail, 0x1a passes, and only
     * mboundView4's visibility changes, while click listeners are not set again.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the mask and zeroes it atomically, so a change that arrives while views are being
        // written sets its bit again and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int ViewModelUserSexRes = 0;
        com.brareno.mvvm.binding.command.BindingCommand ViewModelSkipWalletCommand = null;
        int ViewModelMarketWalletNewViewVISIBLEViewGONE = 0;
        boolean ViewModelUserStudent = false;
        int ViewModelUserStudentViewGONEViewVISIBLE = 0;
        boolean ViewModelMarketShowInvitation = false;
        java.lang.String ViewModelUserIconUrl = null;
        boolean ViewModelMarketInviteNew = false;
        int BuildConfigIsFuncPanelMarketingViewVISIBLEViewGONE = 0;
        java.lang.String ViewModelMarketBalanceStr = null;
        int BuildConfigIsShowLogViewVISIBLEViewGONE = 0;
        boolean ViewModelMarketWalletNew = false;
        com.brareno.mvvm.user.UserEntity ViewModelUserGetValue = null;
        com.brareno.mvvm.binding.command.BindingCommand ViewModelSkipOverLimitCommand = null;
        int ViewModelMarketOrderNewViewVISIBLEViewGONE = 0;
        com.brareno.live.entity.MarketEntity ViewModelMarketGetValue = null;
        java.lang.String ViewModelUserIntroduceStr = null;
        boolean ViewModelMarketPointsNew = false;
        com.brareno.mvvm.binding.command.BindingCommand ViewModelClearCacheCommand = null;
        boolean BuildConfigIsShowLog = false;
        boolean BuildConfigIsFuncPanelMarketing = false;
        com.brareno.live.ui.mine.MineViewModel ViewModel = mViewModel;
        int ViewModelMarketPointsNewViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<com.brareno.live.entity.MarketEntity> ViewModelMarket = null;
        com.brareno.mvvm.binding.command.BindingCommand ViewModelSkipAboutCommand = null;
        java.lang.String ViewModelUserNameStr = null;
        int ViewModelMarketInviteNewViewVISIBLEViewGONE = 0;
        com.brareno.mvvm.binding.command.BindingCommand ViewModelContact = null;
        int ViewModelMarketShowInvitationViewVISIBLEViewGONE = 0;
        java.lang.String ViewModelMsgCount = null;
        com.brareno.mvvm.bus.event.SingleLiveEvent<com.brareno.mvvm.user.UserEntity> ViewModelUser = null;
        com.brareno.mvvm.binding.command.BindingCommand ViewModelSkipMessageCommand = null;
        boolean ViewModelMarketOrderNew = false;
        androidx.databinding.ObservableField<java.lang.String> ViewModelMsgCountField = null;
        com.brareno.mvvm.binding.command.BindingCommand ViewModelSkipProblemCommand = null;
        com.brareno.mvvm.binding.command.BindingCommand ViewModelSkipOrderCommand = null;
        com.brareno.mvvm.binding.command.BindingCommand ViewModelChangeHttp = null;
        int ViewModelMsgCountEmptyViewGONEViewVISIBLE = 0;
        java.lang.String ViewModelMarketMaxPeople = null;
        com.brareno.mvvm.binding.command.BindingCommand ViewModelShareCourse = null;
        com.brareno.mvvm.binding.command.BindingCommand ViewModelSkipProtectionCommand = null;
        com.brareno.mvvm.binding.command.BindingCommand ViewModelSkipSettingCommand = null;
        com.brareno.mvvm.binding.command.BindingCommand ViewModelSkipIntegralCommand = null;
        boolean ViewModelMsgCountEmpty = false;
        boolean BuildConfigIsFuncShareAllClass = false;
        int BuildConfigIsFuncShareAllClassViewVISIBLEViewGONE = 0;

        // These switches are not observable, so they are re-read only on a full invalidation; a
        // later change to them shows only after invalidateAll.
        if((dirtyFlags & 0x10L) != 0) {
                    // read UserManager.funInfo().isButtonShareAllClass()
                    BuildConfigIsFuncShareAllClass = com.brareno.mvvm.user.UserManager.funInfo().isButtonShareAllClass();
                    // read UserManager.funInfo().isPanelMarketing()
                    BuildConfigIsFuncPanelMarketing = com.brareno.mvvm.user.UserManager.funInfo().isPanelMarketing();
                    // read KLog.IS_SHOW_LOG
                    BuildConfigIsShowLog = com.brareno.mvvm.utils.KLog.IS_SHOW_LOG;
                // Each boolean sets one of a pair of high bits in the local copy only; mDirtyFlags
                // was already cleared, so these bits never reach the shared mask.
                if((dirtyFlags & 0x10L) != 0) {
                    if(BuildConfigIsFuncShareAllClass) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                if((dirtyFlags & 0x10L) != 0) {
                    if(BuildConfigIsFuncPanelMarketing) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                if((dirtyFlags & 0x10L) != 0) {
                    if(BuildConfigIsShowLog) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
        }
        // 0x1f is every low bit, so this block is skipped when only high bits could be set.
        if ((dirtyFlags & 0x1fL) != 0) {
            // The commands are plain fields, not observables, so they are re-read only when the
            // view model is replaced (0x8) or on a full invalidation (0x10). With a null view
            // model, they all stay null.
            if((dirtyFlags & 0x18L) != 0 && ViewModel != null) {
                    // read ViewModel.contact
                    ViewModelContact = ViewModel.contact;
                    // read ViewModel.skipIntegral
                    ViewModelSkipIntegralCommand = ViewModel.skipIntegral;
                    // read ViewModel.skipMessage
                    ViewModelSkipMessageCommand = ViewModel.skipMessage;
                    // read ViewModel.clearCache
                    ViewModelClearCacheCommand = ViewModel.clearCache;
                    // read ViewModel.skipAbout
                    ViewModelSkipAboutCommand = ViewModel.skipAbout;
                    // read ViewModel.skipSetting
                    ViewModelSkipSettingCommand = ViewModel.skipSetting;
                    // read ViewModel.shareCourse
                    ViewModelShareCourse = ViewModel.shareCourse;
                    // read ViewModel.skipProtection
                    ViewModelSkipProtectionCommand = ViewModel.skipProtection;
                    // read ViewModel.skipWallet
                    ViewModelSkipWalletCommand = ViewModel.skipWallet;
                    // read ViewModel.skipOrder
                    ViewModelSkipOrderCommand = ViewModel.skipOrder;
                    // read ViewModel.changeHttp
                    ViewModelChangeHttp = ViewModel.changeHttp;
                    // read ViewModel.skipProblem
                    ViewModelSkipProblemCommand = ViewModel.skipProblem;
                    // read ViewModel.overLimit
                    ViewModelSkipOverLimitCommand = ViewModel.overLimit;
            }
            // 0x19 means user change, view model replaced or full invalidation.
            if((dirtyFlags & 0x19L) != 0) {


                    if (ViewModel != null) {
                        // read ViewModel.user
                        ViewModelUser = ViewModel.user;
                    }

                    // Moves slot 0's listener to the current user event object, or drops it when
                    // that object is null, so later value changes reach onChangeViewModelUser;
                    // this must happen before getValue so a change is not missed against a stale
                    // subscription.
                    updateLiveDataRegistration(0, ViewModelUser);


                    if (ViewModelUser != null) {
                        // read ViewModel.user.getValue()
                        ViewModelUserGetValue = ViewModelUser.getValue();
                    }


                    // With no user value, the name, intro and icon stay null, the sex resource
                    // stays 0, and isStudent defaults to false, which leaves mboundView3 VISIBLE.
                    if (ViewModelUserGetValue != null) {
                        // read ViewModel.user.getValue().getNameStr()
                        ViewModelUserNameStr = ViewModelUserGetValue.getNameStr();
                        // read ViewModel.user.getValue().getIntroduceStr()
                        ViewModelUserIntroduceStr = ViewModelUserGetValue.getIntroduceStr();
                        // read ViewModel.user.getValue().getSexRes()
                        ViewModelUserSexRes = ViewModelUserGetValue.getSexRes();
                        // read ViewModel.user.getValue().getIconUrl()
                        ViewModelUserIconUrl = ViewModelUserGetValue.getIconUrl();
                        // read ViewModel.user.getValue().isStudent()
                        ViewModelUserStudent = ViewModelUserGetValue.isStudent();
                    }
                if((dirtyFlags & 0x19L) != 0) {
                    if(ViewModelUserStudent) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }


                    // read ViewModel.user.getValue().isStudent() ? View.GONE : View.VISIBLE
                    ViewModelUserStudentViewGONEViewVISIBLE = ((ViewModelUserStudent) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // 0x1a means message-count change, view model replaced or full invalidation; it feeds
            // only the badge mboundView4.
            if((dirtyFlags & 0x1aL) != 0) {


                    if (ViewModel != null) {
                        // read ViewModel.msgCount
                        ViewModelMsgCountField = ViewModel.msgCount;
                    }

                    // Switches slot 1 to the current message-count field so that its set calls
                    // notify this binding.
                    updateRegistration(1, ViewModelMsgCountField);


                    if (ViewModelMsgCountField != null) {
                        // read ViewModel.msgCount.get()
                        ViewModelMsgCount = ViewModelMsgCountField.get();
                    }


                    // read TextUtils.isEmpty(ViewModel.msgCount.get())
                    ViewModelMsgCountEmpty = android.text.TextUtils.isEmpty(ViewModelMsgCount);
                if((dirtyFlags & 0x1aL) != 0) {
                    if(ViewModelMsgCountEmpty) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read TextUtils.isEmpty(ViewModel.msgCount.get()) ? View.GONE : View.VISIBLE
                    ViewModelMsgCountEmptyViewGONEViewVISIBLE = ((ViewModelMsgCountEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // 0x1c means market change, view model replaced or full invalidation.
            if((dirtyFlags & 0x1cL) != 0) {


                    if (ViewModel != null) {
                        // read ViewModel.market
                        ViewModelMarket = ViewModel.market;
                    }

                    // Switches slot 2 to the current market field; a replaced field instance would
                    // otherwise keep notifying nobody.
                    updateRegistration(2, ViewModelMarket);


                    if (ViewModelMarket != null) {
                        // read ViewModel.market.get()
                        ViewModelMarketGetValue = ViewModelMarket.get();
                    }


                    // With no market value, all five flags stay false, so every badge and the
                    // invitation row become GONE, and the balance and max-people texts are set to
                    // null.
                    if (ViewModelMarketGetValue != null) {
                        // read ViewModel.market.get().getBalanceStr()
                        ViewModelMarketBalanceStr = ViewModelMarketGetValue.getBalanceStr();
                        // read ViewModel.market.get().isWalletNew()
                        ViewModelMarketWalletNew = ViewModelMarketGetValue.isWalletNew();
                        // read ViewModel.market.get().isInviteNew()
                        ViewModelMarketInviteNew = ViewModelMarketGetValue.isInviteNew();
                        // read ViewModel.market.get().isOrderNew()
                        ViewModelMarketOrderNew = ViewModelMarketGetValue.isOrderNew();
                        // read ViewModel.market.get().isPointsNew()
                        ViewModelMarketPointsNew = ViewModelMarketGetValue.isPointsNew();
                        // read ViewModel.market.get().getMaxPeople()
                        ViewModelMarketMaxPeople = ViewModelMarketGetValue.getMaxPeople();
                        // read ViewModel.market.get().showInvitation()
                        ViewModelMarketShowInvitation = ViewModelMarketGetValue.showInvitation();
                    }
                if((dirtyFlags & 0x1cL) != 0) {
                    if(ViewModelMarketWalletNew) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                if((dirtyFlags & 0x1cL) != 0) {
                    if(ViewModelMarketInviteNew) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
                if((dirtyFlags & 0x1cL) != 0) {
                    if(ViewModelMarketOrderNew) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                if((dirtyFlags & 0x1cL) != 0) {
                    if(ViewModelMarketPointsNew) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }
                if((dirtyFlags & 0x1cL) != 0) {
                    if(ViewModelMarketShowInvitation) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }


                    // read ViewModel.market.get().isWalletNew() ? View.VISIBLE : View.GONE
                    ViewModelMarketWalletNewViewVISIBLEViewGONE = ((ViewModelMarketWalletNew) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read ViewModel.market.get().isInviteNew() ? View.VISIBLE : View.GONE
                    ViewModelMarketInviteNewViewVISIBLEViewGONE = ((ViewModelMarketInviteNew) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read ViewModel.market.get().isOrderNew() ? View.VISIBLE : View.GONE
                    ViewModelMarketOrderNewViewVISIBLEViewGONE = ((ViewModelMarketOrderNew) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read ViewModel.market.get().isPointsNew() ? View.VISIBLE : View.GONE
                    ViewModelMarketPointsNewViewVISIBLEViewGONE = ((ViewModelMarketPointsNew) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read ViewModel.market.get().showInvitation() ? View.VISIBLE : View.GONE
                    ViewModelMarketShowInvitationViewVISIBLEViewGONE = ((ViewModelMarketShowInvitation) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Turns the three switches into visibilities only on a full invalidation, matching where
        // they were read.
        if((dirtyFlags & 0x10L) != 0) {



                // read UserManager.funInfo().isButtonShareAllClass() ? View.VISIBLE : View.GONE
                BuildConfigIsFuncShareAllClassViewVISIBLEViewGONE = ((BuildConfigIsFuncShareAllClass) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read UserManager.funInfo().isPanelMarketing() ? View.VISIBLE : View.GONE
                BuildConfigIsFuncPanelMarketingViewVISIBLEViewGONE = ((BuildConfigIsFuncPanelMarketing) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read KLog.IS_SHOW_LOG ? View.VISIBLE : View.GONE
                BuildConfigIsShowLogViewVISIBLEViewGONE = ((BuildConfigIsShowLog) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Click commands are rebound only when the command references could have changed.
        // onClickCommand receives null commands when there is no view model, and the false
        // argument is passed the same way for every view.
        if ((dirtyFlags & 0x18L) != 0) {

            com.brareno.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView1, ViewModelShareCourse, false);
            com.brareno.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView10, ViewModelContact, false);
            com.brareno.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView15, ViewModelSkipWalletCommand, false);
            com.brareno.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView18, ViewModelSkipOrderCommand, false);
            com.brareno.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView20, ViewModelSkipIntegralCommand, false);
            com.brareno.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView22, ViewModelSkipOverLimitCommand, false);
            com.brareno.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView3, ViewModelSkipMessageCommand, false);
            com.brareno.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView5, ViewModelSkipSettingCommand, false);
            com.brareno.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView6, ViewModelSkipProtectionCommand, false);
            com.brareno.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView7, ViewModelSkipProblemCommand, false);
            com.brareno.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView8, ViewModelClearCacheCommand, false);
            com.brareno.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView9, ViewModelSkipAboutCommand, false);
            com.brareno.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mineHttp, ViewModelChangeHttp, false);
        }
        // Applies the market values; mboundView22 is both a click target above and hidden here
        // when showInvitation() is false.
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView16, ViewModelMarketBalanceStr);
            this.mboundView17.setVisibility(ViewModelMarketWalletNewViewVISIBLEViewGONE);
            this.mboundView19.setVisibility(ViewModelMarketOrderNewViewVISIBLEViewGONE);
            this.mboundView21.setVisibility(ViewModelMarketPointsNewViewVISIBLEViewGONE);
            this.mboundView22.setVisibility(ViewModelMarketShowInvitationViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView23, ViewModelMarketMaxPeople);
            this.mboundView24.setVisibility(ViewModelMarketInviteNewViewVISIBLEViewGONE);
        }
        // Shows or hides the share button, the marketing panel and mineHttp from the switch values
        // computed above.
        if ((dirtyFlags & 0x10L) != 0) {

            this.mboundView1.setVisibility(BuildConfigIsFuncShareAllClassViewVISIBLEViewGONE);
            this.mboundView14.setVisibility(BuildConfigIsFuncPanelMarketingViewVISIBLEViewGONE);
            this.mineHttp.setVisibility(BuildConfigIsShowLogViewVISIBLEViewGONE);
        }
        // Applies the user values; mboundView3 is hidden for students, and the header and sex
        // images go through the image adapter with the possibly null URL or a 0 resource.
        if ((dirtyFlags & 0x19L) != 0) {

            this.mboundView3.setVisibility(ViewModelUserStudentViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mimeDes, ViewModelUserIntroduceStr);
            com.brareno.mvvm.binding.viewadapter.image.ViewAdapter.setHeadUrl(this.mimeHeader, ViewModelUserIconUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mimeName, ViewModelUserNameStr);
            com.brareno.mvvm.binding.viewadapter.image.ViewAdapter.setImageResId(this.mimeSex, ViewModelUserSexRes);
        }
        // Shows the unread-count view only when the count text is non-empty.
        if ((dirtyFlags & 0x1aL) != 0) {

            this.mboundView4.setVisibility(ViewModelMsgCountEmptyViewGONEViewVISIBLE);
        }
    }
}
