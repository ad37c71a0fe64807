/*
 * Base dialog fragment that inflates a binding layout, runs the three init hooks once the view
 * exists, and sizes its window in onStart. onCreateView records the root's declared width. onStart
 * applies a transparent background, the gravity, MATCH_PARENT width for bottom dialogs or that
 * recorded width otherwise, and a height that always wraps content.
 */
package com.wellemex.libdialogfragment;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

/**
 * Dialog with a data-binding layout (getLayoutRes). Calls initView, initData, initEvent once the
 * view exists; getGravity places the window (bottom sheet style unless overridden).
 */
public abstract class BaseDialogFragment<B extends ViewDataBinding> extends DialogFragment {

    protected B mBinding;
    /** The layout root's own width, kept for centred dialogs. */
    private int layoutWidth;

    public abstract int getLayoutRes();

    protected abstract void initView(Context context, View view);

    protected abstract void initData(Context context);

    protected abstract void initEvent(Context context);

    public int getGravity() {
        return Gravity.BOTTOM;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Drops the title bar; requestWindowFeature only works before the dialog's content is set.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // a dialog gives no container: a parent lets the root keep the layout_width of its layout
        mBinding = DataBindingUtil.inflate(inflater, getLayoutRes(),
                container != null ? container : new FrameLayout(inflater.getContext()), false);
        // Only readable because the root was inflated against a parent; holds MATCH_PARENT,
        // WRAP_CONTENT or a pixel size.
        layoutWidth = mBinding.getRoot().getLayoutParams().width;
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Context is passed as getContext returns it, which is non-null while the view is being
        // created.
        initView(getContext(), view);
        initData(getContext());
        initEvent(getContext());
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        // getDialog is null when the fragment is not shown as a dialog; the window is then left
        // alone.
        Window window = dialog == null ? null : dialog.getWindow();
        if (window != null) {
            // A transparent background lets the layout's own background and corners show instead
            // of the theme's window background.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            WindowManager.LayoutParams params = window.getAttributes();
            params.gravity = getGravity();
            // Example: gravity CENTER with a root declared 300px wide gives a 300px window, while
            // BOTTOM ignores layoutWidth and spans the screen.
            params.width = getGravity() == Gravity.BOTTOM ? WindowManager.LayoutParams.MATCH_PARENT : layoutWidth;
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(params);
        }
    }

    public void show(FragmentManager manager) {
        // The tag is the simple class name, so findFragmentByTag with that name finds the dialog.
        show(manager, getClass().getSimpleName());
    }

    public FragmentActivity getFragmentActivity() {
        // Null while the fragment is not attached.
        return getActivity();
    }
}
