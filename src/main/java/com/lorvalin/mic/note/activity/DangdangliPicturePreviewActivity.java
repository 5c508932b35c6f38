/*
 * Shows one picture, given by the EXTRA_PATH intent extra, and lets the title-bar action accept
 * it. Accepting copies the file into the app's external documents folder and posts
 * EVENT_SELECT_PICTURE carrying the copy's path. The activity then finishes. The picker activity
 * listens for the same event and closes itself, so both screens close together.
 */
package com.lorvalin.mic.note.activity;


import org.greenrobot.eventbus.EventBus;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.lorvalin.baselibrary.widget.TitleBar;
import com.lorvalin.mic.common.activity.BaseActivity;
import com.lorvalin.mic.common.bean.CommonEvent;
import com.lorvalin.mic.databinding.ActivityPicturePreviewBinding;
import com.bumptech.glide.Glide;
import com.lorvalin.mic.R;


import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

public class DangdangliPicturePreviewActivity extends BaseActivity {

    public String imagePath;

    @Override
    public ViewBinding getViewBinding() {
        return ActivityPicturePreviewBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initAllMembersData(Bundle savedInstanceState) {
        this.imagePath = getIntent().getStringExtra("EXTRA_PATH");
        getTitleBar().setTitle(R.string.preview);

        TitleBar.ImageAction menuAction = new TitleBar.ImageAction(R.mipmap.ic_edit_album) {
            @Override
            public void performAction(View view) {
                savePicture();
                // Posted after savePicture, so the event carries the copied file's path, or an
                // empty string if the copy failed or the source was missing.
                EventBus.getDefault().post(new CommonEvent("EVENT_SELECT_PICTURE", imagePath));
                finish();
            }
        };
        getTitleBar().addAction(menuAction);

        Glide.with(this).load(imagePath).into(((ActivityPicturePreviewBinding) bindView).photoView);
    }

    // Copies the picture into the app's documents folder; the path becomes empty if that fails.
    private void savePicture() {
        File file = new File(imagePath);
        if (file.exists()) {
            FileOutputStream out = null;
            FileInputStream in = null;
            String savePath;
            try {
                // The name comes from the current time in milliseconds and always ends in .jpg,
                // whatever the source format was.
                savePath = getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS) + "/" + System.currentTimeMillis() + ".jpg";
                in = new FileInputStream(imagePath);
                out = new FileOutputStream(savePath);
                // Copies in 1024-byte chunks until read returns -1 at end of file.
                byte[] buffer = new byte[1024];
                int len;
                while ((len = in.read(buffer)) != -1) {
                    out.write(buffer, 0, len);
                }
                out.flush();
            } catch (Exception e) {
                // Any failure while opening, reading or writing leaves the path empty rather than
                // pointing at a file.
                savePath = "";
                e.getMessage();
            } finally {
                // Both streams are closed in finally whether or not the copy succeeded. Either
                // stream is still null if opening failed before it.
                try {
                    if (in != null) {
                        in.close();
                    }
                    if (out != null) {
                        out.close();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            // Overwrites imagePath, so later uses see the copy's location instead of the source's.
            imagePath = savePath;
        } else {
            imagePath = "";
        }
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.home) {
            finish();
        }
    }
}
