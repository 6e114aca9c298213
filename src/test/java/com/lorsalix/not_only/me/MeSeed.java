package com.lorsalix.not_only.me;

import android.content.Context;
import android.graphics.Bitmap;

import com.lorsalix.not_only.TestSupport;
import com.lorsalix.not_only.dao.UserManager;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.DoubleUtils;

import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;

import stub.backend.BackendServer;
import stub.backend.BackendStore;

/** What the me-area tests share: a signed-in user, and the picker's answer. */
final class MeSeed {

    private MeSeed() {
    }

    static Context ctx() {
        return RuntimeEnvironment.getApplication();
    }

    static BackendStore store() {
        TestSupport.backend();
        return BackendServer.store();
    }

    /**
     * Signs in (TestSupport.signIn) a fresh account of that phone and role, aged 25; returns the
     * backend's account, which the tests change and read.
     */
    static BackendStore.Account signIn(String phone, int role, String nickname) {
        UserManager.deleteAll(ctx());
        store().account(phone, role).age = 25;
        TestSupport.signIn(phone, role, nickname);
        return store().find(phone, role);
    }

    /** A real small PNG written by the test. */
    static File png(String name, int w, int h) throws Exception {
        File f = new File(ctx().getCacheDir(), name);
        Bitmap b = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        b.eraseColor(0xFF3366CC);
        try (FileOutputStream out = new FileOutputStream(f)) {
            b.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return f;
    }

    /** Answers the open picker the way PictureSelector does in callback mode: one picked file. */
    static void pick(File file, String mimeType) {
        LocalMedia media = new LocalMedia();
        media.setPath(file.getAbsolutePath());
        media.setRealPath(file.getAbsolutePath());
        media.setMimeType(mimeType);
        media.setSize(file.length());
        PictureSelectionConfig.listener.onResult(new ArrayList<LocalMedia>(Collections.singletonList(media)));
    }

    /** Forgets the picker's last opening, so that the next one is not taken for a double tap. */
    static void allowPicker() throws Exception {
        Field f = DoubleUtils.class.getDeclaredField("lastClickTime");
        f.setAccessible(true);
        f.setLong(null, 0L);
        PictureSelectionConfig.listener = null;
    }
}
