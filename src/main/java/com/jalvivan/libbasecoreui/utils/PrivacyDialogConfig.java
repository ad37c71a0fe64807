package com.jalvivan.libbasecoreui.utils;

/**
 * Settings of PrivacyAgreementDialog: its listener, and whether link taps go to the listener
 * (customJump) instead of the built-in agreement page.
 */
public class PrivacyDialogConfig {

    private final boolean customJump;
    private final PrivacyDialogListener privacyDialogListener;

    public PrivacyDialogConfig(boolean customJump, PrivacyDialogListener privacyDialogListener) {
        this.customJump = customJump;
        this.privacyDialogListener = privacyDialogListener;
    }

    public boolean getCustomJump() {
        return customJump;
    }

    public PrivacyDialogListener getPrivacyDialogListener() {
        return privacyDialogListener;
    }

    /**
     * Implementations receive every callback; the two link-tap ones are delivered only when
     * customJump is true.
     */
    public interface PrivacyDialogListener {
        void clickAgreementText();

        void clickPrivacyText();

        void cancel();

        void confirm();
    }
}
