/*
 * Connects an invitation form layout to a RoomViewModel in both directions: string
 * ObservableFields on the view model are pushed into text views and edit boxes, and each text
 * change is written back into the same field. The constructor maps the inflated views, builds
 * thirteen click relays and marks everything dirty. executeBindings then reads the view model,
 * registers a change listener on each field, and sets texts and clear-icon visibility. A later
 * change on a registered field sets one bit in mDirtyFlags, and the next pass refreshes only the
 * views tied to that bit. Clicks on the back and clear icons return through
 * _internalCallbackOnClick, keyed by each relay's id.
 */
package com.brareno.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.brareno.live.R;

/**
 * Implements the relay listener interface so that each OnClickListener built in the constructor
 * forwards its clicks, with its fixed numeric id, to _internalCallbackOnClick on this object.
 */
public class FragmentInitationInfoBindingImpl extends FragmentInitationInfoBinding implements com.brareno.live.generated.callback.OnClickListener.Listener {

    /**
     * No included sub-layouts are bound, so mapBindings receives null for the include table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the resource ids of views that have an id but no binding expression to their slot in
     * the bindings array. Slots 39 to 75 are filled this way, while slots 0 to 38 hold views that
     * carry binding expressions.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slot numbers start right after 38, the highest slot used by a bound view, so the
        // 76-entry array given to mapBindings holds every view. Changing a slot number here must
        // be matched by the cast at the same index in the private constructor, or the wrong view
        // is handed to the superclass.
        sViewsWithIds.put(R.id.status_bar_holder, 39);
        sViewsWithIds.put(R.id.tool_bar, 40);
        sViewsWithIds.put(R.id.top_content, 41);
        sViewsWithIds.put(R.id.create_room_title_one, 42);
        sViewsWithIds.put(R.id.create_room_title_two, 43);
        sViewsWithIds.put(R.id.create_room_title_three, 44);
        sViewsWithIds.put(R.id.create_room_title_four, 45);
        sViewsWithIds.put(R.id.create_room_title_five, 46);
        sViewsWithIds.put(R.id.create_room_title_six, 47);
        sViewsWithIds.put(R.id.create_room_title_seven, 48);
        // invitation_line_1 lands in slot 49, which the private constructor passes to the
        // superclass as a plain View.
        sViewsWithIds.put(R.id.invitation_line_1, 49);
        sViewsWithIds.put(R.id.invitation_edit_icon_1, 50);
        sViewsWithIds.put(R.id.dot_header, 51);
        sViewsWithIds.put(R.id.invition_name, 52);
        sViewsWithIds.put(R.id.invitation_edit_icon_2, 53);
        sViewsWithIds.put(R.id.invitation_info_1, 54);
        sViewsWithIds.put(R.id.invitation_info_2, 55);
        sViewsWithIds.put(R.id.invitation_info_3, 56);
        sViewsWithIds.put(R.id.invitation_info_4, 57);
        sViewsWithIds.put(R.id.invitation_title_one, 58);
        // invitation_recycler_one takes slot 59 and reaches the superclass as a RecyclerView.
        // Nothing in this class sets an adapter or items on it or on the other two recyclers.
        sViewsWithIds.put(R.id.invitation_recycler_one, 59);
        sViewsWithIds.put(R.id.invitation_edit_icon_3, 60);
        sViewsWithIds.put(R.id.invitation_ding_1, 61);
        sViewsWithIds.put(R.id.invitation_ding_2, 62);
        sViewsWithIds.put(R.id.invitation_ding_3, 63);
        sViewsWithIds.put(R.id.invitation_ding_4, 64);
        sViewsWithIds.put(R.id.invitation_ding_pic, 65);
        // invitation_recycler_ding in slot 66 is the second RecyclerView handed to the superclass.
        // It has no binding expression of its own.
        sViewsWithIds.put(R.id.invitation_recycler_ding, 66);
        sViewsWithIds.put(R.id.invitation_phone, 67);
        sViewsWithIds.put(R.id.invitation_edit_icon_4, 68);
        sViewsWithIds.put(R.id.invitation_mail_tips, 69);
        sViewsWithIds.put(R.id.invitation_email_1, 70);
        sViewsWithIds.put(R.id.invitation_email_2, 71);
        sViewsWithIds.put(R.id.invitation_email_3, 72);
        sViewsWithIds.put(R.id.invitation_email_4, 73);
        sViewsWithIds.put(R.id.invitation_email_pic, 74);
        // The last id-only slot is 75, so the highest index used is one less than the 76 entries
        // requested from mapBindings.
        sViewsWithIds.put(R.id.invitation_recycler_email, 75);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Image view in slot 1. Its click goes through mCallback21 with id 1 and calls onBackPressed
     * on the view model.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView1;
    /**
     * Edit box shown with viewModel.info1. mboundView11androidTextAttrChanged writes typed text
     * back into that field.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatEditText mboundView11;
    /**
     * Clear icon paired with mboundView11. It is shown only while info1 is non-empty, and a click
     * clears info1 through callback id 2.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView12;
    /**
     * Edit box bound both ways to viewModel.info2, with its watcher installed on a full
     * invalidation.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatEditText mboundView13;
    /**
     * Clear icon for info2. Its visibility follows whether info2 is empty, and a click goes
     * through id 3 to clearTxt(info2).
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView14;
    /**
     * Edit box bound both ways to viewModel.info3.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatEditText mboundView15;
    /**
     * Clear icon for info3, driven by the info3 emptiness test. A click is routed as id 4.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView16;
    /**
     * Edit box bound both ways to viewModel.info4.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatEditText mboundView17;
    /**
     * Clear icon for info4. A click reaches clearTxt(info4) through id 5.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView18;
    /**
     * Edit box bound both ways to viewModel.ding1.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatEditText mboundView19;
    /**
     * Text view in slot 2 showing viewModel.className. It also has a watcher that copies its text
     * back into className.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;
    /**
     * Clear icon for ding1. A click is routed as id 6.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView20;
    /**
     * Edit box bound both ways to viewModel.ding2.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatEditText mboundView21;
    /**
     * Clear icon for ding2. A click is routed as id 7.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView22;
    /**
     * Edit box bound both ways to viewModel.ding3.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatEditText mboundView23;
    /**
     * Clear icon for ding3. A click is routed as id 8.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView24;
    /**
     * Edit box bound both ways to viewModel.ding4.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatEditText mboundView25;
    /**
     * Clear icon for ding4. A click is routed as id 9.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView26;
    /**
     * Second edit box for viewModel.email1. invitationMail is bound to the same field, so both
     * always receive the same value after a pass.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatEditText mboundView29;
    /**
     * Text view showing viewModel.gradeId, with a watcher that writes edits back into gradeId.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView3;
    /**
     * Clear icon tied to email1. It is visible only while email1 is non-empty, and a click is
     * routed as id 10.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView30;
    /**
     * Edit box bound both ways to viewModel.email2.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatEditText mboundView31;
    /**
     * Clear icon for email2. A click is routed as id 11.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView32;
    /**
     * Edit box bound both ways to viewModel.email3.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatEditText mboundView33;
    /**
     * Clear icon for email3. A click is routed as id 12.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView34;
    /**
     * Edit box bound both ways to viewModel.email4.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatEditText mboundView35;
    /**
     * Clear icon for email4. A click is routed as id 13, the highest id handled in
     * _internalCallbackOnClick.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView36;
    /**
     * Text view bound both ways to viewModel.subjectId.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView4;
    /**
     * Text view bound both ways to viewModel.timeStr.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView5;
    /**
     * Text view bound both ways to viewModel.classNum.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView6;
    /**
     * Text view bound both ways to viewModel.price.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView7;
    /**
     * Text view bound both ways to viewModel.points.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView8;
    // click callbacks
    private final android.view.View.OnClickListener mCallback27;
    /**
     * Each relay's numeric suffix is its source id plus 20, for example mCallback21 carries id 1
     * and mCallback33 carries id 13. That id, not the field, selects the case in
     * _internalCallbackOnClick, so renaming a field changes nothing but changing an id in the
     * constructor reroutes the click.
     */
    private final android.view.View.OnClickListener mCallback30;
    private final android.view.View.OnClickListener mCallback28;
    private final android.view.View.OnClickListener mCallback32;
    private final android.view.View.OnClickListener mCallback31;
    private final android.view.View.OnClickListener mCallback25;
    private final android.view.View.OnClickListener mCallback26;
    private final android.view.View.OnClickListener mCallback23;
    private final android.view.View.OnClickListener mCallback24;
    private final android.view.View.OnClickListener mCallback21;
    private final android.view.View.OnClickListener mCallback33;
    private final android.view.View.OnClickListener mCallback29;
    private final android.view.View.OnClickListener mCallback22;
    // listeners
    private InverseBindingListener invitationMailandroidTextAttrChanged = new InverseBindingListener() {
        // Runs when invitationMail's text changes. It reads the current text as a String and
        // stores it in viewModel.email1. mboundView29 is bound to the same field with its own
        // listener, so typing in either box updates email1, and the next binding pass copies the
        // value into the other box.
        @Override
        public void onChange() {
            // Inverse of viewModel.email1
            //         is viewModel.email1.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(invitationMail);
            // localize variables for thread safety
            // viewModel.email1
            androidx.databinding.ObservableField<java.lang.String> viewModelEmail1 = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.email1 != null
            boolean viewModelEmail1JavaLangObjectNull = false;
            // viewModel
            com.brareno.live.ui.room.RoomViewModel viewModel = mViewModel;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            // When no view model has been set yet, the typed text is simply dropped. The box keeps
            // showing it until a later setViewModel triggers a pass that writes the field's value
            // over it.
            if (viewModelJavaLangObjectNull) {


                // viewModel.email1 != null
                viewModelEmail1JavaLangObjectNull = (viewModel.email1) != (null);
                // A view model whose email1 reference is null is handled the same way: the edit is
                // ignored instead of raising a NullPointerException.
                if (viewModelEmail1JavaLangObjectNull) {




                    // Calling set notifies the listener registered under local id 7 in
                    // executeBindings. onChangeViewModelEmail1 then sets bit 0x80, and the
                    // following pass rewrites both email boxes and mboundView30's visibility.
                    viewModelEmail1 = viewModel.email1;
                    // viewModel.email1.set((java.lang.String) callbackArg_0)
                    viewModelEmail1.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies invitationPhoneEdit's text into viewModel.consultPhone. The change then sets bit
     * 0x400 through local id 10, and the next pass writes the same text back. The text adapter
     * skips that write when the content is unchanged, so an edit does not bounce back as a second
     * edit.
     */
    private InverseBindingListener invitationPhoneEditandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.consultPhone
            //         is viewModel.consultPhone.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(invitationPhoneEdit);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.consultPhone != null
            boolean viewModelConsultPhoneJavaLangObjectNull = false;
            // viewModel.consultPhone
            androidx.databinding.ObservableField<java.lang.String> viewModelConsultPhone1 = null;
            // viewModel
            com.brareno.live.ui.room.RoomViewModel viewModel = mViewModel;



            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            // Without a view model there is no field to write to, and the phone text is left only
            // in the view.
            if (viewModelJavaLangObjectNull) {




                // viewModel.consultPhone != null
                viewModelConsultPhoneJavaLangObjectNull = (viewModel.consultPhone) != (null);
                // Guards against a view model that exists but has no consultPhone field object.
                if (viewModelConsultPhoneJavaLangObjectNull) {



                    // The field reference is taken after both checks, so set is only reached on a
                    // non-null ObservableField.
                    viewModelConsultPhone1 = viewModel.consultPhone;
                    // viewModel.consultPhone.set((java.lang.String) callbackArg_0)
                    viewModelConsultPhone1.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies invitionUserName's text into viewModel.userName. That field is registered under local
     * id 4, so the set below leads to bit 0x10 and a rewrite of the same box.
     */
    private InverseBindingListener invitionUserNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.userName
            //         is viewModel.userName.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(invitionUserName);
            // localize variables for thread safety
            // viewModel.userName != null
            boolean viewModelUserNameJavaLangObjectNull = false;
            // viewModel
            com.brareno.live.ui.room.RoomViewModel viewModel = mViewModel;
            // viewModel.userName
            androidx.databinding.ObservableField<java.lang.String> viewModelUserName = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            // A missing view model makes the edit a no-op.
            if (viewModelJavaLangObjectNull) {




                // viewModel.userName != null
                viewModelUserNameJavaLangObjectNull = (viewModel.userName) != (null);
                // A null userName field is skipped the same way as a missing view model.
                if (viewModelUserNameJavaLangObjectNull) {



                    // Storing the text notifies the userName listener, which marks the field dirty
                    // and schedules a rebind.
                    viewModelUserName = viewModel.userName;
                    // viewModel.userName.set((java.lang.String) callbackArg_0)
                    viewModelUserName.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Writes mboundView11's text into viewModel.info1, registered under local id 19 with bit
     * 0x80000. Example: typing the first character into an empty box makes info1 "a", the next
     * pass finds it non-empty, and mboundView12 switches from GONE to VISIBLE.
     */
    private InverseBindingListener mboundView11androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.info1
            //         is viewModel.info1.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView11);
            // localize variables for thread safety
            // viewModel.info1
            androidx.databinding.ObservableField<java.lang.String> viewModelInfo11 = null;
            // viewModel.info1 != null
            boolean viewModelInfo1JavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.brareno.live.ui.room.RoomViewModel viewModel = mViewModel;





            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            // Edits made before a view model is set are not stored anywhere.
            if (viewModelJavaLangObjectNull) {




                // viewModel.info1 != null
                viewModelInfo1JavaLangObjectNull = (viewModel.info1) != (null);
                // info1 may be null on a view model, in which case the text is not stored.
                if (viewModelInfo1JavaLangObjectNull) {





                    // After set, the info1 listener sets bit 0x80000, so the box text and its
                    // clear icon are refreshed together.
                    viewModelInfo11 = viewModel.info1;
                    // viewModel.info1.set((java.lang.String) callbackArg_0)
                    viewModelInfo11.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Writes mboundView13's text into viewModel.info2, which is watched under local id 1 with bit
     * 0x2. Clearing the box to "" hides mboundView14 on the next pass.
     */
    private InverseBindingListener mboundView13androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.info2
            //         is viewModel.info2.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView13);
            // localize variables for thread safety
            // viewModel.info2 != null
            boolean viewModelInfo2JavaLangObjectNull = false;
            // viewModel
            com.brareno.live.ui.room.RoomViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.info2
            androidx.databinding.ObservableField<java.lang.String> viewModelInfo21 = null;



            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            // The text is dropped when mViewModel is null.
            if (viewModelJavaLangObjectNull) {




                // viewModel.info2 != null
                viewModelInfo2JavaLangObjectNull = (viewModel.info2) != (null);
                // The text is also dropped when the info2 field itself is null.
                if (viewModelInfo2JavaLangObjectNull) {




                    // set notifies the info2 listener, leading to bit 0x2.
                    viewModelInfo21 = viewModel.info2;
                    // viewModel.info2.set((java.lang.String) callbackArg_0)
                    viewModelInfo21.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Writes mboundView15's text into viewModel.info3 (local id 6, bit 0x40). The result also
     * decides whether mboundView16 is shown.
     */
    private InverseBindingListener mboundView15androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.info3
            //         is viewModel.info3.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView15);
            // localize variables for thread safety
            // viewModel
            com.brareno.live.ui.room.RoomViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.info3 != null
            boolean viewModelInfo3JavaLangObjectNull = false;
            // viewModel.info3
            androidx.databinding.ObservableField<java.lang.String> viewModelInfo31 = null;



            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            // No view model means no write.
            if (viewModelJavaLangObjectNull) {




                // viewModel.info3 != null
                viewModelInfo3JavaLangObjectNull = (viewModel.info3) != (null);
                // No info3 field means no write.
                if (viewModelInfo3JavaLangObjectNull) {



                    // The field's listener turns this set into bit 0x40 and a pass that updates
                    // mboundView15 and mboundView16.
                    viewModelInfo31 = viewModel.info3;
                    // viewModel.info3.set((java.lang.String) callbackArg_0)
                    viewModelInfo31.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Writes mboundView17's text into viewModel.info4 (local id 13, bit 0x2000), which drives
     * mboundView17's text and mboundView18's visibility.
     */
    private InverseBindingListener mboundView17androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.info4
            //         is viewModel.info4.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView17);
            // localize variables for thread safety
            // viewModel.info4
            androidx.databinding.ObservableField<java.lang.String> viewModelInfo4 = null;
            // viewModel
            com.brareno.live.ui.room.RoomViewModel viewModel = mViewModel;
            // viewModel.info4 != null
            boolean viewModelInfo4JavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            // Skipped while no view model is set.
            if (viewModelJavaLangObjectNull) {




                // viewModel.info4 != null
                viewModelInfo4JavaLangObjectNull = (viewModel.info4) != (null);
                // Skipped when the view model has no info4 object.
                if (viewModelInfo4JavaLangObjectNull) {




                    // set reaches onChangeViewModelInfo4 through the registration made in
                    // executeBindings.
                    viewModelInfo4 = viewModel.info4;
                    // viewModel.info4.set((java.lang.String) callbackArg_0)
                    viewModelInfo4.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Writes mboundView19's text into viewModel.ding1 (local id 12, bit 0x1000). An empty result
     * hides mboundView20 on the next pass.
     */
    private InverseBindingListener mboundView19androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.ding1
            //         is viewModel.ding1.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView19);
            // localize variables for thread safety
            // viewModel.ding1 != null
            boolean viewModelDing1JavaLangObjectNull = false;
            // viewModel
            com.brareno.live.ui.room.RoomViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.ding1
            androidx.databinding.ObservableField<java.lang.String> viewModelDing11 = null;



            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            // A missing view model drops the edit.
            if (viewModelJavaLangObjectNull) {




                // viewModel.ding1 != null
                viewModelDing1JavaLangObjectNull = (viewModel.ding1) != (null);
                // A null ding1 field drops the edit.
                if (viewModelDing1JavaLangObjectNull) {




                    // The ding1 listener turns this set into bit 0x1000.
                    viewModelDing11 = viewModel.ding1;
                    // viewModel.ding1.set((java.lang.String) callbackArg_0)
                    viewModelDing11.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Writes mboundView2's text into viewModel.className. That field is watched under local id 21,
     * the last id, so its dirty bit is 0x200000 and its mask in executeBindings is 0xe00000.
     */
    private InverseBindingListener mboundView2androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.className
            //         is viewModel.className.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
            // localize variables for thread safety
            // viewModel
            com.brareno.live.ui.room.RoomViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.className != null
            boolean viewModelClassNameJavaLangObjectNull = false;
            // viewModel.className
            androidx.databinding.ObservableField<java.lang.String> viewModelClassName1 = null;




            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            // Nothing is stored without a view model.
            if (viewModelJavaLangObjectNull) {




                // viewModel.className != null
                viewModelClassNameJavaLangObjectNull = (viewModel.className) != (null);
                // Nothing is stored when className is null.
                if (viewModelClassNameJavaLangObjectNull) {


                    // Storing notifies the className listener, which causes mboundView2 to be set
                    // to the same text again on the next pass.
                    viewModelClassName1 = viewModel.className;
                    // viewModel.className.set((java.lang.String) callbackArg_0)
                    viewModelClassName1.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Writes mboundView21's text into viewModel.ding2 (local id 5, bit 0x20), which also governs
     * mboundView22's visibility.
     */
    private InverseBindingListener mboundView21androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.ding2
            //         is viewModel.ding2.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView21);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.ding2 != null
            boolean viewModelDing2JavaLangObjectNull = false;
            // viewModel
            com.brareno.live.ui.room.RoomViewModel viewModel = mViewModel;
            // viewModel.ding2
            androidx.databinding.ObservableField<java.lang.String> viewModelDing21 = null;




            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            // A missing view model drops the edit.
            if (viewModelJavaLangObjectNull) {




                // viewModel.ding2 != null
                viewModelDing2JavaLangObjectNull = (viewModel.ding2) != (null);
                // A null ding2 field drops the edit.
                if (viewModelDing2JavaLangObjectNull) {




                    // set leads to bit 0x20 through onChangeViewModelDing2.
                    viewModelDing21 = viewModel.ding2;
                    // viewModel.ding2.set((java.lang.String) callbackArg_0)
                    viewModelDing21.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Writes mboundView23's text into viewModel.ding3 (local id 2, bit 0x4), which also decides
     * whether mboundView24 is shown.
     */
    private InverseBindingListener mboundView23androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.ding3
            //         is viewModel.ding3.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView23);
            // localize variables for thread safety
            // viewModel.ding3
            androidx.databinding.ObservableField<java.lang.String> viewModelDing3 = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.brareno.live.ui.room.RoomViewModel viewModel = mViewModel;
            // viewModel.ding3 != null
            boolean viewModelDing3JavaLangObjectNull = false;




            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            // Skipped with no view model.
            if (viewModelJavaLangObjectNull) {




                // viewModel.ding3 != null
                viewModelDing3JavaLangObjectNull = (viewModel.ding3) != (null);
                // Skipped with no ding3 field.
                if (viewModelDing3JavaLangObjectNull) {




                    // set notifies the ding3 listener, leading to bit 0x4.
                    viewModelDing3 = viewModel.ding3;
                    // viewModel.ding3.set((java.lang.String) callbackArg_0)
                    viewModelDing3.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Writes mboundView25's text into viewModel.ding4 (local id 20, bit 0x100000). This is the
     * field whose executeBindings mask is 0xd00000.
     */
    private InverseBindingListener mboundView25androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.ding4
            //         is viewModel.ding4.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView25);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.brareno.live.ui.room.RoomViewModel viewModel = mViewModel;
            // viewModel.ding4
            androidx.databinding.ObservableField<java.lang.String> viewModelDing4 = null;
            // viewModel.ding4 != null
            boolean viewModelDing4JavaLangObjectNull = false;




            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            // Edits are lost while mViewModel is null.
            if (viewModelJavaLangObjectNull) {




                // viewModel.ding4 != null
                viewModelDing4JavaLangObjectNull = (viewModel.ding4) != (null);
                // Edits are lost while ding4 is null.
                if (viewModelDing4JavaLangObjectNull) {




                    // set reaches onChangeViewModelDing4, which sets bit 0x100000.
                    viewModelDing4 = viewModel.ding4;
                    // viewModel.ding4.set((java.lang.String) callbackArg_0)
                    viewModelDing4.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * The second writer into viewModel.email1, this time from mboundView29. A change here lands in
     * invitationMail on the next pass, because both boxes are rebound from the same email1 value
     * under bit 0x80.
     */
    private InverseBindingListener mboundView29androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.email1
            //         is viewModel.email1.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView29);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.brareno.live.ui.room.RoomViewModel viewModel = mViewModel;
            // viewModel.email1 != null
            boolean viewModelEmail1JavaLangObjectNull = false;
            // viewModel.email1
            androidx.databinding.ObservableField<java.lang.String> viewModelEmail11 = null;




            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            // A missing view model drops the edit.
            if (viewModelJavaLangObjectNull) {




                // viewModel.email1 != null
                viewModelEmail1JavaLangObjectNull = (viewModel.email1) != (null);
                // A null email1 field drops the edit.
                if (viewModelEmail1JavaLangObjectNull) {




                    // The email1 listener sets bit 0x80, which refreshes both email1 boxes and
                    // mboundView30.
                    viewModelEmail11 = viewModel.email1;
                    // viewModel.email1.set((java.lang.String) callbackArg_0)
                    viewModelEmail11.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Writes mboundView3's text into viewModel.gradeId (local id 9, bit 0x200). gradeId has no
     * clear icon and no emptiness test.
     */
    private InverseBindingListener mboundView3androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.gradeId
            //         is viewModel.gradeId.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView3);
            // localize variables for thread safety
            // viewModel.gradeId != null
            boolean viewModelGradeIdJavaLangObjectNull = false;
            // viewModel
            com.brareno.live.ui.room.RoomViewModel viewModel = mViewModel;
            // viewModel.gradeId
            androidx.databinding.ObservableField<java.lang.String> viewModelGradeId = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            // No view model, no write.
            if (viewModelJavaLangObjectNull) {




                // viewModel.gradeId != null
                viewModelGradeIdJavaLangObjectNull = (viewModel.gradeId) != (null);
                // No gradeId field, no write.
                if (viewModelGradeIdJavaLangObjectNull) {




                    // set notifies the gradeId listener registered under id 9.
                    viewModelGradeId = viewModel.gradeId;
                    // viewModel.gradeId.set((java.lang.String) callbackArg_0)
                    viewModelGradeId.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Writes mboundView31's text into viewModel.email2 (local id 15, bit 0x8000). The result also
     * controls mboundView32's visibility.
     */
    private InverseBindingListener mboundView31androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.email2
            //         is viewModel.email2.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView31);
            // localize variables for thread safety
            // viewModel.email2 != null
            boolean viewModelEmail2JavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.email2
            androidx.databinding.ObservableField<java.lang.String> viewModelEmail21 = null;
            // viewModel
            com.brareno.live.ui.room.RoomViewModel viewModel = mViewModel;



            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            // The edit is dropped without a view model.
            if (viewModelJavaLangObjectNull) {




                // viewModel.email2 != null
                viewModelEmail2JavaLangObjectNull = (viewModel.email2) != (null);
                // The edit is dropped without an email2 field.
                if (viewModelEmail2JavaLangObjectNull) {




                    // set leads to bit 0x8000 through onChangeViewModelEmail2.
                    viewModelEmail21 = viewModel.email2;
                    // viewModel.email2.set((java.lang.String) callbackArg_0)
                    viewModelEmail21.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Writes mboundView33's text into viewModel.email3 (local id 18, bit 0x40000), which also
     * drives mboundView34.
     */
    private InverseBindingListener mboundView33androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.email3
            //         is viewModel.email3.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView33);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.brareno.live.ui.room.RoomViewModel viewModel = mViewModel;
            // viewModel.email3 != null
            boolean viewModelEmail3JavaLangObjectNull = false;
            // viewModel.email3
            androidx.databinding.ObservableField<java.lang.String> viewModelEmail31 = null;




            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            // Without a view model the edit goes nowhere.
            if (viewModelJavaLangObjectNull) {




                // viewModel.email3 != null
                viewModelEmail3JavaLangObjectNull = (viewModel.email3) != (null);
                // Without an email3 field the edit goes nowhere.
                if (viewModelEmail3JavaLangObjectNull) {




                    // set notifies the email3 listener, leading to bit 0x40000.
                    viewModelEmail31 = viewModel.email3;
                    // viewModel.email3.set((java.lang.String) callbackArg_0)
                    viewModelEmail31.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Writes mboundView35's text into viewModel.email4. email4 has local id 0, so its dirty bit is
     * 0x1, the lowest one.
     */
    private InverseBindingListener mboundView35androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.email4
            //         is viewModel.email4.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView35);
            // localize variables for thread safety
            // viewModel.email4 != null
            boolean viewModelEmail4JavaLangObjectNull = false;
            // viewModel.email4
            androidx.databinding.ObservableField<java.lang.String> viewModelEmail4 = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.brareno.live.ui.room.RoomViewModel viewModel = mViewModel;



            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            // A null view model drops the edit.
            if (viewModelJavaLangObjectNull) {




                // viewModel.email4 != null
                viewModelEmail4JavaLangObjectNull = (viewModel.email4) != (null);
                // A null email4 field drops the edit.
                if (viewModelEmail4JavaLangObjectNull) {




                    // set causes onChangeViewModelEmail4 to set bit 0x1, refreshing mboundView35
                    // and mboundView36.
                    viewModelEmail4 = viewModel.email4;
                    // viewModel.email4.set((java.lang.String) callbackArg_0)
                    viewModelEmail4.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Writes mboundView4's text into viewModel.subjectId (local id 8, bit 0x100).
     */
    private InverseBindingListener mboundView4androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.subjectId
            //         is viewModel.subjectId.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView4);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.brareno.live.ui.room.RoomViewModel viewModel = mViewModel;
            // viewModel.subjectId
            androidx.databinding.ObservableField<java.lang.String> viewModelSubjectId1 = null;
            // viewModel.subjectId != null
            boolean viewModelSubjectIdJavaLangObjectNull = false;



            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            // No write happens without a view model.
            if (viewModelJavaLangObjectNull) {




                // viewModel.subjectId != null
                viewModelSubjectIdJavaLangObjectNull = (viewModel.subjectId) != (null);
                // No write happens without a subjectId field.
                if (viewModelSubjectIdJavaLangObjectNull) {




                    // set notifies the subjectId listener.
                    viewModelSubjectId1 = viewModel.subjectId;
                    // viewModel.subjectId.set((java.lang.String) callbackArg_0)
                    viewModelSubjectId1.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Writes mboundView5's text into viewModel.timeStr (local id 3, bit 0x8).
     */
    private InverseBindingListener mboundView5androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.timeStr
            //         is viewModel.timeStr.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView5);
            // localize variables for thread safety
            // viewModel.timeStr
            androidx.databinding.ObservableField<java.lang.String> viewModelTimeStr1 = null;
            // viewModel
            com.brareno.live.ui.room.RoomViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.timeStr != null
            boolean viewModelTimeStrJavaLangObjectNull = false;

            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            // Without a view model the text stays only in the view.
            if (viewModelJavaLangObjectNull) {


                // viewModel.timeStr != null
                viewModelTimeStrJavaLangObjectNull = (viewModel.timeStr) != (null);
                // Without a timeStr field the text stays only in the view.
                if (viewModelTimeStrJavaLangObjectNull) {

                    // set leads to bit 0x8 and a pass that sets mboundView5 from timeStr.
                    viewModelTimeStr1 = viewModel.timeStr;
                    // viewModel.timeStr.set((java.lang.String) callbackArg_0)
                    viewModelTimeStr1.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Writes mboundView6's text into viewModel.classNum (local id 11, bit 0x800).
     */
    private InverseBindingListener mboundView6androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.classNum
            //         is viewModel.classNum.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView6);
            // localize variables for thread safety
            // viewModel.classNum != null
            boolean viewModelClassNumJavaLangObjectNull = false;
            // viewModel.classNum
            androidx.databinding.ObservableField<java.lang.String> viewModelClassNum1 = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.brareno.live.ui.room.RoomViewModel viewModel = mViewModel;


            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            // Skipped while no view model is set.
            if (viewModelJavaLangObjectNull) {



                // viewModel.classNum != null
                viewModelClassNumJavaLangObjectNull = (viewModel.classNum) != (null);
                // Skipped while classNum is null.
                if (viewModelClassNumJavaLangObjectNull) {



                    // set notifies the classNum listener under id 11.
                    viewModelClassNum1 = viewModel.classNum;
                    // viewModel.classNum.set((java.lang.String) callbackArg_0)
                    viewModelClassNum1.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Writes mboundView7's text into viewModel.price as a String (local id 16, bit 0x10000). No
     * parsing or validation happens here.
     */
    private InverseBindingListener mboundView7androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.price
            //         is viewModel.price.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView7);
            // localize variables for thread safety
            // viewModel.price != null
            boolean viewModelPriceJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.price
            androidx.databinding.ObservableField<java.lang.String> viewModelPrice = null;
            // viewModel
            com.brareno.live.ui.room.RoomViewModel viewModel = mViewModel;



            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            // No view model means the price text is not stored.
            if (viewModelJavaLangObjectNull) {




                // viewModel.price != null
                viewModelPriceJavaLangObjectNull = (viewModel.price) != (null);
                // No price field means the price text is not stored.
                if (viewModelPriceJavaLangObjectNull) {




                    // set leads to bit 0x10000 through onChangeViewModelPrice.
                    viewModelPrice = viewModel.price;
                    // viewModel.price.set((java.lang.String) callbackArg_0)
                    viewModelPrice.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Writes mboundView8's text into viewModel.points as a String (local id 17, bit 0x20000).
     */
    private InverseBindingListener mboundView8androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.points
            //         is viewModel.points.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView8);
            // localize variables for thread safety
            // viewModel
            com.brareno.live.ui.room.RoomViewModel viewModel = mViewModel;
            // viewModel.points
            androidx.databinding.ObservableField<java.lang.String> viewModelPoints = null;
            // viewModel.points != null
            boolean viewModelPointsJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            // The edit is dropped while mViewModel is null.
            if (viewModelJavaLangObjectNull) {




                // viewModel.points != null
                viewModelPointsJavaLangObjectNull = (viewModel.points) != (null);
                // The edit is dropped while points is null.
                if (viewModelPointsJavaLangObjectNull) {




                    // set notifies the points listener, which is the last of the inverse paths.
                    viewModelPoints = viewModel.points;
                    // viewModel.points.set((java.lang.String) callbackArg_0)
                    viewModelPoints.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the inflated root and fills a 76-entry array. It finds bound views by
     * their binding tags and id-only views through sViewsWithIds, then hands the array to the
     * private constructor.
     */
    public FragmentInitationInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 76, sIncludes, sViewsWithIds));
    }
    /**
     * Every cast in this constructor must match the view type at that slot, or construction fails
     * with a ClassCastException.
     */
    private FragmentInitationInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 22 is the number of observable fields this binding can watch, matching local ids 0 to 21
        // used by updateRegistration and onFieldChange. The remaining arguments give the
        // superclass its named views in the order of its constructor parameters, so their order
        // cannot change independently of it.
        super(bindingComponent, root, 22
            , (com.brareno.mvvm.widget.mask.MaskButton) bindings[38]
            , (androidx.appcompat.widget.AppCompatButton) bindings[37]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[46]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[45]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[42]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[48]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[47]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[44]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[43]
            , (android.view.View) bindings[51]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[61]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[62]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[63]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[64]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[65]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[50]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[53]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[60]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[68]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[70]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[71]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[72]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[73]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[74]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[54]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[55]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[56]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[57]
            , (android.view.View) bindings[49]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[28]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[69]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[67]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[27]
            , (androidx.recyclerview.widget.RecyclerView) bindings[66]
            , (androidx.recyclerview.widget.RecyclerView) bindings[75]
            , (androidx.recyclerview.widget.RecyclerView) bindings[59]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[58]
            , (com.baijiayun.live.ui.viewsupport.CircleImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[52]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[10]
            , (com.brareno.mvvm.widget.StatusBarPlaceholder) bindings[39]
            , (android.widget.RelativeLayout) bindings[40]
            , (com.brareno.mvvm.widget.corner.CornerConstraintLayout) bindings[41]
            );
        // Clearing the tag removes the binding marker that let mapBindings locate the view, so the
        // tag is free again after mapping.
        this.cancel.setTag(null);
        this.confirm.setTag(null);
        this.invitationMail.setTag(null);
        this.invitationPhoneEdit.setTag(null);
        this.invitionHeader.setTag(null);
        this.invitionUserName.setTag(null);
        // Views used only here are stored in mboundView fields named after their slot:
        // mboundView11 comes from bindings[11], and so on.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (androidx.appcompat.widget.AppCompatEditText) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (androidx.appcompat.widget.AppCompatImageView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (androidx.appcompat.widget.AppCompatEditText) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (androidx.appcompat.widget.AppCompatImageView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (androidx.appcompat.widget.AppCompatEditText) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (androidx.appcompat.widget.AppCompatImageView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (androidx.appcompat.widget.AppCompatEditText) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (androidx.appcompat.widget.AppCompatImageView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (androidx.appcompat.widget.AppCompatEditText) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (androidx.appcompat.widget.AppCompatImageView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (androidx.appcompat.widget.AppCompatEditText) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (androidx.appcompat.widget.AppCompatImageView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (androidx.appcompat.widget.AppCompatEditText) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (androidx.appcompat.widget.AppCompatImageView) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView25 = (androidx.appcompat.widget.AppCompatEditText) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView26 = (androidx.appcompat.widget.AppCompatImageView) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView29 = (androidx.appcompat.widget.AppCompatEditText) bindings[29];
        this.mboundView29.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView30 = (androidx.appcompat.widget.AppCompatImageView) bindings[30];
        this.mboundView30.setTag(null);
        this.mboundView31 = (androidx.appcompat.widget.AppCompatEditText) bindings[31];
        this.mboundView31.setTag(null);
        this.mboundView32 = (androidx.appcompat.widget.AppCompatImageView) bindings[32];
        this.mboundView32.setTag(null);
        this.mboundView33 = (androidx.appcompat.widget.AppCompatEditText) bindings[33];
        this.mboundView33.setTag(null);
        this.mboundView34 = (androidx.appcompat.widget.AppCompatImageView) bindings[34];
        this.mboundView34.setTag(null);
        this.mboundView35 = (androidx.appcompat.widget.AppCompatEditText) bindings[35];
        this.mboundView35.setTag(null);
        this.mboundView36 = (androidx.appcompat.widget.AppCompatImageView) bindings[36];
        this.mboundView36.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (androidx.appcompat.widget.AppCompatTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (androidx.appcompat.widget.AppCompatTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (androidx.appcompat.widget.AppCompatTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (androidx.appcompat.widget.AppCompatTextView) bindings[8];
        this.mboundView8.setTag(null);
        // Associates this binding with the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback27 = new com.brareno.live.generated.callback.OnClickListener(this, 7);
        // Each relay stores this object and a fixed id. Because they are built once, every full
        // pass attaches the same listener instances.
        mCallback30 = new com.brareno.live.generated.callback.OnClickListener(this, 10);
        mCallback28 = new com.brareno.live.generated.callback.OnClickListener(this, 8);
        mCallback32 = new com.brareno.live.generated.callback.OnClickListener(this, 12);
        mCallback31 = new com.brareno.live.generated.callback.OnClickListener(this, 11);
        mCallback25 = new com.brareno.live.generated.callback.OnClickListener(this, 5);
        mCallback26 = new com.brareno.live.generated.callback.OnClickListener(this, 6);
        mCallback23 = new com.brareno.live.generated.callback.OnClickListener(this, 3);
        mCallback24 = new com.brareno.live.generated.callback.OnClickListener(this, 4);
        mCallback21 = new com.brareno.live.generated.callback.OnClickListener(this, 1);
        mCallback33 = new com.brareno.live.generated.callback.OnClickListener(this, 13);
        mCallback29 = new com.brareno.live.generated.callback.OnClickListener(this, 9);
        mCallback22 = new com.brareno.live.generated.callback.OnClickListener(this, 2);
        // Runs last, after every view and relay exists, because the pass it schedules touches all
        // of them. It makes the first executeBindings fill every view and install the watchers and
        // click listeners.
        invalidateAll();
    }

    /**
     * Forces a complete refresh on the next pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with bit 0x800000 alone instead of OR-ing it in, which also
                // overwrites the all-ones starting value of mDirtyFlags during construction. Every
                // field mask includes this bit, so it alone refreshes every view, and it is the
                // only bit that installs listeners.
                mDirtyFlags = 0x800000L;
        }
        // Schedules executeBindings rather than running it inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit, including one from a field change whose pass has not run yet, means the
        // views may lag the view model.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only the viewModel variable id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (com.brareno.live.BR.viewModel == variableId) {
            setViewModel((com.brareno.live.ui.room.RoomViewModel) variable);
        }
        else {
            // Any other id leaves the binding untouched and reports false, so the caller can tell
            // that this layout does not declare that variable.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Replacing the view model re-reads every field on the next pass.
     */
    @Override
    public void setViewModel(@Nullable com.brareno.live.ui.room.RoomViewModel ViewModel) {
        // The field is assigned before the lock is taken. The inverse listeners and
        // executeBindings copy mViewModel into a local once, so each works with a single view
        // model even if this runs between their reads.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x400000 is part of every field mask, so all fields are re-read and
            // re-registered from the new view model. It is not part of the 0x800000 test, so
            // watchers and click listeners are not attached again.
            mDirtyFlags |= 0x400000L;
        }
        // Tells observers of this binding object that its viewModel property changed, then the
        // rebind is requested.
        notifyPropertyChanged(com.brareno.live.BR.viewModel);
        super.requestRebind();
    }

    /**
     * Receives change reports from the observables registered in executeBindings.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration, for example 0 for email4 and 21 for
        // className. The unchecked casts hold because every registered object is an
        // ObservableField of String.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEmail4((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelInfo2((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelDing3((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelTimeStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelUserName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelDing2((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelInfo3((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelEmail1((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelSubjectId((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelGradeId((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewModelConsultPhone((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeViewModelClassNum((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeViewModelDing1((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeViewModelInfo4((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 14 :
                return onChangeViewModelIconUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 15 :
                return onChangeViewModelEmail2((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 16 :
                return onChangeViewModelPrice((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 17 :
                return onChangeViewModelPoints((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 18 :
                return onChangeViewModelEmail3((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 19 :
                return onChangeViewModelInfo1((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 20 :
                return onChangeViewModelDing4((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 21 :
                return onChangeViewModelClassName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        // An id outside 0 to 21 was never registered here, so the change is reported as not
        // handled.
        return false;
    }
    /**
     * fieldId 0 is the property id an ObservableField reports on set, meaning the whole value
     * changed. Any other id returns false, and no rebind is requested for it.
     */
    private boolean onChangeViewModelEmail4(androidx.databinding.ObservableField<java.lang.String> ViewModelEmail4, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 selects the email4 block and the mboundView35 and mboundView36
                    // updates in executeBindings.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * info2, local id 1, maps to bit 0x2, which refreshes mboundView13 and mboundView14.
     */
    private boolean onChangeViewModelInfo2(androidx.databinding.ObservableField<java.lang.String> ViewModelInfo2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * ding3, local id 2, maps to bit 0x4, which refreshes mboundView23 and mboundView24.
     */
    private boolean onChangeViewModelDing3(androidx.databinding.ObservableField<java.lang.String> ViewModelDing3, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * timeStr, local id 3, maps to bit 0x8, which refreshes mboundView5.
     */
    private boolean onChangeViewModelTimeStr(androidx.databinding.ObservableField<java.lang.String> ViewModelTimeStr, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * userName, local id 4, maps to bit 0x10, which refreshes invitionUserName.
     */
    private boolean onChangeViewModelUserName(androidx.databinding.ObservableField<java.lang.String> ViewModelUserName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * ding2, local id 5, maps to bit 0x20, which refreshes mboundView21 and mboundView22.
     */
    private boolean onChangeViewModelDing2(androidx.databinding.ObservableField<java.lang.String> ViewModelDing2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * info3, local id 6, maps to bit 0x40, which refreshes mboundView15 and mboundView16.
     */
    private boolean onChangeViewModelInfo3(androidx.databinding.ObservableField<java.lang.String> ViewModelInfo3, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * email1, local id 7, maps to bit 0x80, which refreshes invitationMail, mboundView29 and
     * mboundView30.
     */
    private boolean onChangeViewModelEmail1(androidx.databinding.ObservableField<java.lang.String> ViewModelEmail1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * subjectId, local id 8, maps to bit 0x100, which refreshes mboundView4.
     */
    private boolean onChangeViewModelSubjectId(androidx.databinding.ObservableField<java.lang.String> ViewModelSubjectId, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * gradeId, local id 9, maps to bit 0x200, which refreshes mboundView3.
     */
    private boolean onChangeViewModelGradeId(androidx.databinding.ObservableField<java.lang.String> ViewModelGradeId, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * consultPhone, local id 10, maps to bit 0x400, which refreshes invitationPhoneEdit.
     */
    private boolean onChangeViewModelConsultPhone(androidx.databinding.ObservableField<java.lang.String> ViewModelConsultPhone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * classNum, local id 11, maps to bit 0x800, which refreshes mboundView6.
     */
    private boolean onChangeViewModelClassNum(androidx.databinding.ObservableField<java.lang.String> ViewModelClassNum, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * ding1, local id 12, maps to bit 0x1000, which refreshes mboundView19 and mboundView20.
     */
    private boolean onChangeViewModelDing1(androidx.databinding.ObservableField<java.lang.String> ViewModelDing1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * info4, local id 13, maps to bit 0x2000, which refreshes mboundView17 and mboundView18.
     */
    private boolean onChangeViewModelInfo4(androidx.databinding.ObservableField<java.lang.String> ViewModelInfo4, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * iconUrl, local id 14, maps to bit 0x4000, which reloads the round head image. It is the only
     * watched field with no inverse listener.
     */
    private boolean onChangeViewModelIconUrl(androidx.databinding.ObservableField<java.lang.String> ViewModelIconUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * email2, local id 15, maps to bit 0x8000, which refreshes mboundView31 and mboundView32.
     */
    private boolean onChangeViewModelEmail2(androidx.databinding.ObservableField<java.lang.String> ViewModelEmail2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * price, local id 16, maps to bit 0x10000, which refreshes mboundView7.
     */
    private boolean onChangeViewModelPrice(androidx.databinding.ObservableField<java.lang.String> ViewModelPrice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * points, local id 17, maps to bit 0x20000, which refreshes mboundView8.
     */
    private boolean onChangeViewModelPoints(androidx.databinding.ObservableField<java.lang.String> ViewModelPoints, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * email3, local id 18, maps to bit 0x40000, which refreshes mboundView33 and mboundView34.
     */
    private boolean onChangeViewModelEmail3(androidx.databinding.ObservableField<java.lang.String> ViewModelEmail3, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    /**
     * info1, local id 19, maps to bit 0x80000, which refreshes mboundView11 and mboundView12.
     */
    private boolean onChangeViewModelInfo1(androidx.databinding.ObservableField<java.lang.String> ViewModelInfo1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    /**
     * ding4, local id 20, maps to bit 0x100000, which refreshes mboundView25 and mboundView26.
     */
    private boolean onChangeViewModelDing4(androidx.databinding.ObservableField<java.lang.String> ViewModelDing4, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    /**
     * className, local id 21, maps to bit 0x200000, the highest field bit, which refreshes
     * mboundView2.
     */
    private boolean onChangeViewModelClassName(androidx.databinding.ObservableField<java.lang.String> ViewModelClassName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Applies every pending change in one pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot of the flags and clears them under the lock. A field that changes while
        // this pass runs sets its bit again and gets another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These locals stay null, false or 0 when their block is skipped, but then the matching
        // setter block below is skipped too. Each value is applied only when it was computed in
        // this pass.
        androidx.databinding.ObservableField<java.lang.String> viewModelEmail4 = null;
        com.brareno.mvvm.binding.command.BindingCommand viewModelInvitationShare = null;
        com.brareno.mvvm.binding.command.BindingCommand viewModelInvitationShow = null;
        java.lang.String viewModelEmail4Get = null;
        boolean viewModelEmail4Empty = false;
        int viewModelEmail4Visibility = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelInfo2 = null;
        java.lang.String viewModelInfo2Get = null;
        boolean viewModelInfo2Empty = false;
        int viewModelInfo2Visibility = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelDing3 = null;
        java.lang.String viewModelDing3Get = null;
        boolean viewModelDing3Empty = false;
        int viewModelDing3Visibility = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelTimeStr = null;
        java.lang.String viewModelTimeStrGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelUserName = null;
        java.lang.String viewModelUserNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelDing2 = null;
        java.lang.String viewModelDing2Get = null;
        boolean viewModelDing2Empty = false;
        int viewModelDing2Visibility = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelInfo3 = null;
        java.lang.String viewModelInfo3Get = null;
        boolean viewModelInfo3Empty = false;
        int viewModelInfo3Visibility = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelEmail1 = null;
        java.lang.String viewModelEmail1Get = null;
        boolean viewModelEmail1Empty = false;
        int viewModelEmail1Visibility = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelSubjectId = null;
        java.lang.String viewModelSubjectIdGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelGradeId = null;
        java.lang.String viewModelGradeIdGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelConsultPhone = null;
        java.lang.String viewModelConsultPhoneGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelClassNum = null;
        java.lang.String viewModelClassNumGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelDing1 = null;
        java.lang.String viewModelDing1Get = null;
        boolean viewModelDing1Empty = false;
        int viewModelDing1Visibility = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelInfo4 = null;
        java.lang.String viewModelInfo4Get = null;
        boolean viewModelInfo4Empty = false;
        int viewModelInfo4Visibility = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelIconUrl = null;
        java.lang.String viewModelIconUrlGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelEmail2 = null;
        java.lang.String viewModelEmail2Get = null;
        boolean viewModelEmail2Empty = false;
        int viewModelEmail2Visibility = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelPrice = null;
        java.lang.String viewModelPriceGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPoints = null;
        java.lang.String viewModelPointsGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelEmail3 = null;
        java.lang.String viewModelEmail3Get = null;
        boolean viewModelEmail3Empty = false;
        int viewModelEmail3Visibility = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelInfo1 = null;
        java.lang.String viewModelInfo1Get = null;
        boolean viewModelInfo1Empty = false;
        int viewModelInfo1Visibility = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelDing4 = null;
        java.lang.String viewModelDing4Get = null;
        boolean viewModelDing4Empty = false;
        int viewModelDing4Visibility = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelClassName = null;
        java.lang.String viewModelClassNameGet = null;
        // Read once so the whole pass uses one view model, even if setViewModel runs at the same
        // time.
        com.brareno.live.ui.room.RoomViewModel viewModel = mViewModel;

        // 0xffffffL covers bits 0 to 23, meaning the 22 field bits plus 0x400000 and 0x800000.
        // When none is set, no value needs reading and every later test fails as well.
        if ((dirtyFlags & 0xffffffL) != 0) {


            // This fires for email4's own bit or for either whole-model bit. For example, after
            // setViewModel the flags are 0x400000, and 0x400000 & 0xc00001 is non-zero, so email4
            // is read even though it never reported a change.
            if ((dirtyFlags & 0xc00001L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.email4
                        viewModelEmail4 = viewModel.email4;
                    }
                    // Under id 0, updateRegistration attaches a change listener to the current
                    // email4 object and drops any listener on an earlier one. Given null, it only
                    // drops the old one. This is how later set calls reach
                    // onChangeViewModelEmail4.
                    updateRegistration(0, viewModelEmail4);


                    // A view model without email4 leaves the text null.
                    if (viewModelEmail4 != null) {
                        // read viewModel.email4.get()
                        viewModelEmail4Get = viewModelEmail4.get();
                    }


                    // read TextUtils.isEmpty(viewModel.email4.get())
                    viewModelEmail4Empty = android.text.TextUtils.isEmpty(viewModelEmail4Get);
                // Marks the local copy of the flags with 0x8000000000 when email4 is empty and
                // 0x4000000000 otherwise. These bits live only in this local variable and are gone
                // when the method returns.
                if((dirtyFlags & 0xc00001L) != 0) {
                    // TextUtils.isEmpty is true for null as well as for "", so an unset field is
                    // treated as empty.
                    if(viewModelEmail4Empty) {
                            dirtyFlags |= 0x8000000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000000L;
                    }
                }
                    // read TextUtils.isEmpty(viewModel.email4.get()) ? View.GONE : View.VISIBLE
                    viewModelEmail4Visibility = ((viewModelEmail4Empty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // The two commands are plain fields, not observables, so they are read only under the
            // whole-model bits and get no registration. A command swapped on the same view model
            // is not picked up until the next setViewModel or invalidateAll.
            if ((dirtyFlags & 0xc00000L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.invitationShare
                        viewModelInvitationShare = viewModel.invitationShare;
                        // read viewModel.invitationShow
                        viewModelInvitationShow = viewModel.invitationShow;
                    }
            }
            // info2 follows the same path under local id 1. Its text and emptiness drive
            // mboundView13 and mboundView14.
            if ((dirtyFlags & 0xc00002L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.info2
                        viewModelInfo2 = viewModel.info2;
                    }
                    // Registration id 1 must match case 1 in onFieldChange, or changes to info2
                    // would be routed to the wrong handler.
                    updateRegistration(1, viewModelInfo2);


                    if (viewModelInfo2 != null) {
                        // read viewModel.info2.get()
                        viewModelInfo2Get = viewModelInfo2.get();
                    }


                    // read TextUtils.isEmpty(viewModel.info2.get())
                    viewModelInfo2Empty = android.text.TextUtils.isEmpty(viewModelInfo2Get);
                // The empty and non-empty bits for info2 are likewise recorded only in the local
                // copy.
                if((dirtyFlags & 0xc00002L) != 0) {
                    if(viewModelInfo2Empty) {
                            dirtyFlags |= 0x800000000000L;
                    }
                    else {
                            dirtyFlags |= 0x400000000000L;
                    }
                }
                    // read TextUtils.isEmpty(viewModel.info2.get()) ? View.GONE : View.VISIBLE
                    viewModelInfo2Visibility = ((viewModelInfo2Empty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // ding3 under local id 2 decides mboundView23's text and mboundView24's visibility.
            if ((dirtyFlags & 0xc00004L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.ding3
                        viewModelDing3 = viewModel.ding3;
                    }
                    updateRegistration(2, viewModelDing3);


                    if (viewModelDing3 != null) {
                        // read viewModel.ding3.get()
                        viewModelDing3Get = viewModelDing3.get();
                    }


                    // read TextUtils.isEmpty(viewModel.ding3.get())
                    viewModelDing3Empty = android.text.TextUtils.isEmpty(viewModelDing3Get);
                // Local-only record of ding3's emptiness.
                if((dirtyFlags & 0xc00004L) != 0) {
                    if(viewModelDing3Empty) {
                            dirtyFlags |= 0x200000000L;
                    }
                    else {
                            dirtyFlags |= 0x100000000L;
                    }
                }
                    // read TextUtils.isEmpty(viewModel.ding3.get()) ? View.GONE : View.VISIBLE
                    viewModelDing3Visibility = ((viewModelDing3Empty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // timeStr has no emptiness test. It only feeds mboundView5's text.
            if ((dirtyFlags & 0xc00008L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.timeStr
                        viewModelTimeStr = viewModel.timeStr;
                    }
                    // Registration id 3 connects timeStr changes to onChangeViewModelTimeStr.
                    updateRegistration(3, viewModelTimeStr);


                    if (viewModelTimeStr != null) {
                        // read viewModel.timeStr.get()
                        viewModelTimeStrGet = viewModelTimeStr.get();
                    }
            }
            // userName under local id 4 only feeds invitionUserName's text.
            if ((dirtyFlags & 0xc00010L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.userName
                        viewModelUserName = viewModel.userName;
                    }
                    updateRegistration(4, viewModelUserName);


                    if (viewModelUserName != null) {
                        // read viewModel.userName.get()
                        viewModelUserNameGet = viewModelUserName.get();
                    }
            }
            // ding2 under local id 5 decides mboundView21's text and mboundView22's visibility.
            if ((dirtyFlags & 0xc00020L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.ding2
                        viewModelDing2 = viewModel.ding2;
                    }
                    updateRegistration(5, viewModelDing2);


                    if (viewModelDing2 != null) {
                        // read viewModel.ding2.get()
                        viewModelDing2Get = viewModelDing2.get();
                    }


                    // read TextUtils.isEmpty(viewModel.ding2.get())
                    viewModelDing2Empty = android.text.TextUtils.isEmpty(viewModelDing2Get);
                // Local-only record of ding2's emptiness.
                if((dirtyFlags & 0xc00020L) != 0) {
                    if(viewModelDing2Empty) {
                            dirtyFlags |= 0x800000000L;
                    }
                    else {
                            dirtyFlags |= 0x400000000L;
                    }
                }
                    // read TextUtils.isEmpty(viewModel.ding2.get()) ? View.GONE : View.VISIBLE
                    viewModelDing2Visibility = ((viewModelDing2Empty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // info3 under local id 6 decides mboundView15's text and mboundView16's visibility.
            if ((dirtyFlags & 0xc00040L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.info3
                        viewModelInfo3 = viewModel.info3;
                    }
                    updateRegistration(6, viewModelInfo3);


                    if (viewModelInfo3 != null) {
                        // read viewModel.info3.get()
                        viewModelInfo3Get = viewModelInfo3.get();
                    }


                    // read TextUtils.isEmpty(viewModel.info3.get())
                    viewModelInfo3Empty = android.text.TextUtils.isEmpty(viewModelInfo3Get);
                // Local-only record of info3's emptiness.
                if((dirtyFlags & 0xc00040L) != 0) {
                    if(viewModelInfo3Empty) {
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                    }
                }
                    // read TextUtils.isEmpty(viewModel.info3.get()) ? View.GONE : View.VISIBLE
                    viewModelInfo3Visibility = ((viewModelInfo3Empty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // The email1 value read here feeds two boxes, invitationMail and mboundView29, and
            // also mboundView30's visibility.
            if ((dirtyFlags & 0xc00080L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.email1
                        viewModelEmail1 = viewModel.email1;
                    }
                    // A single registration under id 7 serves both email1 boxes.
                    updateRegistration(7, viewModelEmail1);


                    if (viewModelEmail1 != null) {
                        // read viewModel.email1.get()
                        viewModelEmail1Get = viewModelEmail1.get();
                    }


                    // read TextUtils.isEmpty(viewModel.email1.get())
                    viewModelEmail1Empty = android.text.TextUtils.isEmpty(viewModelEmail1Get);
                // Local-only record of email1's emptiness.
                if((dirtyFlags & 0xc00080L) != 0) {
                    if(viewModelEmail1Empty) {
                            dirtyFlags |= 0x80000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000000L;
                    }
                }
                    // read TextUtils.isEmpty(viewModel.email1.get()) ? View.GONE : View.VISIBLE
                    viewModelEmail1Visibility = ((viewModelEmail1Empty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // subjectId under local id 8 only feeds mboundView4.
            if ((dirtyFlags & 0xc00100L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.subjectId
                        viewModelSubjectId = viewModel.subjectId;
                    }
                    updateRegistration(8, viewModelSubjectId);


                    if (viewModelSubjectId != null) {
                        // read viewModel.subjectId.get()
                        viewModelSubjectIdGet = viewModelSubjectId.get();
                    }
            }
            // gradeId under local id 9 only feeds mboundView3.
            if ((dirtyFlags & 0xc00200L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.gradeId
                        viewModelGradeId = viewModel.gradeId;
                    }
                    updateRegistration(9, viewModelGradeId);


                    if (viewModelGradeId != null) {
                        // read viewModel.gradeId.get()
                        viewModelGradeIdGet = viewModelGradeId.get();
                    }
            }
            // consultPhone under local id 10 only feeds invitationPhoneEdit.
            if ((dirtyFlags & 0xc00400L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.consultPhone
                        viewModelConsultPhone = viewModel.consultPhone;
                    }
                    updateRegistration(10, viewModelConsultPhone);


                    if (viewModelConsultPhone != null) {
                        // read viewModel.consultPhone.get()
                        viewModelConsultPhoneGet = viewModelConsultPhone.get();
                    }
            }
            // classNum under local id 11 only feeds mboundView6.
            if ((dirtyFlags & 0xc00800L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.classNum
                        viewModelClassNum = viewModel.classNum;
                    }
                    updateRegistration(11, viewModelClassNum);


                    if (viewModelClassNum != null) {
                        // read viewModel.classNum.get()
                        viewModelClassNumGet = viewModelClassNum.get();
                    }
            }
            // ding1 under local id 12 decides mboundView19's text and mboundView20's visibility.
            if ((dirtyFlags & 0xc01000L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.ding1
                        viewModelDing1 = viewModel.ding1;
                    }
                    updateRegistration(12, viewModelDing1);


                    if (viewModelDing1 != null) {
                        // read viewModel.ding1.get()
                        viewModelDing1Get = viewModelDing1.get();
                    }


                    // read TextUtils.isEmpty(viewModel.ding1.get())
                    viewModelDing1Empty = android.text.TextUtils.isEmpty(viewModelDing1Get);
                // Local-only record of ding1's emptiness.
                if((dirtyFlags & 0xc01000L) != 0) {
                    if(viewModelDing1Empty) {
                            dirtyFlags |= 0x80000000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000000000L;
                    }
                }
                    // read TextUtils.isEmpty(viewModel.ding1.get()) ? View.GONE : View.VISIBLE
                    viewModelDing1Visibility = ((viewModelDing1Empty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // info4 under local id 13 decides mboundView17's text and mboundView18's visibility.
            if ((dirtyFlags & 0xc02000L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.info4
                        viewModelInfo4 = viewModel.info4;
                    }
                    updateRegistration(13, viewModelInfo4);


                    if (viewModelInfo4 != null) {
                        // read viewModel.info4.get()
                        viewModelInfo4Get = viewModelInfo4.get();
                    }


                    // read TextUtils.isEmpty(viewModel.info4.get())
                    viewModelInfo4Empty = android.text.TextUtils.isEmpty(viewModelInfo4Get);
                // Local-only record of info4's emptiness.
                if((dirtyFlags & 0xc02000L) != 0) {
                    if(viewModelInfo4Empty) {
                            dirtyFlags |= 0x2000000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000000L;
                    }
                }
                    // read TextUtils.isEmpty(viewModel.info4.get()) ? View.GONE : View.VISIBLE
                    viewModelInfo4Visibility = ((viewModelInfo4Empty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // iconUrl under local id 14 is one-way. Its value is passed to setHeadUrl for the
            // round image, and nothing writes back to it.
            if ((dirtyFlags & 0xc04000L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.iconUrl
                        viewModelIconUrl = viewModel.iconUrl;
                    }
                    updateRegistration(14, viewModelIconUrl);


                    if (viewModelIconUrl != null) {
                        // read viewModel.iconUrl.get()
                        viewModelIconUrlGet = viewModelIconUrl.get();
                    }
            }
            // email2 under local id 15 decides mboundView31's text and mboundView32's visibility.
            if ((dirtyFlags & 0xc08000L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.email2
                        viewModelEmail2 = viewModel.email2;
                    }
                    updateRegistration(15, viewModelEmail2);


                    if (viewModelEmail2 != null) {
                        // read viewModel.email2.get()
                        viewModelEmail2Get = viewModelEmail2.get();
                    }


                    // read TextUtils.isEmpty(viewModel.email2.get())
                    viewModelEmail2Empty = android.text.TextUtils.isEmpty(viewModelEmail2Get);
                // Local-only record of email2's emptiness.
                if((dirtyFlags & 0xc08000L) != 0) {
                    if(viewModelEmail2Empty) {
                            dirtyFlags |= 0x20000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000L;
                    }
                }
                    // read TextUtils.isEmpty(viewModel.email2.get()) ? View.GONE : View.VISIBLE
                    viewModelEmail2Visibility = ((viewModelEmail2Empty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // price under local id 16 only feeds mboundView7.
            if ((dirtyFlags & 0xc10000L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.price
                        viewModelPrice = viewModel.price;
                    }
                    updateRegistration(16, viewModelPrice);


                    if (viewModelPrice != null) {
                        // read viewModel.price.get()
                        viewModelPriceGet = viewModelPrice.get();
                    }
            }
            // points under local id 17 only feeds mboundView8.
            if ((dirtyFlags & 0xc20000L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.points
                        viewModelPoints = viewModel.points;
                    }
                    updateRegistration(17, viewModelPoints);


                    if (viewModelPoints != null) {
                        // read viewModel.points.get()
                        viewModelPointsGet = viewModelPoints.get();
                    }
            }
            // email3 under local id 18 decides mboundView33's text and mboundView34's visibility.
            if ((dirtyFlags & 0xc40000L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.email3
                        viewModelEmail3 = viewModel.email3;
                    }
                    updateRegistration(18, viewModelEmail3);


                    if (viewModelEmail3 != null) {
                        // read viewModel.email3.get()
                        viewModelEmail3Get = viewModelEmail3.get();
                    }


                    // read TextUtils.isEmpty(viewModel.email3.get())
                    viewModelEmail3Empty = android.text.TextUtils.isEmpty(viewModelEmail3Get);
                // Local-only record of email3's emptiness.
                if((dirtyFlags & 0xc40000L) != 0) {
                    if(viewModelEmail3Empty) {
                            dirtyFlags |= 0x200000000000L;
                    }
                    else {
                            dirtyFlags |= 0x100000000000L;
                    }
                }
                    // read TextUtils.isEmpty(viewModel.email3.get()) ? View.GONE : View.VISIBLE
                    viewModelEmail3Visibility = ((viewModelEmail3Empty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // info1 under local id 19 decides mboundView11's text and mboundView12's visibility.
            if ((dirtyFlags & 0xc80000L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.info1
                        viewModelInfo1 = viewModel.info1;
                    }
                    updateRegistration(19, viewModelInfo1);


                    if (viewModelInfo1 != null) {
                        // read viewModel.info1.get()
                        viewModelInfo1Get = viewModelInfo1.get();
                    }


                    // read TextUtils.isEmpty(viewModel.info1.get())
                    viewModelInfo1Empty = android.text.TextUtils.isEmpty(viewModelInfo1Get);
                // Local-only record of info1's emptiness.
                if((dirtyFlags & 0xc80000L) != 0) {
                    if(viewModelInfo1Empty) {
                            dirtyFlags |= 0x20000000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000000L;
                    }
                }
                    // read TextUtils.isEmpty(viewModel.info1.get()) ? View.GONE : View.VISIBLE
                    viewModelInfo1Visibility = ((viewModelInfo1Empty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // 0xd00000 is 0x800000 | 0x400000 | 0x100000. It is ding4's bit plus the two
            // whole-model bits, even though its hex looks unlike the other masks.
            if ((dirtyFlags & 0xd00000L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.ding4
                        viewModelDing4 = viewModel.ding4;
                    }
                    updateRegistration(20, viewModelDing4);


                    if (viewModelDing4 != null) {
                        // read viewModel.ding4.get()
                        viewModelDing4Get = viewModelDing4.get();
                    }


                    // read TextUtils.isEmpty(viewModel.ding4.get())
                    viewModelDing4Empty = android.text.TextUtils.isEmpty(viewModelDing4Get);
                // Local-only record of ding4's emptiness.
                if((dirtyFlags & 0xd00000L) != 0) {
                    if(viewModelDing4Empty) {
                            dirtyFlags |= 0x8000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000L;
                    }
                }
                    // read TextUtils.isEmpty(viewModel.ding4.get()) ? View.GONE : View.VISIBLE
                    viewModelDing4Visibility = ((viewModelDing4Empty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // 0xe00000 is 0x800000 | 0x400000 | 0x200000, className's bit plus the two whole-model
            // bits.
            if ((dirtyFlags & 0xe00000L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.className
                        viewModelClassName = viewModel.className;
                    }
                    updateRegistration(21, viewModelClassName);


                    if (viewModelClassName != null) {
                        // read viewModel.className.get()
                        viewModelClassNameGet = viewModelClassName.get();
                    }
            }
        }
        // Commands are reattached only when the whole model is refreshed. The cancel button runs
        // invitationShow and the confirm button runs invitationShare. The third argument is passed
        // as false for both.
        if ((dirtyFlags & 0xc00000L) != 0) {

            com.brareno.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.cancel, viewModelInvitationShow, false);
            com.brareno.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.confirm, viewModelInvitationShare, false);
        }
        // Both email1 boxes receive the same value, and the icon between them follows email1's
        // emptiness.
        if ((dirtyFlags & 0xc00080L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.invitationMail, viewModelEmail1Get);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView29, viewModelEmail1Get);
            this.mboundView30.setVisibility(viewModelEmail1Visibility);
        }
        // Only invalidateAll sets 0x800000, so watchers and click listeners are attached on a full
        // invalidation and not on field changes. Each watcher calls its inverse listener when the
        // text changes, which is how edits reach the view model.
        if ((dirtyFlags & 0x800000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.invitationMail, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, invitationMailandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.invitationPhoneEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, invitationPhoneEditandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.invitionUserName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, invitionUserNameandroidTextAttrChanged);
            // mboundView1 gets the back relay with id 1. The clear icons get ids 2 to 13 in the
            // order info1 to info4, ding1 to ding4, email1 to email4.
            this.mboundView1.setOnClickListener(mCallback21);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView11, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView11androidTextAttrChanged);
            this.mboundView12.setOnClickListener(mCallback22);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView13, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView13androidTextAttrChanged);
            this.mboundView14.setOnClickListener(mCallback23);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView15, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView15androidTextAttrChanged);
            this.mboundView16.setOnClickListener(mCallback24);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView17, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView17androidTextAttrChanged);
            this.mboundView18.setOnClickListener(mCallback25);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView19, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView19androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
            this.mboundView20.setOnClickListener(mCallback26);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView21, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView21androidTextAttrChanged);
            this.mboundView22.setOnClickListener(mCallback27);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView23, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView23androidTextAttrChanged);
            this.mboundView24.setOnClickListener(mCallback28);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView25, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView25androidTextAttrChanged);
            this.mboundView26.setOnClickListener(mCallback29);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView29, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView29androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView3, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView3androidTextAttrChanged);
            this.mboundView30.setOnClickListener(mCallback30);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView31, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView31androidTextAttrChanged);
            this.mboundView32.setOnClickListener(mCallback31);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView33, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView33androidTextAttrChanged);
            this.mboundView34.setOnClickListener(mCallback32);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView35, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView35androidTextAttrChanged);
            this.mboundView36.setOnClickListener(mCallback33);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView4, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView4androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView5, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView5androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView6, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView6androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView7, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView7androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView8, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView8androidTextAttrChanged);
        }
        // Phone text is refreshed on consultPhone's bit or either whole-model bit.
        if ((dirtyFlags & 0xc00400L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.invitationPhoneEdit, viewModelConsultPhoneGet);
        }
        // setHeadUrl receives iconUrl's text, which is null when the field or the view model is
        // missing.
        if ((dirtyFlags & 0xc04000L) != 0) {

            com.brareno.mvvm.binding.viewadapter.image.ViewAdapter.setHeadUrl(this.invitionHeader, viewModelIconUrlGet);
        }
        // The user name box follows bit 0x10.
        if ((dirtyFlags & 0xc00010L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.invitionUserName, viewModelUserNameGet);
        }
        // The info1 box and its clear icon update together, so the icon's visibility always
        // matches the text just set. For example, info1 "" sets an empty box and a GONE icon.
        if ((dirtyFlags & 0xc80000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, viewModelInfo1Get);
            this.mboundView12.setVisibility(viewModelInfo1Visibility);
        }
        // info2's box and icon update together under 0xc00002.
        if ((dirtyFlags & 0xc00002L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, viewModelInfo2Get);
            this.mboundView14.setVisibility(viewModelInfo2Visibility);
        }
        // info3's box and icon update together under 0xc00040.
        if ((dirtyFlags & 0xc00040L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, viewModelInfo3Get);
            this.mboundView16.setVisibility(viewModelInfo3Visibility);
        }
        // info4's box and icon update together under 0xc02000.
        if ((dirtyFlags & 0xc02000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView17, viewModelInfo4Get);
            this.mboundView18.setVisibility(viewModelInfo4Visibility);
        }
        // ding1's box and icon update together under 0xc01000.
        if ((dirtyFlags & 0xc01000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView19, viewModelDing1Get);
            this.mboundView20.setVisibility(viewModelDing1Visibility);
        }
        // className's text view updates under 0xe00000.
        if ((dirtyFlags & 0xe00000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelClassNameGet);
        }
        // ding2's box and icon update together under 0xc00020.
        if ((dirtyFlags & 0xc00020L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView21, viewModelDing2Get);
            this.mboundView22.setVisibility(viewModelDing2Visibility);
        }
        // ding3's box and icon update together under 0xc00004.
        if ((dirtyFlags & 0xc00004L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView23, viewModelDing3Get);
            this.mboundView24.setVisibility(viewModelDing3Visibility);
        }
        // ding4's box and icon update together under 0xd00000.
        if ((dirtyFlags & 0xd00000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView25, viewModelDing4Get);
            this.mboundView26.setVisibility(viewModelDing4Visibility);
        }
        // gradeId's text view updates under 0xc00200.
        if ((dirtyFlags & 0xc00200L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelGradeIdGet);
        }
        // email2's box and icon update together under 0xc08000.
        if ((dirtyFlags & 0xc08000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView31, viewModelEmail2Get);
            this.mboundView32.setVisibility(viewModelEmail2Visibility);
        }
        // email3's box and icon update together under 0xc40000.
        if ((dirtyFlags & 0xc40000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView33, viewModelEmail3Get);
            this.mboundView34.setVisibility(viewModelEmail3Visibility);
        }
        // email4's box and icon update together under 0xc00001.
        if ((dirtyFlags & 0xc00001L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView35, viewModelEmail4Get);
            this.mboundView36.setVisibility(viewModelEmail4Visibility);
        }
        // subjectId's text view updates under 0xc00100.
        if ((dirtyFlags & 0xc00100L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelSubjectIdGet);
        }
        // timeStr's text view updates under 0xc00008.
        if ((dirtyFlags & 0xc00008L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelTimeStrGet);
        }
        // classNum's text view updates under 0xc00800.
        if ((dirtyFlags & 0xc00800L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelClassNumGet);
        }
        // price's text view updates under 0xc10000.
        if ((dirtyFlags & 0xc10000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelPriceGet);
        }
        // points' text view updates under 0xc20000. This is the last view refreshed in a pass.
        if ((dirtyFlags & 0xc20000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewModelPointsGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each relay calls this with its id. Id 1 runs onBackPressed, and ids 2 to 13 pass info1
        // to info4, ding1 to ding4 and email1 to email4, in that order, to clearTxt. The clicked
        // view argument is not used, and mViewModel is read at click time, so a click before a
        // view model is set does nothing.
        boolean viewModelJavaLangObjectNull = false;
        com.brareno.live.ui.room.RoomViewModel viewModel = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelInfo4 = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelInfo3 = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelDing4 = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelInfo2 = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelEmail2 = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelEmail4 = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelInfo1 = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelDing3 = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelDing2 = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelDing1 = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelEmail3 = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelEmail1 = null;

        // An id outside 1 to 13 matches no case, and the click is ignored.
        switch(sourceId) {
            case 1: {
                // viewModel
                viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // Back action from mboundView1, which runs only when a view model is present.
                if (viewModelJavaLangObjectNull) {


                    // reads viewModel.onBackPressed()
                    viewModel.onBackPressed();
                }
                break;
            }
            case 2: {
                // viewModel
                viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // Clear action from mboundView12. The ObservableField itself is passed, not its
                // text. If clearTxt sets the field, the info1 listener marks bit 0x80000 and the
                // next pass empties mboundView11 and hides mboundView12.
                if (viewModelJavaLangObjectNull) {




                    // reads viewModel.info1
                    viewModelInfo1 = (viewModel).info1;
                    // reads viewModel.clearTxt(viewModel.info1)
                    viewModel.clearTxt(viewModelInfo1);
                }
                break;
            }
            case 3: {
                // viewModel
                viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // Clear action from mboundView14, acting on info2.
                if (viewModelJavaLangObjectNull) {




                    // reads viewModel.info2
                    viewModelInfo2 = (viewModel).info2;
                    // reads viewModel.clearTxt(viewModel.info2)
                    viewModel.clearTxt(viewModelInfo2);
                }
                break;
            }
            case 4: {
                // viewModel
                viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // Clear action from mboundView16, acting on info3.
                if (viewModelJavaLangObjectNull) {




                    // reads viewModel.info3
                    viewModelInfo3 = (viewModel).info3;
                    // reads viewModel.clearTxt(viewModel.info3)
                    viewModel.clearTxt(viewModelInfo3);
                }
                break;
            }
            case 5: {
                // viewModel
                viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // Clear action from mboundView18, acting on info4.
                if (viewModelJavaLangObjectNull) {




                    // reads viewModel.info4
                    viewModelInfo4 = (viewModel).info4;
                    // reads viewModel.clearTxt(viewModel.info4)
                    viewModel.clearTxt(viewModelInfo4);
                }
                break;
            }
            case 6: {
                // viewModel
                viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // Clear action from mboundView20, acting on ding1.
                if (viewModelJavaLangObjectNull) {




                    // reads viewModel.ding1
                    viewModelDing1 = (viewModel).ding1;
                    // reads viewModel.clearTxt(viewModel.ding1)
                    viewModel.clearTxt(viewModelDing1);
                }
                break;
            }
            case 7: {
                // viewModel
                viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // Clear action from mboundView22, acting on ding2.
                if (viewModelJavaLangObjectNull) {




                    // reads viewModel.ding2
                    viewModelDing2 = (viewModel).ding2;
                    // reads viewModel.clearTxt(viewModel.ding2)
                    viewModel.clearTxt(viewModelDing2);
                }
                break;
            }
            case 8: {
                // viewModel
                viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // Clear action from mboundView24, acting on ding3.
                if (viewModelJavaLangObjectNull) {




                    // reads viewModel.ding3
                    viewModelDing3 = (viewModel).ding3;
                    // reads viewModel.clearTxt(viewModel.ding3)
                    viewModel.clearTxt(viewModelDing3);
                }
                break;
            }
            case 9: {
                // viewModel
                viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // Clear action from mboundView26, acting on ding4.
                if (viewModelJavaLangObjectNull) {




                    // reads viewModel.ding4
                    viewModelDing4 = (viewModel).ding4;
                    // reads viewModel.clearTxt(viewModel.ding4)
                    viewModel.clearTxt(viewModelDing4);
                }
                break;
            }
            case 10: {
                // viewModel
                viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // Clear action from mboundView30. Because email1 backs two boxes, a change to it
                // shows in both invitationMail and mboundView29 after the next pass.
                if (viewModelJavaLangObjectNull) {




                    // reads viewModel.email1
                    viewModelEmail1 = (viewModel).email1;
                    // reads viewModel.clearTxt(viewModel.email1)
                    viewModel.clearTxt(viewModelEmail1);
                }
                break;
            }
            case 11: {
                // viewModel
                viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // Clear action from mboundView32, acting on email2.
                if (viewModelJavaLangObjectNull) {




                    // reads viewModel.email2
                    viewModelEmail2 = (viewModel).email2;
                    // reads viewModel.clearTxt(viewModel.email2)
                    viewModel.clearTxt(viewModelEmail2);
                }
                break;
            }
            case 12: {
                // viewModel
                viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // Clear action from mboundView34, acting on email3.
                if (viewModelJavaLangObjectNull) {




                    // reads viewModel.email3
                    viewModelEmail3 = (viewModel).email3;
                    // reads viewModel.clearTxt(viewModel.email3)
                    viewModel.clearTxt(viewModelEmail3);
                }
                break;
            }
            case 13: {
                // viewModel
                viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // Clear action from mboundView36, acting on email4, the highest id routed here.
                if (viewModelJavaLangObjectNull) {




                    // reads viewModel.email4
                    viewModelEmail4 = (viewModel).email4;
                    // reads viewModel.clearTxt(viewModel.email4)
                    viewModel.clearTxt(viewModelEmail4);
                }
                break;
            }
        }
    }
}
