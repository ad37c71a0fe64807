/*
 * Binds the course page layout. On construction it walks the inflated tree once to fill a 15-slot
 * array, hands the id-mapped views to the base class, keeps four more views privately and creates
 * seven click listeners. A long of dirty flags records pending work: invalidateAll sets bit 0x2
 * and setView sets bit 0x1. executeBindings consumes the flags and attaches the listeners only
 * when bit 0x2 was set. Every click lands in _internalCallbackOnClick, which reads the current
 * fragment at that moment and calls its handler, so clicks while no fragment is set do nothing.
 */
package com.jalvivan.module_home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalvivan.module_home.BR;
import com.jalvivan.module_home.R;

public class FragmentCoursePageV2BindingImpl extends FragmentCoursePageV2Binding implements com.jalvivan.module_home.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so mapBindings only needs the id table below.
        sIncludes = null;
        // Maps view ids to array slots 8 to 14. Slots 0 to 7 are found by their layout tags
        // instead, with slot 0 holding the root NestedScrollView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivBanner, 8);
        sViewsWithIds.put(R.id.banner, 9);
        sViewsWithIds.put(R.id.ivRm, 10);
        sViewsWithIds.put(R.id.recyclerView, 11);
        sViewsWithIds.put(R.id.v_line, 12);
        sViewsWithIds.put(R.id.ivZxqx, 13);
        sViewsWithIds.put(R.id.qxRecyclerView, 14);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    /**
     * Views 5 to 7 have no id, so these private fields are the only way to reach them; each one
     * receives one of the click listeners.
     */
    @NonNull
    private final android.widget.ImageView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    // listeners
    private final View.OnClickListener mCallback58;
    /**
     * The seven listeners are created once in the constructor and reused on every rebind. Their
     * numeric suffixes do not match their source ids; for example, mCallback54 carries id 1.
     */
    private final View.OnClickListener mCallback59;
    private final View.OnClickListener mCallback56;
    private final View.OnClickListener mCallback57;
    private final View.OnClickListener mCallback54;
    private final View.OnClickListener mCallback55;
    private final View.OnClickListener mCallback60;

    public FragmentCoursePageV2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Visits the root tree once and places each tagged or id-mapped view into a 15-element
        // array, indexed as in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentCoursePageV2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 says that no observable local fields are tracked, which matches onFieldChange
        // always returning false.
        super(bindingComponent, root, 0
            , (com.youth.banner.Banner) bindings[9]
            , (com.jalvivan.libbasecoreui.widget.SelfAdaptionImageView) bindings[8]
            , (com.jalvivan.libbasecoreui.widget.SelfAdaptionImageView) bindings[3]
            , (android.widget.ImageView) bindings[10]
            , (com.jalvivan.libbasecoreui.widget.SelfAdaptionImageView) bindings[1]
            , (com.jalvivan.libbasecoreui.widget.SelfAdaptionImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.view.View) bindings[12]
            );
        // Removes the tags that mapBindings used to find these views, so they do not stay on the
        // views.
        this.ivQj.setTag(null);
        this.ivXwq.setTag(null);
        this.ivXxkp.setTag(null);
        this.ivZxlx.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        // Records this binding on the root view so that a later bind call on the same root can
        // return it.
        setRootTag(root);
        // listeners
        mCallback58 = new com.jalvivan.module_home.generated.callback.OnClickListener(this, 5);
        // The second argument is the sourceId that _internalCallbackOnClick switches on; for
        // example, 6 here leads to onMore.
        mCallback59 = new com.jalvivan.module_home.generated.callback.OnClickListener(this, 6);
        mCallback56 = new com.jalvivan.module_home.generated.callback.OnClickListener(this, 3);
        mCallback57 = new com.jalvivan.module_home.generated.callback.OnClickListener(this, 4);
        mCallback54 = new com.jalvivan.module_home.generated.callback.OnClickListener(this, 1);
        mCallback55 = new com.jalvivan.module_home.generated.callback.OnClickListener(this, 2);
        mCallback60 = new com.jalvivan.module_home.generated.callback.OnClickListener(this, 7);
        // Sets flag 0x2 and schedules the first binding pass, which is the pass that attaches the
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 view bit is dropped; executeBindings
                // does not act on that bit on its own.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the view variable is handled; any other id stores nothing and returns false.
        if (BR.view == variableId) {
            setView((com.jalvivan.module_home.fragment.CoursePageV2Fragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Switching to a different fragment needs no listener rewiring, because each click reads mView
     * at the moment it happens.
     */
    public void setView(@Nullable com.jalvivan.module_home.fragment.CoursePageV2Fragment View) {
        this.mView = View;
        synchronized(this) {
            // Bit 0x1 marks the view variable as changed. executeBindings only attaches listeners
            // for bit 0x2, so this rebind by itself attaches nothing new.
            mDirtyFlags |= 0x1L;
        }
        // Observers of the @Bindable view property are told about the change before the rebind is
        // requested.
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
        // Copies and clears the flags under the lock, so flags set while binding runs are kept for
        // the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jalvivan.module_home.fragment.CoursePageV2Fragment view = mView;
        // Flags of 0x3 (invalidateAll followed by setView) pass this test because 0x3 & 0x2 is
        // 0x2. Flags of 0x1 alone skip the block.
        if ((dirtyFlags & 0x2L) != 0) {

            this.ivQj.setOnClickListener(mCallback56);
            this.ivXwq.setOnClickListener(mCallback54);
            this.ivXxkp.setOnClickListener(mCallback55);
            this.ivZxlx.setOnClickListener(mCallback57);
            this.mboundView5.setOnClickListener(mCallback58);
            this.mboundView6.setOnClickListener(mCallback59);
            this.mboundView7.setOnClickListener(mCallback60);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId comes from the listener that fired: 1 is ivXwq onPlay, 2 ivXxkp onStudy, 3 ivQj
        // onQiju, 4 ivZxlx onZxLx, 5 mboundView5 onWqSht, 6 mboundView6 onMore and 7 mboundView7
        // onZxMore. Any other id does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // view != null
                boolean viewJavaLangObjectNull = false;
                // view
                com.jalvivan.module_home.fragment.CoursePageV2Fragment view = mView;



                // With no fragment set, whether before setView or after it is cleared to null, the
                // click is ignored.
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {


                    view.onPlay();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // view != null
                boolean viewJavaLangObjectNull = false;
                // view
                com.jalvivan.module_home.fragment.CoursePageV2Fragment view = mView;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {


                    view.onStudy();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // view != null
                boolean viewJavaLangObjectNull = false;
                // view
                com.jalvivan.module_home.fragment.CoursePageV2Fragment view = mView;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {


                    view.onQiju();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // view != null
                boolean viewJavaLangObjectNull = false;
                // view
                com.jalvivan.module_home.fragment.CoursePageV2Fragment view = mView;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {


                    view.onZxLx();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // view != null
                boolean viewJavaLangObjectNull = false;
                // view
                com.jalvivan.module_home.fragment.CoursePageV2Fragment view = mView;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {


                    view.onWqSht();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // view != null
                boolean viewJavaLangObjectNull = false;
                // view
                com.jalvivan.module_home.fragment.CoursePageV2Fragment view = mView;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {


                    view.onMore();
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // view != null
                boolean viewJavaLangObjectNull = false;
                // view
                com.jalvivan.module_home.fragment.CoursePageV2Fragment view = mView;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {


                    // This is the last case. There is no default branch, so an unknown sourceId
                    // leaves the switch without calling anything.
                    view.onZxMore();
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
