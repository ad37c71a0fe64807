// Stand-in for com.zsq.library.BottomMenuItem (the library is not served by any registry): one entry
// of a BottomMenuLayout, an icon over a label. Attributes (res/values/zsq_library.xml): bmi_text,
// bmi_icon, bmi_selectedIcon, bmi_textColor, bmi_selectedTextColor; the selected ones are shown
// while the item is selected.
package com.zsq.library;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenrara.gochess.R;

public class BottomMenuItem extends LinearLayout {
    private final ImageView iconView;
    private final TextView textView;
    private final Drawable icon;
    private final Drawable selectedIcon;
    private final int textColor;
    private final int selectedTextColor;

    public BottomMenuItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.BottomMenuItem);
        icon = a.getDrawable(R.styleable.BottomMenuItem_bmi_icon);
        Drawable selected = a.getDrawable(R.styleable.BottomMenuItem_bmi_selectedIcon);
        selectedIcon = selected != null ? selected : icon;
        textColor = a.getColor(R.styleable.BottomMenuItem_bmi_textColor, 0xFF999999);
        selectedTextColor = a.getColor(R.styleable.BottomMenuItem_bmi_selectedTextColor, 0xFF333333);
        CharSequence text = a.getText(R.styleable.BottomMenuItem_bmi_text);
        a.recycle();

        int iconSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, getResources().getDisplayMetrics());
        iconView = new ImageView(context);
        iconView.setVisibility(icon == null ? GONE : VISIBLE);
        addView(iconView, new LayoutParams(iconSize, iconSize));
        textView = new TextView(context);
        textView.setText(text);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
        addView(textView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        setSelected(false);
    }

    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        if (textView != null) {
            iconView.setImageDrawable(selected ? selectedIcon : icon);
            textView.setTextColor(selected ? selectedTextColor : textColor);
        }
    }
}
