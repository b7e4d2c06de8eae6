/*
 * Receives a file name, writes the paint view's bitmap as a PNG under the pad's save path,
 * notifies the pad, and shows a toast with the full path.
 */
package com.privanix.paintpad.activity;

import android.widget.Toast;

import com.privanix.paintpad.interfaces.NameCallback;
import com.privanix.paintpad.util.BitmapSaver;

class SaveNameListener implements NameCallback
{
    final MainPad pad;

    SaveNameListener(MainPad pad)
    {
        this.pad = pad;
    }

    @Override
    public void onNameEntered(String filename)
    {
        String fileDirectory = pad.getSavePath();
        // The name is appended straight to the directory, so the save path must end with a
        // separator. For example, "d/" and "a" give "d/a.png".
        BitmapSaver.save(fileDirectory + filename + ".png", pad.paintView.getBitmap());
        pad.onPictureSaved();
        Toast.makeText(pad, "\u5df2\u7ecf\u4fdd\u5b58\u5728" + fileDirectory
                + filename + ".png", 3).show();
    }
}
