/*
 * Routes clicks on the seven entries of the play tab to a ChessPlayFragment. The constructor
 * attaches one listener per entry, tagged with the entry's index. _internalCallbackOnClick reads
 * mView at click time and dispatches by that index. Because the listeners are fixed and look up
 * the fragment on each click, setView only has to store the fragment, and executeBindings does
 * nothing but clear the dirty flags.
 */
package com.jalvivan.module_home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalvivan.module_home.BR;
import com.jalvivan.module_home.R;
import com.jalvivan.module_home.fragment.ChessPlayFragment;
import com.jalvivan.module_home.generated.callback.OnClickListener;

public class FragmentChessPlayBindingImpl extends FragmentChessPlayBinding implements OnClickListener.Listener {

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The logo takes slot 8, after the seven tagged entries in slots 1 to 7.
        sViewsWithIds.put(R.id.ivLogo, 8);
    }
    // views binding_1..binding_7: 初级, 中级, 高级, 教程, 死活题, 签到, 五子棋
    @NonNull
    private final View[] mboundViews = new View[8];

    public FragmentChessPlayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Uses 9 slots: the root, seven entries and the logo.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private FragmentChessPlayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[8]
            );
        ((View) bindings[0]).setTag(null);
        // Index 0 of mboundViews stays null; the entries use 1 to 7 so each index matches a
        // sourceId case below.
        for (int i = 1; i < 8; i++) {
            mboundViews[i] = (View) bindings[i];
            mboundViews[i].setTag(null);
            // The index given to the listener is the sourceId that the click switch below is
            // written for.
            mboundViews[i].setOnClickListener(new OnClickListener(this, i));
        }
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        if (BR.view == variableId) {
            setView((ChessPlayFragment) variable);
            return true;
        }
        return false;
    }

    public void setView(@Nullable ChessPlayFragment View) {
        this.mView = View;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.view);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        ChessPlayFragment view = mView;
        // A click before setView, or after setView(null), does nothing.
        if (view == null) {
            return;
        }
        // A sourceId that matches no case falls through the switch with no action.
        switch(sourceId) {
            case 1:
            case 2:
            case 3:
                // The first three entries share one handler, shifted to start at zero: sourceId 1,
                // 2 and 3 become onDy(0), onDy(1) and onDy(2).
                view.onDy(sourceId - 1);
                break;
            case 4:
                view.onJc();
                break;
            case 5:
                view.onSht();
                break;
            case 6:
                view.onSign();
                break;
            case 7:
                view.toPlayWzq();
                break;
        }
    }
    // dirty flag: 0x1 view, 0x2 null
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
