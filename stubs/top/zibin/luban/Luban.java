// Stand-in for the Luban image compressor (a builder: load the paths, a target folder, a size under
// which files are kept as they are, a filter, then get the files). No registry serves it. Written
// from its one caller (ImageUploadPresenter): files that pass the filter and are larger than the
// limit are written again as JPEG (quality 60) into the target folder; the others are used as they
// are.
package top.zibin.luban;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class Luban {

    public static Builder with(Context context) {
        return new Builder();
    }

    public static class Builder {
        private final List<String> paths = new ArrayList<>();
        private String targetDir;
        private int ignoreKb = 100;
        private CompressionPredicate filter;

        public Builder load(List<String> list) {
            paths.addAll(list);
            return this;
        }

        public Builder setTargetDir(String dir) {
            targetDir = dir;
            return this;
        }

        public Builder ignoreBy(int kb) {
            ignoreKb = kb;
            return this;
        }

        public Builder filter(CompressionPredicate f) {
            filter = f;
            return this;
        }

        public List<File> get() throws IOException {
            List<File> out = new ArrayList<>();
            for (String path : paths) {
                File file = new File(path);
                if ((filter != null && !filter.apply(path)) || file.length() <= ignoreKb * 1024L) {
                    out.add(file);
                    continue;
                }
                Bitmap bitmap = BitmapFactory.decodeFile(path);
                if (bitmap == null) {
                    out.add(file);
                    continue;
                }
                File target = new File(targetDir, System.currentTimeMillis() + "_" + file.getName() + ".jpg");
                try (FileOutputStream stream = new FileOutputStream(target)) {
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 60, stream);
                }
                out.add(target);
            }
            return out;
        }
    }
}
