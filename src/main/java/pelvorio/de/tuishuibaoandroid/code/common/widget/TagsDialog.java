/*
 * Right-anchored, full-width dialog listing tags as toggleable chips in a TagFlowLayout.
 * Builder.create inflates tags_dialog, copies the given tags, binds them via bindTags and wires
 * the dismiss area plus the optional reset and sure buttons from texts and listeners set earlier
 * on the builder. Each chip tap flips the copied tag's checked flag, restyles the chip and posts
 * the whole copied list on RxBus as a TagListEvent; getTaglist returns that same list. The builder
 * keeps the last dialog it made, and isDialogShowing and cancelDialog act on it.
 */
package pelvorio.de.tuishuibaoandroid.code.common.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

import pelvorio.de.tuishuibaoandroid.R;
import pelvorio.de.tuishuibaoandroid.code.common.TagUtil;
import pelvorio.de.tuishuibaoandroid.code.data.model.Tag;

import unnamed.TagAdapter;
import unnamed.RxBus;
import unnamed.TagListEvent;

public class TagsDialog extends Dialog {


    public TagsDialog(Context context) {
        super(context, R.style.dialog);
        {
            // Zeroing the decor padding lets the content reach the window edges; gravity RIGHT
            // with MATCH_PARENT width and WRAP_CONTENT height keeps the dialog only as tall as its
            // content.
            Window window = getWindow();
            View layout = window.getDecorView();
            layout.setPadding(0, 0, 0, 0);
            window.setWindowAnimations(R.style.AnimRight);
            WindowManager.LayoutParams params = window.getAttributes();
            params.gravity = Gravity.RIGHT;
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            // The changed attributes take effect only once written back with setAttributes.
            window.setAttributes(params);

        }
    }

    /**
     * Setters store texts and listeners that create reads, so they must be called before create;
     * each create builds a new dialog, tag copy and adapter, replacing the previous ones.
     */
    public static class Builder {

        public List<Tag> list;
        public Context context;
        public String restButtonText;
        public String sureButtonText;
        public LayoutInflater inflater;
        public TagsDialog dialog;
        public TagFlowLayout tagFlowLayout;
        public TagAdapter<Tag> mTagAdapter;
        public SpannableStringBuilder builder;

        public View contentView;
        public DialogInterface.OnClickListener resetButtonClickListener;
        public DialogInterface.OnClickListener sureButtonClickListener;

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * Each tag is copied into a new Tag (checked flag, id, name), so toggling chips changes
         * only the builder's list, not the caller's objects; a null tagList throws
         * NullPointerException in the loop.
         */
        private void copyData(List<Tag> tagList) {
            list = new ArrayList<>();
            for (Tag tag : tagList) {
                Tag copyTag = new Tag();
                copyTag.setChecked(tag.isChecked());
                copyTag.setTagId(tag.getTagId());
                copyTag.setTagName(tag.getTagName());

                list.add(copyTag);
            }
        }




        /**
         * Needs create to have run first; before that dialog is null and this throws.
         */
        public boolean isDialogShowing() {

            return dialog.isShowing();
        }



        public void cancelDialog() {
            // Does nothing before create has built a dialog.
            if (dialog != null)
                dialog.dismiss();
        }



        /**
         * Set the Dialog content view
         * @return
         */
        public Builder setContentView(View v) {
            this.contentView = v;
            return this;
        }

        /**
         * Set the reset button resource and it's listener
         * @param positiveButtonText
         * @param listener
         * @return
         */
        public Builder setResetButton(int positiveButtonText,
                                      DialogInterface.OnClickListener listener) {
            // Resolves the string resource through the builder's context; the int and String
            // overloads write the same fields.
            this.restButtonText = (String) context
                    .getText(positiveButtonText);
            this.resetButtonClickListener = listener;
            return this;
        }

        public Builder setSureButton(int sureButtonText,
                                     OnClickListener listener) {
            this.sureButtonText = (String) context
                    .getText(sureButtonText);
            this.sureButtonClickListener = listener;
            return this;
        }

        public Builder setResetButton(String sureButtonText,
                                      OnClickListener listener) {
            this.restButtonText = sureButtonText;
            this.resetButtonClickListener = listener;
            return this;
        }

        public Builder setSureButton(String sureButtonText,
                                     OnClickListener listener) {
            this.sureButtonText = sureButtonText;
            this.sureButtonClickListener = listener;
            return this;
        }

        /**
         * true yields the TagUtil getTagNolDrawable icon and false its getTagSelDrawable icon;
         * callers pass the opposite of the tag's checked state, so a checked tag gets the Sel
         * icon.
         */
        private int getStatusDrawable(boolean checked, String tag) {
            if (checked) {
                return TagUtil.getInstance().getTagNolDrawable(tag);
            } else {
                return TagUtil.getInstance().getTagSelDrawable(tag);
            }
        }

        /**
         * Needs list, inflater and tagFlowLayout, which create sets before its first call. With
         * reset true, each tag is unchecked as its view is built, so the copies change when the
         * layout renders the chips, not when this returns.
         */
        public void bindTags(final boolean reset) {
            mTagAdapter = new TagAdapter<Tag>(list) {

                @Override
                public View getView(FlowLayout parent, int position, Tag tag) {
                    TextView tv = (TextView) inflater.inflate(R.layout.tag_item,
                            tagFlowLayout, false);
                    tv.setText(tag.getTagName());
                    if (reset) {
                        tag.setChecked(false);
                    }
                    Drawable drawable;
                    if (tag.isChecked()) {
                        drawable = context.getResources().getDrawable(getStatusDrawable(false, tag.getTagName()));
                        tv.setBackgroundResource(R.drawable.tag_bg_checked);
                        tv.setTextColor(context.getResources().getColor(R.color.tag_text_checked));
                    } else {
                        drawable = context.getResources().getDrawable(getStatusDrawable(true, tag.getTagName()));
                        tv.setBackgroundResource(R.drawable.tag_bg_normal);
                        tv.setTextColor(context.getResources().getColor(R.color.tag_text_normal));
                    }
                    // setCompoundDrawables draws nothing without bounds; these keep the icon's
                    // size but shift it 5px down, e.g. a 20x20 icon gets (0, 5, 20, 25).
                    drawable.setBounds(0, 5, drawable.getMinimumWidth(), drawable.getMinimumHeight() + 5);
                    tv.setCompoundDrawables(drawable, null, null, null);
                    tv.setCompoundDrawablePadding(10);
                    return tv;
                }
            };
            tagFlowLayout.setAdapter(mTagAdapter);
            tagFlowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
                @Override
                public boolean onTagClick(View view, int position, FlowLayout parent) {
                    TextView tv = (TextView) view;
                    Drawable drawable;
                    // Positions match list because the adapter was built over this same list.
                    Tag tag = list.get(position);
                    String tagName = tag.getTagName();
                    tv.setText(tagName);
                    // The tap flips the stored flag and restyles the chip in place with the same
                    // rules getView uses, without rebuilding the adapter.
                    if (tag.isChecked()) {
                        tag.setChecked(false);
                        drawable = context.getResources().getDrawable(getStatusDrawable(true, tagName));
                        tv.setBackgroundResource(R.drawable.tag_bg_normal);
                        tv.setTextColor(context.getResources().getColor(R.color.tag_text_normal));

                    } else {
                        tag.setChecked(true);
                        drawable = context.getResources().getDrawable(getStatusDrawable(false, tagName));

                        tv.setBackgroundResource(R.drawable.tag_bg_checked);
                        tv.setTextColor(context.getResources().getColor(R.color.tag_text_checked));

                    }
                    drawable.setBounds(0, 5, drawable.getMinimumWidth(), drawable.getMinimumHeight() + 5);
                    tv.setCompoundDrawables(drawable, null, null, null);
                    tv.setCompoundDrawablePadding(10);
                    // Subscribers receive the builder's list itself, holding every copied tag with
                    // its current flag, not only the tapped one.
                    TagListEvent tagEvent = new TagListEvent();
                    tagEvent.setTagList(getTaglist());
                    RxBus.getInstance().post(tagEvent);
                    return true;
                }
            });
        }

        public List<Tag> getTaglist() {
            return list;
        }

        /**
         * Create the custom dialog
         */
        public TagsDialog create(List<Tag> corParams) {
            inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // instantiate the dialog with the custom Theme
            dialog = new TagsDialog(context);
            dialog.setCanceledOnTouchOutside(true);
            // Inflated without a parent; the view gets its window parent through
            // dialog.setContentView at the end.
            View layout = inflater.inflate(R.layout.tags_dialog, null);
            View iv_cancel = (View) layout.findViewById(R.id.nullView);
            tagFlowLayout = (TagFlowLayout) layout.findViewById(R.id.flow_tags);

            // The copy must come before bindTags, which wraps list in the adapter; reset false
            // keeps the incoming checked flags.
            copyData(corParams);
            bindTags(false);

            // Tapping the nullView area closes the dialog.
            iv_cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            // set the reset button
            if (restButtonText != null) {
                ((Button) layout.findViewById(R.id.reset))
                        .setText(restButtonText);
                // With text but no listener the reset button is shown yet does nothing on tap.
                if (resetButtonClickListener != null) {
                    ((Button) layout.findViewById(R.id.reset))
                            .setOnClickListener(new View.OnClickListener() {
                                public void onClick(View v) {
                                    // The reset button reports BUTTON_POSITIVE and the sure button
                                    // BUTTON_NEGATIVE to their listeners.
                                    resetButtonClickListener.onClick(dialog, DialogInterface.BUTTON_POSITIVE);
                                }
                            });
                }
            } else {
                // if no reset button just set the visibility to GONE
                layout.findViewById(R.id.reset).setVisibility(
                        View.GONE);
            }
            // set the sure button
            if (sureButtonText != null) {
                ((Button) layout.findViewById(R.id.sure))
                        .setText(sureButtonText);
                if (sureButtonClickListener != null) {
                    ((Button) layout.findViewById(R.id.sure))
                            .setOnClickListener(new View.OnClickListener() {
                                public void onClick(View v) {
                                    sureButtonClickListener.onClick(dialog, DialogInterface.BUTTON_NEGATIVE);
                                }
                            });
                }
            } else {
                // if no sure button just set the visibility to GONE
                layout.findViewById(R.id.sure).setVisibility(
                        View.GONE);
            }
            dialog.setContentView(layout);
            return dialog;

        }
    }
}
