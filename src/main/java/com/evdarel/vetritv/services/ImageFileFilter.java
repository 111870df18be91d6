/*
 * Accepts files whose names end in jpg, png or jpeg, ignoring case, for use with
 * File.listFiles(FileFilter). Directories are judged by name the same way.
 */
package com.evdarel.vetritv.services;

import java.io.File;
import java.io.FileFilter;

public class ImageFileFilter implements FileFilter {

    private final String[] okFileExtensions = new String[]{"jpg", "png", "jpeg"};

    private File file;

    public ImageFileFilter(File file) {

        this.file = file;
    }

    @Override
    public boolean accept(File file) {
        for (String extension : okFileExtensions) {
            // Compares the bare suffix with no dot, so "a.PNG" passes and so does "photopng".
            if (file.getName().toLowerCase().endsWith(extension)) {
                return true;
            }
        }
        return false;
    }
}
