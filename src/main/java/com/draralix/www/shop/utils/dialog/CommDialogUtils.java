/*
 * Builds small popups from layouts: a centred custom toast, a dialog around any layout, and a
 * titled cancel/confirm dialog built on the layout dialog. The layout overload inflates the view
 * and installs it. It then lets a listener wire the view up with the dialog at hand. The titled
 * overload is such a listener, filling the title, content and both buttons of common_dialog.
 * Neither dialog method shows the dialog it returns.
 */
package com.draralix.www.shop.utils.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.TextView;
import android.widget.Toast;

import com.draralix.www.shop.R;

public class CommDialogUtils {

    public interface ViewLoadListener {
        void onViewLoad(View view);
    }

    public interface DialogViewListener {
        void onViewLoad(View view, CommDialog dialog);
    }

    /** A plain dialog without a title bar; the caller show()s it. */
    public static class CommDialog extends Dialog {

        public interface OnPositiveClickListener {
            void onPositiveClickListener(View v);
        }

        public CommDialog(Context context) {
            super(context);
            // The title feature is removed here, before any content is set, because Android
            // rejects window feature requests after content has been added.
            requestWindowFeature(Window.FEATURE_NO_TITLE);
        }
    }

    /** A centred toast whose view is inflated from layout and filled by the listener. */
    public static void showCustomToast(Context context, int layout, ViewLoadListener listener) {
        // Inflating without a parent means the root's layout_* attributes are not applied.
        View view = LayoutInflater.from(context).inflate(layout, null);
        if (listener != null) listener.onViewLoad(view);
        Toast toast = new Toast(context.getApplicationContext());
        toast.setView(view);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }

    /** A dialog showing layout; the listener sets up its views. */
    public static CommDialog showCommDialog(Activity activity, int layout, DialogViewListener listener) {
        CommDialog dialog = new CommDialog(activity);
        View view = LayoutInflater.from(activity).inflate(layout, null);
        // The content is set before the listener runs, so the listener can find views and keep a
        // reference to the dialog.
        dialog.setContentView(view);
        if (listener != null) listener.onViewLoad(view, dialog);
        return dialog;
    }

    /** A titled dialog with cancel (closes it) and confirm (closes it and calls the listener). */
    public static CommDialog showCommDialog(Activity activity, String title, String content, String cancel,
                                            String confirm, CommDialog.OnPositiveClickListener listener) {
        return showCommDialog(activity, R.layout.common_dialog, (view, dialog) -> {
            ((TextView) view.findViewById(R.id.dialog_title)).setText(title);
            ((TextView) view.findViewById(R.id.dialog_content)).setText(content);
            TextView cancelTv = view.findViewById(R.id.button_cancel);
            TextView confirmTv = view.findViewById(R.id.button_confirm);
            cancelTv.setText(cancel);
            confirmTv.setText(confirm);
            cancelTv.setOnClickListener(v -> dialog.dismiss());
            confirmTv.setOnClickListener(v -> {
                // Dismissing first means the dialog is closed before the listener runs, whatever
                // the listener then does.
                dialog.dismiss();
                if (listener != null) listener.onPositiveClickListener(v);
            });
        });
    }
}
