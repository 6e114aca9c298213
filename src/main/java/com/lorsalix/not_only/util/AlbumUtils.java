package com.lorsalix.not_only.util;

import android.Manifest;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.widget.ImageView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Method;

/**
 * Takes a head picture for the screen given to {@link #init}: a camera shot ({@link #takePic},
 * result {@link #CODE_RC_TAKE_PHOTO}) or a gallery picture cropped square ({@link #cropRawPhoto},
 * result {@link #CODE_RESULT_REQUEST}). The shot is at {@link #getFilePath()}, the cropped picture
 * at {@link #getFinalPath()}; a new shot removes the old cropped file, so the new one is used.
 * Without the camera permission, takePic asks for it with request code {@link #REQUEST_CAMERA}.
 */
public class AlbumUtils {

    public static final int CODE_RC_TAKE_PHOTO = 111;
    public static final int CODE_RESULT_REQUEST = 0xa2;
    public static final int REQUEST_STORAGE = 3;
    public static final int REQUEST_CAMERA = 4;
    private static final String AUTHORITY = "com.lorsalix.not_only.albumprovider";
    private static final int CROP_SIZE = 300;

    private static Activity activity;
    private static String filePath;
    private static String finalPath;

    public static void init(Activity host) {
        activity = host;
        File dir = host.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (dir == null) {
            dir = host.getFilesDir();
        }
        dir.mkdirs();
        filePath = new File(dir, "album_shot.jpg").getAbsolutePath();
        finalPath = new File(dir, "album_crop.jpg").getAbsolutePath();
    }

    public static String getFilePath() {
        return filePath;
    }

    public static String getFinalPath() {
        return finalPath;
    }

    /**
     * Opens the camera; its picture goes to getFilePath().
     */
    public static void takePic() {
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.CAMERA}, REQUEST_CAMERA);
            return;
        }
        new File(finalPath).delete();
        File shot = new File(filePath);
        shot.delete();
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uriOf(shot));
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        activity.startActivityForResult(intent, CODE_RC_TAKE_PHOTO);
    }

    /**
     * Crops the picked picture square into getFinalPath(). Where no crop screen exists, the
     * picture is copied there as it is and the result is handed to the screen at once.
     */
    public static void cropRawPhoto(Uri uri) {
        File out = new File(finalPath);
        out.delete();
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(uri, "image/*");
        intent.putExtra("crop", "true");
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        intent.putExtra("outputX", CROP_SIZE);
        intent.putExtra("outputY", CROP_SIZE);
        intent.putExtra("return-data", false);
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        Uri outUri = uriOf(out);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, outUri);
        intent.setClipData(ClipData.newRawUri(MediaStore.EXTRA_OUTPUT, outUri));
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        if (intent.resolveActivity(activity.getPackageManager()) != null) {
            try {
                activity.startActivityForResult(intent, CODE_RESULT_REQUEST);
                return;
            } catch (ActivityNotFoundException ignored) {
                // fall through: keep the picture uncropped
            }
        }
        if (copy(uri, out)) {
            deliverResult(CODE_RESULT_REQUEST);
        }
    }

    /**
     * Shows the new picture (the cropped one, else the shot) in the view, scaled down to about
     * size pixels.
     */
    public static void judgeIconSize(ImageView view, int size) {
        File file = new File(finalPath);
        if (!file.exists()) {
            file = new File(filePath);
        }
        if (!file.exists()) {
            return;
        }
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getAbsolutePath(), bounds);
        int sample = 1;
        while (size > 0 && bounds.outWidth / (sample * 2) >= size && bounds.outHeight / (sample * 2) >= size) {
            sample *= 2;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath(), options);
        if (bitmap != null) {
            view.setImageBitmap(bitmap);
        }
    }

    private static Uri uriOf(File file) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return FileProvider.getUriForFile(activity, AUTHORITY, file);
        }
        return Uri.fromFile(file);
    }

    private static boolean copy(Uri uri, File out) {
        InputStream in = null;
        OutputStream os = null;
        try {
            in = activity.getContentResolver().openInputStream(uri);
            if (in == null) {
                return false;
            }
            os = new FileOutputStream(out);
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) > 0) {
                os.write(buf, 0, n);
            }
            return true;
        } catch (IOException | SecurityException e) {
            return false;
        } finally {
            try {
                if (in != null) in.close();
                if (os != null) os.close();
            } catch (IOException ignored) {
            }
        }
    }

    /**
     * Hands the screen the result a crop screen would have returned.
     */
    private static void deliverResult(int requestCode) {
        try {
            Method m = Activity.class.getDeclaredMethod("onActivityResult", int.class, int.class, Intent.class);
            m.setAccessible(true);
            m.invoke(activity, requestCode, Activity.RESULT_OK, new Intent());
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
