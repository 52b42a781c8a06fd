/*
 * Shows a list of Template records in a RecyclerView where one row at a time is marked as
 * selected, and lets a long press delete a row after a confirmation dialog. The selected index is
 * kept in select_position. It is reported to templatePositionCallBack whenever a row or its radio
 * button is tapped, and onBindViewHolder reads it to check the matching row. Deletion goes through
 * DeleteTemplate. It removes the stored record via AccountManager, drops it from the shared
 * templates list and shifts select_position so it still points at the same template.
 */
package pelvorio.de.tuishuibaoandroid.code.common.adapter;

import android.content.Context;
import android.content.DialogInterface;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import pelvorio.de.tuishuibaoandroid.R;
import pelvorio.de.tuishuibaoandroid.code.common.callback.templatePositionCallBack;
import pelvorio.de.tuishuibaoandroid.data.Model.Template;

import unnamed.AccountManager;
import unnamed.ImageLoader;
import androidx.appcompat.app.AlertDialog;

public class TemplateAdapter extends RecyclerView.Adapter<TemplateAdapter.ViewHolder> {

    public Context context;
    public String TAG = TemplateAdapter.class.getSimpleName();
    /**
     * The constructor stores the caller's list reference, so DeleteTemplate's removal also changes
     * the caller's list.
     */
    public List<Template> templates;
    public templatePositionCallBack templatePositionCallBack;
    //当前选中项
    public int select_position = -1;
    public CheckBox lastChecked=null;
    //构造函数


    public TemplateAdapter(List<Template> templates, Context context, templatePositionCallBack templatePositionCallBack) {
        this.templates = templates;
        this.context = context;
        this.templatePositionCallBack = templatePositionCallBack;
    }

    /**
     * Keeps select_position aligned with the shrunken list. Deleting index 1 while 3 is selected
     * moves the selection to 2 and reports it. Deleting the selected row clears it to -1, and
     * deleting a later row leaves it unchanged. The list is changed only after the stored record
     * is deleted, so an exception from AccountManager leaves the list and selection as they were.
     */
    private void DeleteTemplate(String id , int position) {
        try {
            AccountManager.getInstance(context).delete(Template.class, "templateId", id);
            templates.remove(position);
            if (position < select_position) {
                select_position--;
                templatePositionCallBack.setTemplate(select_position);
            } else if (position == select_position) {
                select_position = -1;
            }
            notifyItemRemoved(position);
            // Rows after the removed one now have new indices, so they are rebound and their
            // listeners capture the updated positions.
            notifyItemRangeChanged(position,templates.size());

            Log.v(TAG, "delete " + id + "~");
            Log.v(TAG, "delete template ~");
        } catch (Exception ex) {
            Log.v(TAG, "delete template exception~");
        }
    }


    //创建新View，被LayoutManager所调用
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_template, viewGroup, false);

        return new ViewHolder(view);
    }


    //绑定View，被LayoutManager所调用
    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {


        holder.text.setText(templates.get(position).getTemplateName());
        // Only the row whose index equals select_position is checked, and with -1 none is. Both
        // branches are needed because a recycled holder keeps the checked state of the row it
        // showed before.
        if(position == select_position){
            holder.checkBox.setChecked(true);
        }
        else{
            holder.checkBox.setChecked(false);
        }
        // The listeners below capture this bind's position, so they reflect the current index only
        // after the row is rebound.
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                // The prompt is the confirmation resource string followed directly by the
                // template's name.
                builder.setMessage(context.getResources().getString(R.string.template_delete_confirm)+templates.get(position).getTemplateName());

                builder.setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        try {
                            String templateID=templates.get(position).getTemplateId();
                            DeleteTemplate(templateID, position);
                        } catch (Exception ex) {
                            Log.v(TAG, "guess click too fast?");
                        }
                    }
                });
                builder.setNegativeButton(android.R.string.no, new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int id) { }
                });
                builder.setIcon(android.R.drawable.ic_dialog_alert);
                builder.show();
                return true;
            }
        });
        // Returning false lets the event go on to the click and long-click listeners, so this only
        // swaps the background: pressed colour on down, normal colour on up or cancel.
        holder.itemView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                       v.setBackgroundResource(R.color.template_pressed);
                        break;
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                       v.setBackgroundResource(R.color.tag_text_checked);
                        break;
                }
                return false;
            }
        });
        holder.itemView.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                // notifyDataSetChanged rebinds every row, which unchecks the previously selected
                // one through the check in onBindViewHolder.
                select_position=position;
                holder.checkBox.setChecked(true);
                templatePositionCallBack.setTemplate(select_position);
                notifyDataSetChanged();
            }
        });


        // Mirrors the row click, so tapping the radio button selects and reports the row in the
        // same way.
        holder.checkBox.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {

                select_position=position;
                holder.checkBox.setChecked(true);
                templatePositionCallBack.setTemplate(select_position);
                notifyDataSetChanged();



            }
        });

        // The stored image URL is loaded only when it is neither empty nor null. The empty check
        // comes first and is false for null, so it cannot throw.
        if(!"".equals(templates.get(position).getStoreUrl()) && templates.get(position).getStoreUrl()!= null){
            ImageLoader.load(holder.image, templates.get(position).getStoreUrl(), null, null);
        }
        else{
            holder.image.setImageResource(R.drawable.template_store_default);
        }
    }

    //获取数据的数量，被LayoutManager所调用
    @Override
    public int getItemCount() {
        return templates.size();
    }


    /**
     * Caches the name, image and selection views of item_template, with the selection control cast
     * to RadioButton.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder{
        public TextView text;
        public ImageView image;
        public RadioButton checkBox;

        public ViewHolder(View v) {
            super(v);
            image=(ImageView)v.findViewById(R.id.template_image);
            text=(TextView)v.findViewById(R.id.template_name);
            checkBox=(RadioButton)v.findViewById(R.id.template_check);
        }
    }

}
