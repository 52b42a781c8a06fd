/*
 * Click listener that opens PhotoCheckActivity showing a single receipt image, whose URL is
 * wrapped in a one-item list under the extra key imgs.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import java.util.ArrayList;

import pelvorio.de.tuishuibaoandroid.code.activity.FormDetailActivity;
import pelvorio.de.tuishuibaoandroid.code.activity.PhotoCheckActivity;
import pelvorio.de.tuishuibaoandroid.code.data.model.ImageModel;
/** Shows the one receipt photo. */
public class FormDetailReceiptClickListener implements View.OnClickListener {
    public final FormDetailActivity activity;
    /**
     * Captured at construction, so a click shows this image even if the screen has since loaded
     * another one.
     */
    public final ImageModel image;

    public FormDetailReceiptClickListener(FormDetailActivity activity, ImageModel image) {
        this.activity = activity;
        this.image = image;
    }

    @Override
    public void onClick(View view) {
        // Builds a new one-element ArrayList, because putStringArrayListExtra takes that type, and
        // the multi-photo listener sends the same key.
        ArrayList<String> urls = new ArrayList<>();
        urls.add(image.getUrl());
        activity.startActivity(new Intent(activity, PhotoCheckActivity.class).putStringArrayListExtra("imgs", urls));
    }
}
