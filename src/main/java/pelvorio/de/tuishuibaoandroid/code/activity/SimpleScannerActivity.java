/*
 * QR scanner. It opens the photo dialog at once. When the base class hands back file paths, it
 * decodes the first one with ZXing. A code found is returned to the caller and the screen closes;
 * otherwise a toast shows and the scan button lets the user try again.
 */
package pelvorio.de.tuishuibaoandroid.code.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import java.io.BufferedInputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;

import pelvorio.de.tuishuibaoandroid.R;
import pelvorio.de.tuishuibaoandroid.code.base.BaseMvpWithPhotoActivity;
import pelvorio.de.tuishuibaoandroid.code.base.BasePresenter;

/**
 * QR scanner: reads the code in a photo taken or picked by the user and returns its text in the
 * "QRText" extra with RESULT_OK.
 */
public class SimpleScannerActivity extends BaseMvpWithPhotoActivity<BasePresenter> {

    @Override
    public int getLayoutId() {
        return R.layout.activity_simple_scanner;
    }

    /**
     * No presenter is injected, so mPresenter stays null; BaseMvpActivity.onDestroy skips a null
     * presenter.
     */
    @Override
    public void injectComponent() {
    }

    @Override
    public void initContentView(Bundle savedInstanceState) {
        findViewById(R.id.scan_button).setOnClickListener(v -> showPhotoDialog());
        showPhotoDialog();
    }

    @Override
    public void takeSuccess(List<String> paths) {
        // The photo limit keeps its default of 1, so only the first path is used.
        String text = decode(paths.get(0));
        if (text == null) {
            showToast(R.string.scanner_no_code);
            return;
        }
        setResult(RESULT_OK, new Intent().putExtra("QRText", text));
        finish();
    }

    /** The text of the QR code in the image file, or null when there is none. */
    public static String decode(String path) {
        Bitmap bitmap;
        // An unreadable file or a file that is not an image both end in null.
        try (InputStream in = new BufferedInputStream(new FileInputStream(path))) {
            bitmap = BitmapFactory.decodeStream(in);
        } catch (IOException e) {
            return null;
        }
        if (bitmap == null) {
            return null;
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        // One ARGB int per pixel, so a 1000×800 photo needs 800,000 ints; the stride equals the
        // width.
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        try {
            // HybridBinarizer turns luminance into black and white for QRCodeReader.
            // ReaderException covers a missing code as well as checksum and format failures.
            return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                    new RGBLuminanceSource(width, height, pixels)))).getText();
        } catch (ReaderException e) {
            return null;
        }
    }
}
