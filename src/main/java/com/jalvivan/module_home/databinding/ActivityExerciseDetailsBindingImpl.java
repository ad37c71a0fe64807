/*
 * Binds the exercise details layout to two values, an ExerciseDetailsActivity and a WeiqiListBean,
 * and drives the included chess-card binding alongside them. Setters record which value changed as
 * bits in mDirtyFlags and request a rebind. Later, executeBindings takes and clears those bits and
 * updates only the views whose inputs changed. The question text comes from data.stDesc, and
 * data.incorrectStatus picks both the status icon and whether it is visible. Two click listeners
 * forward to onAnswerPrompt and onNext, and invalidation, pending checks, the lifecycle owner and
 * each rebind are passed on to the card binding.
 */
package com.jalvivan.module_home.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.drawerlayout.widget.DrawerLayout;

import com.jalvivan.module_home.BR;
import com.jalvivan.module_home.R;

public class ActivityExerciseDetailsBindingImpl extends ActivityExerciseDetailsBinding implements com.jalvivan.module_home.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The 13-slot bindings array holds the root at 0, the views carrying expressions at 1 to
        // 4, the drawer_layout_chess_card include at 5 and views found by id at 6 to 12.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"drawer_layout_chess_card"},
            new int[] {5},
            new int[] {R.layout.drawer_layout_chess_card});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.myActionBar, 6);
        sViewsWithIds.put(R.id.containerChess, 7);
        sViewsWithIds.put(R.id.recyclerView, 8);
        sViewsWithIds.put(R.id.containerQuestion, 9);
        sViewsWithIds.put(R.id.tvQuestionTitle, 10);
        sViewsWithIds.put(R.id.tvCountdown, 11);
        sViewsWithIds.put(R.id.containerButton, 12);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView4;
    // listeners
    private final View.OnClickListener mCallback62;
    private final View.OnClickListener mCallback63;

    public ActivityExerciseDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityExerciseDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 declares one observable local field, the chess-card binding, which onFieldChange
        // receives as localFieldId 0.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (DrawerLayout) bindings[0]
            , (com.jalvivan.module_home.databinding.DrawerLayoutChessCardBinding) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (com.jalvivan.libbasecoreui.widget.MyActionBar) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[10]
            );
        this.drawerLayout.setTag(null);
        // Registers the included card as a child of this binding.
        setContainedBinding(this.drawerLayoutChessCard);
        this.ivStatus.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.tvPrompt.setTag(null);
        this.tvQuestion.setTag(null);
        setRootTag(root);
        // listeners
        mCallback62 = new com.jalvivan.module_home.generated.callback.OnClickListener(this, 1);
        mCallback63 = new com.jalvivan.module_home.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is the full-rebind bit. It joins data's 0x2 in the 0xa mask and view's
                // 0x4 in the 0xc mask, so a full rebind refreshes every view. The card is
                // invalidated separately because these bits do not cover it.
                mDirtyFlags = 0x8L;
        }
        drawerLayoutChessCard.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the card counts as pending here, because executeBindings ends by running
        // the card's bindings.
        if (drawerLayoutChessCard.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id besides BR.data and BR.view returns false, which signals that the variable was
        // not taken.
        if (BR.data == variableId) {
            setData((com.wellemex.libdatarepository.bean.WeiqiListBean) variable);
        }
        else if (BR.view == variableId) {
            setView((com.jalvivan.module_home.activity.ExerciseDetailsActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.wellemex.libdatarepository.bean.WeiqiListBean Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }
    @Override
    public void setView(@Nullable com.jalvivan.module_home.activity.ExerciseDetailsActivity View) {
        this.mView = View;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.view);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        drawerLayoutChessCard.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDrawerLayoutChessCard((com.jalvivan.module_home.databinding.DrawerLayoutChessCardBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDrawerLayoutChessCard(com.jalvivan.module_home.databinding.DrawerLayoutChessCardBinding DrawerLayoutChessCard, int fieldId) {
            // Only a whole-object change of the card (BR._all) sets bit 0x1. No view update tests
            // that bit, but a nonzero value keeps hasPendingBindings true until the next pass, and
            // that pass always runs the card's bindings.
            if (fieldId == BR._all) {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are swapped and cleared under the lock, so a setter that runs during this pass
        // sets fresh bits for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.wellemex.libdatarepository.bean.WeiqiListBean data = mData;
        com.jalvivan.module_home.activity.ExerciseDetailsActivity view = mView;
        int dataIncorrectStatus = 0;
        boolean dataIncorrectStatusInt0 = false;
        boolean dataIncorrectStatusInt1 = false;
        boolean ivStatusVisible = false;
        java.lang.String dataStDesc = null;
        int ivStatusVisibility = 0;
        Drawable ivStatusDrawable = null;

        // Mask 0xa means data changed (0x2) or a full rebind (0x8). With null data the status
        // stays 0, so the icon gets ic_question_dui and the question text is set to null.
        if ((dirtyFlags & 0xaL) != 0) {

                if (data != null) {
                    // read data.stDesc
                    dataStDesc = data.stDesc;
                    // read data.incorrectStatus
                    dataIncorrectStatus = data.incorrectStatus;
                }

                // read data.incorrectStatus == 0
                dataIncorrectStatusInt0 = (dataIncorrectStatus) == (0);
            // Bit 0x10, set here when the status is not 0, gates the equals-one check below.
            if((dirtyFlags & 0xaL) != 0) {
                if(dataIncorrectStatusInt0) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x100L;
                }
            }

                // read data.incorrectStatus == 0 ? ic_question_dui : ic_question_cuo
                ivStatusDrawable = AppCompatResources.getDrawable(ivStatus.getContext(), dataIncorrectStatusInt0 ? R.drawable.ic_question_dui : R.drawable.ic_question_cuo);
        }
        if ((dirtyFlags & 0x10L) != 0) {
                // read data.incorrectStatus == 1
                dataIncorrectStatusInt1 = (dataIncorrectStatus) == (1);
        }
        // Example: status 0 shows ic_question_dui, status 1 shows ic_question_cuo, and status 2 is
        // INVISIBLE with ic_question_cuo still set. INVISIBLE keeps the icon's space in the
        // layout.
        if ((dirtyFlags & 0xaL) != 0) {
                // the status icon shows for incorrectStatus 0 or 1 only
                ivStatusVisible = dataIncorrectStatusInt0 ? true : dataIncorrectStatusInt1;
            if((dirtyFlags & 0xaL) != 0) {
                if(ivStatusVisible) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
                ivStatusVisibility = ivStatusVisible ? View.VISIBLE : View.INVISIBLE;
        }
        // Mask 0xc means the view changed (0x4) or a full rebind (0x8); the card is handed the
        // same activity.
        if ((dirtyFlags & 0xcL) != 0) {
            this.drawerLayoutChessCard.setView(view);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.ivStatus, ivStatusDrawable);
            this.ivStatus.setVisibility(ivStatusVisibility);
            TextViewBindingAdapter.setText(this.tvQuestion, dataStDesc);
        }
        // Listeners are attached only on a full rebind; they read mView when clicked, so a later
        // setView needs no reattachment.
        if ((dirtyFlags & 0x8L) != 0) {
            this.mboundView4.setOnClickListener(mCallback63);
            this.tvPrompt.setOnClickListener(mCallback62);
        }
        // Runs the card's pending bindings in the same pass, after its view was set above, so the
        // card sees the new activity.
        executeBindingsOn(drawerLayoutChessCard);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // view
        com.jalvivan.module_home.activity.ExerciseDetailsActivity view = mView;
        // view != null
        boolean viewJavaLangObjectNull = false;



        switch(sourceId) {
            // A click that comes before setView has stored an activity is ignored.
            case 1: {
                // view
                view = mView;
                // view != null
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {


                    view.onAnswerPrompt();
                }
                break;
            }
            case 2: {
                // view
                view = mView;
                // view != null
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {


                    view.onNext();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
