package com.wellemex.librecyclerview;

/**
 * Binding variable ids; the same values as every module's BR (module_home, weiqi).
 */
public class BR {
    /**
     * setVariable is called with these ints on row bindings generated in other modules, so each
     * value must equal those modules' ids.
     */
    public static final int _all = 0;
    public static final int itemData = 2;
    public static final int itemPosition = 3;
    public static final int presenter = 5;
}
