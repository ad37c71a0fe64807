/*
 * Checks that the `NumsUtils` rounding helpers return exactly the expected values, and that
 * `ToastUtils.showShort` with a context shows a toast whose custom view holds the given text.
 */
package com.jalvivan.libbasecoreui.utils;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.jalvivan.libbasecoreui.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Amount formatting and the toast that takes a context. */
@RunWith(RobolectricTestRunner.class)
public class UtilsTest {

    @Test
    public void amountsKeepTheDigitsTheyAreWrittenWith() {
        // A delta of 0 demands exact equality. The last line shows that 0.11 rounds up to 0.2 at
        // one decimal rather than to the nearest 0.1.
        assertEquals(0.29, NumsUtils.formatTwoDecimal(0.29), 0);
        assertEquals(0.29f, NumsUtils.formatTwoDecimal(0.29f), 0);
        assertEquals(0.29f, NumsUtils.formatThreeDecimal(0.29f), 0);
        assertEquals(0.1, NumsUtils.formatOneDecimal(0.1), 0);
        assertEquals(0.2, NumsUtils.formatOneDecimal(0.11), 0);
    }

    @Test
    public void toastWithAContextShowsItsText() {
        ToastUtils.showShort(RuntimeEnvironment.getApplication(), "已保存");
        // The text is read from the toast's custom layout through `R.id.tv_text`.
        TextView text = ShadowToast.getLatestToast().getView().findViewById(R.id.tv_text);
        assertEquals("已保存", text.getText().toString());
    }
}
