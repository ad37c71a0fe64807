/*
 * Concrete binding for fragment_aigame. The static table gives each of 30 view ids a slot, and
 * mapBindings walks the tree from the root to fill a 31-slot array, with slot 0 being the root
 * RelativeLayout. The private constructor casts each slot to the type of the matching base-class
 * parameter and passes it up. The layout declares no variables or observable fields, so
 * invalidateAll, hasPendingBindings and executeBindings only set, test and clear one dirty bit.
 */
package com.galtalio.moudle.weiqi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galtalio.moudle.weiqi.R;

public class FragmentAigameBindingImpl extends FragmentAigameBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each of the 30 ids gets its own slot from 1 to 30, with slot 0 kept for the root; that
        // is why mapBindings receives 31.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scroll, 1);
        sViewsWithIds.put(R.id.cl_play, 2);
        sViewsWithIds.put(R.id.progressBar, 3);
        sViewsWithIds.put(R.id.iconContainerLeft, 4);
        sViewsWithIds.put(R.id.iconViewLeft, 5);
        sViewsWithIds.put(R.id.chatBubble, 6);
        sViewsWithIds.put(R.id.ownershipButton, 7);
        sViewsWithIds.put(R.id.hintButton, 8);
        sViewsWithIds.put(R.id.nameLabelLeft, 9);
        sViewsWithIds.put(R.id.colorIndicatorLeft, 10);
        sViewsWithIds.put(R.id.nameLabelRight, 11);
        sViewsWithIds.put(R.id.colorIndicatorRight, 12);
        sViewsWithIds.put(R.id.iconContainerRight, 13);
        sViewsWithIds.put(R.id.iconViewRight, 14);
        sViewsWithIds.put(R.id.prisonersLabel, 15);
        sViewsWithIds.put(R.id.komiLabel, 16);
        sViewsWithIds.put(R.id.prisonersLeft, 17);
        sViewsWithIds.put(R.id.komiLeft, 18);
        sViewsWithIds.put(R.id.prisonersRight, 19);
        sViewsWithIds.put(R.id.komiRight, 20);
        sViewsWithIds.put(R.id.board_container, 21);
        sViewsWithIds.put(R.id.board, 22);
        sViewsWithIds.put(R.id.scoreleadLabel, 23);
        sViewsWithIds.put(R.id.winrateLabel, 24);
        sViewsWithIds.put(R.id.winrateProgressBar, 25);
        sViewsWithIds.put(R.id.playControls, 26);
        sViewsWithIds.put(R.id.newGameButton, 27);
        sViewsWithIds.put(R.id.passButton, 28);
        sViewsWithIds.put(R.id.previousButton, 29);
        sViewsWithIds.put(R.id.nextButton, 30);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentAigameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private FragmentAigameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor's alphabetical order, so the slot numbers
        // jump. For example, board comes from slot 22 and boardContainer from slot 21, because
        // board_container was registered just before board. Each cast must match the base
        // parameter type at that position.
        super(bindingComponent, root, 0
            , (com.galtalio.moudle.weiqi.views.BoardView) bindings[22]
            , (androidx.cardview.widget.CardView) bindings[21]
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[12]
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[30]
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (android.widget.LinearLayout) bindings[28]
            , (androidx.cardview.widget.CardView) bindings[26]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[19]
            , (me.zhanghai.android.materialprogressbar.MaterialProgressBar) bindings[3]
            , (android.widget.TextView) bindings[23]
            , (androidx.core.widget.NestedScrollView) bindings[1]
            , (android.widget.TextView) bindings[24]
            , (com.google.android.material.progressindicator.LinearProgressIndicator) bindings[25]
            );
        // The root is slot 0 and must be a RelativeLayout, otherwise this cast throws.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's layout tag before setRootTag stores this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a rebind, so hasPendingBindings is true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because the layout binds no variables or expressions.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so the id and value are ignored and every call reports true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields were registered, so there is never a change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to evaluate; clearing the flags is the whole rebind and makes
            // hasPendingBindings return false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
