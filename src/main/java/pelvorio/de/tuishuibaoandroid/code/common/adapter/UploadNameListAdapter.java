/*
 * Shows picked files as thumbnails followed by one add cell, and forwards delete, image and add
 * taps to a ViewClickListener with the bound position. The add cell sits at index paths.size(),
 * after all files, and is dropped once nine paths are present, which caps the grid at nine cells.
 * Paths whose last segment has an image extension are loaded themselves through Glide. Other
 * recognised extensions show a matching file-type icon.
 */
package pelvorio.de.tuishuibaoandroid.code.common.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import com.bumptech.glide.Glide;

import pelvorio.de.tuishuibaoandroid.R;

/**
 * @description 图片adapter
 */
public class UploadNameListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View-type ids returned by getItemViewType: ITEM_HEAD marks the trailing add cell,
     * ITEM_CONTENT a file cell.
     */
    public static final int ITEM_HEAD = 1;
    public static final int ITEM_CONTENT = 2;
    public List<String> paths;
    public Context context;
    public ViewClickListener listener;

    public UploadNameListAdapter(Context context, List<String> paths, ViewClickListener listener) {
        this.context = context;
        this.paths = paths;
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == ITEM_HEAD) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_upload_add, parent, false);
            return new HeadViewHolder(view);
        } else {
            View view = LayoutInflater.from(context).inflate(R.layout.item_upload_image, parent, false);
            return new ContentViewHolder(view);
        }
    }

    @Override
    public int getItemViewType(int position) {

        // The only index equal to paths.size() is the extra cell added by getItemCount. With nine
        // or more paths no such index exists, so every cell is content.
        if (position == paths.size()) {
            return ITEM_HEAD;
        } else {
            return ITEM_CONTENT;
        }
    }

    @Override
    public int getItemCount() {
        // For example, 3 paths give 4 cells: indices 0 to 2 are files and 3 is the add cell. 9
        // paths give 9 cells with no add cell, and a null list gives a single cell.
        if (paths == null) {
            return 1;
        } else if (paths.size() >= 9) {
            return paths.size();
        } else {
            return paths.size() + 1;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // Listeners are set again on every bind. Content cells pass their index into paths, and
        // the add cell passes paths.size().
        if (holder instanceof UploadNameListAdapter.HeadViewHolder) {
            ((HeadViewHolder) holder).addPhoto.setOnClickListener(v -> {
                listener.onAddPhotoClicked(position);
            });
        } else {
            String path = paths.get(position);
            loadImage(path, ((ContentViewHolder) holder).image);
            ((ContentViewHolder) holder).delete.setOnClickListener(v -> listener.onDeleteClicked(position));
            ((ContentViewHolder) holder).image.setOnClickListener(v -> listener.onImageClicked(position));
        }
    }


    class HeadViewHolder extends RecyclerView.ViewHolder {
        public RelativeLayout addPhoto;

        public HeadViewHolder(View itemView) {
            super(itemView);
            addPhoto = itemView.findViewById(R.id.upload_add);
        }
    }

    class ContentViewHolder extends RecyclerView.ViewHolder {
        public ImageView image;
        public ImageView delete;

        public ContentViewHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.upload_image);
            delete = itemView.findViewById(R.id.upload_delete);
        }
    }

    public interface ViewClickListener {
        void onDeleteClicked(int position);

        void onAddPhotoClicked(int position);

        void onImageClicked(int position);
    }


    /**
     * Looks only at the text from the last slash on and matches the extension anywhere in it.
     * "/a.JPG" lowercases to "/a.jpg" and counts as a picture, and so does "/a.png.txt".
     */
    private boolean isPic(String imagePath) {
        String suffixes = imagePath.substring(imagePath.lastIndexOf("/"), imagePath.length()).toLowerCase();

        return suffixes.contains(".png") || suffixes.contains(".jpg") || suffixes.contains(".jpeg");
    }

    /**
     * Non-picture paths are matched by case-insensitive suffix. "/r.PDF" gets the PDF icon, while
     * ".xls" or a name with no extension gets the default icon.
     */
    private void loadImage(String imagePath, ImageView imageView) {
        if (isPic(imagePath)) {
            Glide
                    .with(context)
                    .load(imagePath)
                    .into(imageView);
        } else {
            int res;
            if (imagePath.toLowerCase().endsWith(".pdf")) {
                res = R.drawable.file_pdf;
            } else if (imagePath.toLowerCase().endsWith(".txt")) {
                res = R.drawable.file_txt;
            } else if (imagePath.toLowerCase().endsWith(".html")) {
                res = R.drawable.file_html;
            } else if (imagePath.toLowerCase().endsWith(".xlsx")) {
                res = R.drawable.file_xlsx;
            } else if (imagePath.toLowerCase().endsWith(".doc") || imagePath.toLowerCase().endsWith(".docx")) {
                res = R.drawable.file_word;
            } else {
                res = R.drawable.file_default;
            }

            Glide
                    .with(context)
                    .load(res)
                    .into(imageView);
        }
    }

}
