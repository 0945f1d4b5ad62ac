/*
 * Title, icon, buttons and callbacks go straight to a MaterialDialog builder, while description
 * and custom view are held until show builds the content.
 */
package com.github.javiersantos.materialstyleddialogs;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.afollestad.materialdialogs.MaterialDialog;

/** Stand-in for MaterialStyledDialogs' builder: hands each call on to material-dialogs' MaterialDialog. */
public class MaterialStyledDialog {
    public static class Builder {
        private final Context context;
        private final MaterialDialog.Builder builder;
        private CharSequence description;
        private View customView;

        public Builder(Context context) {
            this.context = context;
            builder = new MaterialDialog.Builder(context);
        }

        public Builder setIcon(int iconRes) {
            builder.iconRes(iconRes);
            return this;
        }

        public Builder setTitle(CharSequence title) {
            builder.title(title);
            return this;
        }

        public Builder setDescription(CharSequence description) {
            this.description = description;
            return this;
        }

        public Builder setCustomView(View customView) {
            this.customView = customView;
            return this;
        }

        public Builder setPositiveText(CharSequence text) {
            builder.positiveText(text);
            return this;
        }

        public Builder setNegativeText(CharSequence text) {
            builder.negativeText(text);
            return this;
        }

        public Builder onPositive(MaterialDialog.SingleButtonCallback callback) {
            builder.onPositive(callback);
            return this;
        }

        public Builder onNegative(MaterialDialog.SingleButtonCallback callback) {
            builder.onNegative(callback);
            return this;
        }

        /** MaterialDialog takes no content beside a custom view, so the description goes inside it, on top. */
        public MaterialDialog show() {
            LinearLayout layout = new LinearLayout(context);
            layout.setOrientation(LinearLayout.VERTICAL);
            TextView text = new TextView(context);
            text.setText(description);
            layout.addView(text);
            // The custom view must be set first, since addView throws on null, whereas the
            // library's builder shows a dialog without one.
            layout.addView(customView);
            return builder.customView(layout, true).show();
        }
    }
}
