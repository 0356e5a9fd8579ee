/*
 * Deletes a file or a whole folder tree, children first, because File.delete fails on a folder
 * that is not empty.
 */
package com.appodeal.ads.utils;

import java.io.File;

public class FileUtils {

    /**
     * Deletes the file, or the folder with all that it holds. A missing file is left alone.
     */
    public static void delete(File file) {
        // listFiles gives null for a plain file or a missing path, and that ends the recursion.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child);
            }
        }
        file.delete();
    }
}
