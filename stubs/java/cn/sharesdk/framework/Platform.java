// Stand-in for ShareSDK's Platform (ShareSDK is not served by any registry). There is no sign-in
// service here: showUser never authorises and reports onError to the listener.
package cn.sharesdk.framework;

public abstract class Platform {
    /** The action code of a user-info request, as in ShareSDK. */
    public static final int ACTION_USER_INFOR = 8;

    private final PlatformDb db = new PlatformDb();
    private PlatformActionListener listener;

    public abstract String getName();

    public void setPlatformActionListener(PlatformActionListener listener) {
        this.listener = listener;
    }

    public PlatformDb getDb() {
        return db;
    }

    public void showUser(String account) {
        if (listener != null) {
            listener.onError(this, ACTION_USER_INFOR,
                    new UnsupportedOperationException("No " + getName() + " sign-in service here"));
        }
    }
}
