/*
 * Base for screens that need photos. showPhotoDialog offers the camera or the gallery. The camera
 * writes into a cache file whose path survives recreation through the saved state. Gallery picks
 * are copied into the cache, up to photoLimit of them. onActivityResult collects the file paths
 * and passes them to takeSuccess, and only when there is at least one path.
 */
package pelvorio.de.tuishuibaoandroid.code.base;

import android.app.AlertDialog;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import pelvorio.de.tuishuibaoandroid.R;

/**
 * A screen with a presenter that takes photos with the camera or picks them from the gallery
 * (at most the photo limit) and hands their file paths to takeSuccess.
 */
public abstract class BaseMvpWithPhotoActivity<T extends BasePresenter> extends BaseMvpActivity<T> {

    /**
     * Request codes that tell the two results apart in onActivityResult.
     */
    public static final int REQUEST_TAKE_PHOTO = 7001;
    public static final int REQUEST_PICK_PHOTO = 7002;

    /**
     * With the default of 1, the gallery allows a single selection and only one path is passed on.
     */
    public int photoLimit = 1;
    public File photoFile;

    public abstract void takeSuccess(List<String> paths);

    public void setPhotoLimit(int photoLimit) {
        this.photoLimit = photoLimit;
    }

    /** Asks whether to take a photo or pick one. */
    public void showPhotoDialog() {
        new AlertDialog.Builder(this)
                .setItems(new CharSequence[]{getString(R.string.photo_take), getString(R.string.photo_pick)},
                        (dialog, which) -> {
                            if (which == 0) {
                                takePhoto();
                            } else {
                                showPickerDialog();
                            }
                        })
                .show();
    }

    /** Opens the gallery for up to photoLimit images. */
    public void showPickerDialog() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*");
        // Multiple selection is requested only when the limit is above 1. The gallery can still
        // return more items, so onActivityResult trims the list.
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, photoLimit > 1);
        startActivityForResult(Intent.createChooser(intent, getString(R.string.photo_pick)), REQUEST_PICK_PHOTO);
    }

    public void takePhoto() {
        // A time-based name gives each capture its own cache file.
        photoFile = new File(getCacheDir(), "photo_" + System.currentTimeMillis() + ".jpg");
        // The authority must match a FileProvider declared for this package, or getUriForFile
        // throws IllegalArgumentException.
        Uri uri = FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", photoFile);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, uri)
                .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        startActivityForResult(intent, REQUEST_TAKE_PHOTO);
    }

    /**
     * The activity can be recreated while the camera is open. Saving the path keeps photoFile for
     * the camera result.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (photoFile != null) {
            outState.putString("photoFile", photoFile.getAbsolutePath());
        }
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        String path = savedInstanceState.getString("photoFile");
        if (path != null) {
            photoFile = new File(path);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled camera or gallery yields no callback.
        if (resultCode != RESULT_OK) {
            return;
        }
        List<String> paths = new ArrayList<>();
        if (requestCode == REQUEST_TAKE_PHOTO) {
            // The camera writes into the EXTRA_OUTPUT file, so the returned intent is not read.
            paths.add(photoFile.getAbsolutePath());
        } else if (requestCode == REQUEST_PICK_PHOTO && data != null) {
            List<Uri> uris = new ArrayList<>();
            // A multiple selection arrives as ClipData, and a single pick arrives in getData.
            ClipData clip = data.getClipData();
            if (clip != null) {
                for (int i = 0; i < clip.getItemCount(); i++) {
                    uris.add(clip.getItemAt(i).getUri());
                }
            } else if (data.getData() != null) {
                uris.add(data.getData());
            }
            // With a limit of 3 and 5 picks, only the first 3 are copied. A failed copy is
            // skipped, so fewer paths can result.
            for (Uri uri : uris.subList(0, Math.min(photoLimit, uris.size()))) {
                String path = copyToCache(uri);
                if (path != null) {
                    paths.add(path);
                }
            }
        } else {
            return;
        }
        // Nothing is passed on when every copy failed.
        if (!paths.isEmpty()) {
            takeSuccess(paths);
        }
    }

    /** Copies a picked image into the app's cache, so the screens can read it as a file. */
    public String copyToCache(Uri uri) {
        // nanoTime gives distinct names to copies made within the same loop.
        File file = new File(getCacheDir(), "pick_" + System.nanoTime() + ".jpg");
        try (InputStream in = getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int n;
            // read returns -1 at the end of the stream, which ends the loop.
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            return file.getAbsolutePath();
        } catch (IOException | NullPointerException e) {
            return null;
        }
    }
}
