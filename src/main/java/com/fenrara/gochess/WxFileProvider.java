/*
 * Subclasses androidx FileProvider without adding or overriding anything, so it inherits all its
 * behavior.
 */
package com.fenrara.gochess;

import androidx.core.content.FileProvider;

public class WxFileProvider extends FileProvider {
}
