/*
 * Binds the knowledge page layout. Construction fills a 13-slot array from the inflated tree,
 * passes ten views to the base class, keeps three more privately and creates five click listeners.
 * invalidateAll sets dirty bit 0x2 and setView sets bit 0x1. executeBindings clears the flags and
 * attaches the listeners only when bit 0x2 was set. Each click reaches _internalCallbackOnClick
 * with the listener's source id, which reads the current fragment and calls its handler; three of
 * the image views call onJx with different fixed string arguments.
 */
package com.jalvivan.module_home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalvivan.module_home.BR;
import com.jalvivan.module_home.R;

public class FragmentKnowledgePageBindingImpl extends FragmentKnowledgePageBinding implements com.jalvivan.module_home.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 6 to 12 are found by view id. Slots 0 to 5 are located by layout tags, with slot 0
        // being the root LinearLayout.
        sViewsWithIds.put(R.id.tvTitle, 6);
        sViewsWithIds.put(R.id.v_line, 7);
        sViewsWithIds.put(R.id.containerXxkp, 8);
        sViewsWithIds.put(R.id.containerTitle, 9);
        sViewsWithIds.put(R.id.xxRecyclerView, 10);
        sViewsWithIds.put(R.id.ivRm, 11);
        sViewsWithIds.put(R.id.recyclerView, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * mboundView4 and mboundView5 have no id and are reached only through these fields; they carry
     * the onStudyCardMore and onMore clicks.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    // listeners
    private final View.OnClickListener mCallback12;
    /**
     * Listener suffixes do not match source ids; for example, mCallback9 carries id 1 and
     * mCallback13 carries id 5.
     */
    private final View.OnClickListener mCallback13;
    private final View.OnClickListener mCallback10;
    private final View.OnClickListener mCallback11;
    private final View.OnClickListener mCallback9;

    public FragmentKnowledgePageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the number of array slots, one per tagged or id-mapped view in the tree.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentKnowledgePageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observed local fields, which matches onFieldChange always returning
        // false.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (com.jalvivan.libbasecoreui.widget.SelfAdaptionImageView) bindings[1]
            , (com.jalvivan.libbasecoreui.widget.SelfAdaptionImageView) bindings[3]
            , (android.widget.ImageView) bindings[11]
            , (com.jalvivan.libbasecoreui.widget.SelfAdaptionImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            );
        // Removes the tags that mapBindings used to find these views.
        this.ivCj.setTag(null);
        this.ivGj.setTag(null);
        this.ivZj.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // listeners
        mCallback12 = new com.jalvivan.module_home.generated.callback.OnClickListener(this, 4);
        // The second argument is the sourceId handed back to _internalCallbackOnClick; for
        // example, 5 here leads to onMore.
        mCallback13 = new com.jalvivan.module_home.generated.callback.OnClickListener(this, 5);
        mCallback10 = new com.jalvivan.module_home.generated.callback.OnClickListener(this, 2);
        mCallback11 = new com.jalvivan.module_home.generated.callback.OnClickListener(this, 3);
        mCallback9 = new com.jalvivan.module_home.generated.callback.OnClickListener(this, 1);
        // Sets bit 0x2 so that the first pass attaches all five listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending view bit; bit 0x1 on its own never causes work in
                // executeBindings.
                mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        // Only the view variable is handled; other ids return false and nothing is stored.
        if (BR.view == variableId) {
            setView((com.jalvivan.module_home.fragment.KnowledgePageFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * A new fragment takes effect at the next click without any rewiring, since the listeners read
     * mView when they fire.
     */
    public void setView(@Nullable com.jalvivan.module_home.fragment.KnowledgePageFragment View) {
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
        long dirtyFlags = 0;
        // Takes a snapshot of the flags and resets them under the lock, so flags set while binding
        // runs trigger another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jalvivan.module_home.fragment.KnowledgePageFragment view = mView;
        // Flags of 0x3 pass this test but 0x1 alone does not, so setView by itself never
        // reattaches listeners.
        if ((dirtyFlags & 0x2L) != 0) {

            this.ivCj.setOnClickListener(mCallback9);
            this.ivGj.setOnClickListener(mCallback11);
            this.ivZj.setOnClickListener(mCallback10);
            this.mboundView4.setOnClickListener(mCallback12);
            this.mboundView5.setOnClickListener(mCallback13);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source ids map as follows: 1 is ivCj onJx("170"), 2 ivZj onJx("171"), 3 ivGj
        // onJx("173"), 4 mboundView4 onStudyCardMore and 5 mboundView5 onMore. Other ids do
        // nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // view != null
                boolean viewJavaLangObjectNull = false;
                // view
                com.jalvivan.module_home.fragment.KnowledgePageFragment view = mView;



                // With no fragment set, the click is ignored.
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {


                    // Each of the three image views passes its own fixed string to the same onJx
                    // handler, and that string is the only thing that tells the three clicks
                    // apart.
                    view.onJx("170");
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // view != null
                boolean viewJavaLangObjectNull = false;
                // view
                com.jalvivan.module_home.fragment.KnowledgePageFragment view = mView;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {


                    view.onJx("171");
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // view != null
                boolean viewJavaLangObjectNull = false;
                // view
                com.jalvivan.module_home.fragment.KnowledgePageFragment view = mView;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {


                    view.onJx("173");
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // view != null
                boolean viewJavaLangObjectNull = false;
                // view
                com.jalvivan.module_home.fragment.KnowledgePageFragment view = mView;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {


                    view.onStudyCardMore();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // view != null
                boolean viewJavaLangObjectNull = false;
                // view
                com.jalvivan.module_home.fragment.KnowledgePageFragment view = mView;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {


                    // This is the last case. With no default branch, unknown ids are ignored.
                    view.onMore();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): view
        flag 1 (0x2L): null
    flag mapping end*/
}
