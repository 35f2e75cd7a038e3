package com.welrovan.gl.core.theme;

/**
 * An item of a launcher folder.
 */
public class FolderItem {
}
