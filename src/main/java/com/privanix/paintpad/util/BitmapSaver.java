/*
 * Saves a bitmap as a PNG file, creating any missing parent folders first; a failed write is only
 * logged, so the caller gets no sign that nothing was saved.
 */
package com.privanix.paintpad.util;

import android.graphics.Bitmap;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class BitmapSaver
{
    /**
     * Writes the bitmap as a PNG to the path, making its folder first.
     */
    public static void save(String path, Bitmap bitmap)
    {
        File file = new File(path);
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file))
        {
            // PNG is lossless, so the quality of 100 has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        catch (IOException e)
        {
            Log.e("BitmapSaver", "cannot write " + path, e);
        }
    }
}
