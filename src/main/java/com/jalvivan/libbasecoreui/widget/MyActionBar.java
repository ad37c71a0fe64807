/*
 * Compound title bar that inflates its own layout into itself and wires four child views. The
 * constructor applies the XML attributes, then installs click listeners that read the callback
 * fields at click time, so the setters can be called at any point after construction. With no left
 * callback, the back icon walks the context chain to the hosting Activity and calls onBackPressed,
 * so that activity's own back handling still applies. The right text shows only when it has text,
 * and the right icon only when mab_rightIcon supplies a drawable.
 */
package com.jalvivan.libbasecoreui.widget;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalvivan.libbasecoreui.R;
import com.jalvivan.libbasecoreui.listener.OnBaseClick;

/**
 * Title bar: back icon on the left (finishes the activity unless setLeftIconClick is given), a
 * centred title, and an optional right text and right icon. XML: app:mab_title, mab_rightText,
 * mab_rightIcon.
 */
public class MyActionBar extends RelativeLayout {

    private final ImageView ivLeft;
    private final TextView tvTitle;
    private final TextView tvRight;
    private final ImageView ivRight;
    private OnBaseClick<Integer> leftIconClick;
    private OnBaseClick<Integer> rightTextClick;
    private OnBaseClick<Integer> rightIconClick;

    public MyActionBar(Context context) {
        this(context, null);
    }

    public MyActionBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // attachToRoot true makes this view the parent of the inflated views, so the findViewById
        // calls below search inside it.
        LayoutInflater.from(context).inflate(R.layout.libbasecoreui_my_action_bar, this, true);
        ivLeft = findViewById(R.id.mab_iv_left);
        tvTitle = findViewById(R.id.mab_tv_title);
        tvRight = findViewById(R.id.mab_tv_right);
        ivRight = findViewById(R.id.mab_iv_right);

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MyActionBar);
        tvTitle.setText(a.getString(R.styleable.MyActionBar_mab_title));
        // Going through setRightMenuName hides the text when the attribute is absent.
        setRightMenuName(a.getString(R.styleable.MyActionBar_mab_rightText));
        Drawable right = a.getDrawable(R.styleable.MyActionBar_mab_rightIcon);
        if (right != null) {
            ivRight.setImageDrawable(right);
            ivRight.setVisibility(VISIBLE);
        }
        // The TypedArray must be recycled once its values have been read.
        a.recycle();

        ivLeft.setOnClickListener(v -> {
            if (leftIconClick != null) {
                // Callbacks receive the id of the clicked view, not the view itself.
                leftIconClick.onClick(v.getId());
            } else {
                Activity activity = findActivity(getContext());
                if (activity != null) {
                    activity.onBackPressed();
                }
            }
        });
        tvRight.setOnClickListener(v -> {
            if (rightTextClick != null) {
                rightTextClick.onClick(v.getId());
            }
        });
        ivRight.setOnClickListener(v -> {
            if (rightIconClick != null) {
                rightIconClick.onClick(v.getId());
            }
        });
    }

    private static Activity findActivity(Context context) {
        // Unwraps wrappers such as ContextThemeWrapper until an Activity is found; an application
        // context ends the loop with null, and the tap then does nothing.
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    public void setTitle(String title) {
        tvTitle.setText(title);
    }

    /** Shows the right text; empty text hides it. */
    public void setRightMenuName(String name) {
        tvRight.setText(name);
        tvRight.setVisibility(TextUtils.isEmpty(name) ? GONE : VISIBLE);
    }

    public void setRightMenuNameIsShow(int visibility) {
        // Sets the visibility directly, so it can show an empty text or hide a non-empty one.
        tvRight.setVisibility(visibility);
    }

    public void setLeftIconClick(OnBaseClick<Integer> click) {
        leftIconClick = click;
    }

    public void setRightTextClick(OnBaseClick<Integer> click) {
        rightTextClick = click;
    }

    public void setRightIconClick(OnBaseClick<Integer> click) {
        rightIconClick = click;
    }
}
