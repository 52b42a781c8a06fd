/*
 * Builds Notification objects through a fluent Builder. Some setters write straight into a
 * Notification held by the Builder (time, icon, defaults, flags), and the rest keep values in
 * Builder fields. build then hands the whole Builder to PlatformNotificationBuilder. Text is
 * capped at 5120 characters, and large icons are shrunk on platforms before O_MR1 before they are
 * stored. StyleExtender is the contract for styles that supply content views and restore
 * themselves from extras, Action holds one action's data behind getters, and the static getExtras
 * reads extras from an existing notification by platform level.
 */
package unnamed;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.widget.RemoteViews;

import androidx.core.R;

import java.util.ArrayList;

public class NotificationHelper {
    /**
     * Setters return this so calls can be chained; the notification field is changed in place, so
     * one Builder describes one notification.
     */
    public static class Builder {

        public String              category;
        public Bundle              extras;
        public Notification        publicVersion;
        public RemoteViews         bigContentView;
        public RemoteViews         headsUpContentView;
        public RemoteViews         publicContentView;
        public String              shortcutId;
        public long                timeout;
        public CharSequence        contentTitle;
        public CharSequence        contentText;
        public PendingIntent       contentIntent;
        public PendingIntent       fullScreenIntent;
        public RemoteViews         contentView;
        public Bitmap              largeIcon;
        public CharSequence        contentInfo;
        public int                 number;
        public boolean             sortByTime;
        public StyleExtender       style;
        public CharSequence        subText;
        public CharSequence[]      remoteInputHistory;
        public int                 progressMax;
        public int                 progress;
        public boolean             progressIndeterminate;
        public String              groupKey;
        public boolean             groupSummary;
        public String              sortKey;
        public boolean             localOnly;
        public boolean             colorized;
        /**
         * Both action lists start empty rather than null, so code reading them can iterate without
         * a null check.
         */
        public ArrayList<Action>   actions           = new ArrayList<>();
        public ArrayList<Action>   wearActions       = new ArrayList<>();
        public boolean             showWhen          = true;
        public boolean             countDown         = false;
        public int                 color             = 0;
        public int                 visibility        = 0;
        public int                 iconType          = 0;
        public int                 alertBehavior     = 0;
        /**
         * The setters for when, icon, defaults and flags write into this object directly; all
         * other settings stay in Builder fields until build.
         */
        public Notification        notification      = new Notification();
        public Context             context;
        public String              channelId;
        public int                 importance;
        @Deprecated
        public ArrayList<String>   people;

        /**
         * context is read later by scaleLargeIcon for the size limits, so it must be non-null
         * whenever setLargeIcon receives a bitmap on a platform before O_MR1.
         */
        public Builder(Context context, String channelId) {
            this.context = context;

            this.channelId = channelId;

            // Set defaults to match the defaults of a Notification
            notification.when = System.currentTimeMillis();
            notification.audioStreamType = Notification.STREAM_DEFAULT;
            this.importance = 0;

            // people starts as an empty list, so code reading it gets a list and not null.
            this.people = new ArrayList<String>();
        }

        /**
         * Set the time shown for this notification.
         */
        public Builder setWhen(long when) {
            notification.when = when;
            return this;
        }

        /**
         * Set the small icon resource of this notification.
         */
        public Builder setSmallIcon(int icon) {
            notification.icon = icon;
            return this;
        }

        /**
         * Set the title text, limited in length.
         */
        public Builder setContentTitle(CharSequence title) {
            // A null title stays null; a 6000-character title is stored as its first 5120
            // characters.
            this.contentTitle = limitCharSequenceLength(title);
            return this;
        }

        /**
         * Set the body text, limited in length.
         */
        public Builder setContentText(CharSequence text) {
            this.contentText = limitCharSequenceLength(text);
            return this;
        }

        /**
         * Set the pending intent to be sent when the notification is clicked.
         */
        public Builder setContentIntent(PendingIntent intent) {
            this.contentIntent = intent;
            return this;
        }

        /**
         * Set the large icon, scaled down if it is too big.
         */
        public Builder setLargeIcon(Bitmap icon) {
            // Scaling happens here and not at build time, so the stored bitmap may be a new,
            // smaller copy of the one passed in.
            largeIcon = scaleLargeIcon(icon);
            return this;
        }


        /**
         * Returns null for null input. Before O_MR1, a bitmap larger than the compat max width or
         * height is shrunk to fit both while keeping its aspect ratio. In every other case the
         * same bitmap comes back.
         */
        public final Bitmap scaleLargeIcon(Bitmap source) {
            if (source == null) {
                return null;
            }
            // From O_MR1 on, the bitmap is returned without any size check.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O_MR1) {
                Resources res = context.getResources();

                int idealWidth = res.getDimensionPixelSize(R.dimen.compat_notification_large_icon_max_width);
                int idealHeight = res.getDimensionPixelSize(R.dimen.compat_notification_large_icon_max_height);

                // Scale to the idealWidth/idealHeight while maintaining the aspect ratio
                if (source.getWidth() <= idealWidth && source.getHeight() <= idealHeight) {
                    // This image is already small enough.
                } else {
                    // The smaller of the two factors keeps both sides within their limits, and
                    // Math.max(1, ...) avoids dividing by zero for a zero-sized side. Example with
                    // 64x64 limits and a 256x128 source: the factors are 0.25 and 0.5, the minimum
                    // is 0.25, and the result is 64x32.
                    double ratio = Math.min(idealWidth / (double) Math.max(1, source.getWidth()),
                            idealHeight / (double) Math.max(1, source.getHeight()));
                    // Math.ceil rounds each side up, so with ratio 0.25 a 130-pixel side becomes
                    // 32.5 and then 33.
                    int scaledWidth = (int) Math.ceil(ratio * source.getWidth());
                    int scaledHeight = (int) Math.ceil(ratio * source.getHeight());

                    // The last argument turns on filtering while scaling; the source bitmap is not
                    // recycled here.
                    source = Bitmap.createScaledBitmap(source, scaledWidth, scaledHeight, true);
                }
            }
            return source;
        }

        public Notification build() {
            // Each call creates a new PlatformNotificationBuilder from the Builder's current
            // state, so later setter calls affect only later builds.
            return new PlatformNotificationBuilder(this).build();
        }

        /**
         * Set progress this notification represents.
         */
        public Builder setProgress(int max, int progress, boolean indeterminate) {
            this.progressMax = max;
            this.progress = progress;
            this.progressIndeterminate = indeterminate;
            return this;
        }

        /**
         * Set whether this is an "ongoing" notification.
         *
         * @see Notification#FLAG_ONGOING_EVENT
         */
        public Builder setOngoing(boolean ongoing) {
            // Goes through setFlag, so passing false clears FLAG_ONGOING_EVENT and leaves the
            // other flag bits as they are.
            this.setFlag(Notification.FLAG_ONGOING_EVENT, ongoing);
            return this;
        }

        /**
         * Make this notification automatically dismissed when the user touches it.
         */
        public Builder setAutoCancel(boolean autoCancel) {
            setFlag(Notification.FLAG_AUTO_CANCEL, autoCancel);
            return this;
        }

        /**
         * Set which notification properties will be inherited from system defaults.
         * <p>
         * If {@link Notification#DEFAULT_LIGHTS} is given, the lights flag is set as well.
         */
        public Builder setDefaults(int defaults) {
            // defaults is replaced as a whole, but the lights flag is only ever added here. A
            // later call without DEFAULT_LIGHTS does not clear a FLAG_SHOW_LIGHTS set earlier.
            notification.defaults = defaults;
            if ((defaults & Notification.DEFAULT_LIGHTS) != 0) {
                notification.flags |= Notification.FLAG_SHOW_LIGHTS;
            }
            return this;
        }

        /**
         * Get the current metadata Bundle used by this notification Builder, creating it if needed.
         */
        public Bundle getExtras() {
            // Created on first use, so each later call returns the same Bundle and changes made to
            // it are kept.
            if (extras == null) {
                extras = new Bundle();
            }
            return extras;
        }

        /**
         * Sets or clears only the bits in mask. For example, flags 0x12 with mask 0x10 and false
         * becomes 0x02.
         */
        public final void setFlag(int mask, boolean value) {
            if (value) {
                notification.flags |= mask;
            } else {
                notification.flags &= ~mask;
            }
        }

        /**
         * Cuts the text down to at most 5120 characters.
         */
        public static CharSequence limitCharSequenceLength(CharSequence cs) {
            if (cs == null) {
                return cs;
            }
            // A sequence of exactly 5120 characters is returned unchanged; only longer ones are
            // cut, through subSequence.
            return cs.length() > 5120 ? cs.subSequence(0, 5120) : cs;
        }
    }

    /**
     * Contract for a notification style. extend applies it through a BuilderAccessor, the three
     * make methods supply the normal, expanded and heads-up layouts, and restoreFromExtras reads
     * its settings back from a Bundle.
     */
    public abstract static class StyleExtender{

        public abstract void extend(BuilderAccessor builder);

        public abstract RemoteViews makeContentView(BuilderAccessor builder);

        public abstract RemoteViews makeBigContentView(BuilderAccessor builder);

        public abstract RemoteViews makeHeadsUpContentView(BuilderAccessor builder);

        public abstract void restoreFromExtras(Bundle extras);

    }

    /**
     * Holds one action's icon, title, intent, inputs and reply and interface settings. The getters
     * return the stored references, so callers share the arrays and the extras Bundle.
     */
    public static class Action{

        public Bundle         extras;
        public ActionInput[]  inputs;
        public ActionInput[]  dataOnlyInputs;
        public boolean        allowGeneratedReplies;
        public boolean        showsUserInterface;
        public int            semanticAction;
        public int            icon;
        public CharSequence   actionTitle;
        public PendingIntent  actionIntent;

        public PendingIntent getActionIntent() {
            return actionIntent;
        }

        public boolean getAllowGeneratedReplies() {
            return allowGeneratedReplies;
        }

        public ActionInput[] getDataOnlyInputs() {
            return dataOnlyInputs;
        }

        public Bundle getExtras() {
            return extras;
        }

        public int getIcon() {
            return icon;
        }

        public ActionInput[] getInputs() {
            return inputs;
        }

        public int getSemanticAction() {
            return semanticAction;
        }

        public boolean getShowsUserInterface() {
            return showsUserInterface;
        }

        public CharSequence getTitle() {
            return actionTitle;
        }
    }

    /**
     * Returns the public extras field on KITKAT and later, and goes through
     * LegacyNotificationExtras on JELLY_BEAN. Older platforms get null, so callers must handle a
     * null result.
     */
    public static Bundle getExtras(Notification n) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            return n.extras;
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            return LegacyNotificationExtras.getExtras(n);
        }
        return null;
    }
}
