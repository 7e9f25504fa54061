/*
 * Wraps an AlertDialog that shows a 0–100 progress bar with a percent label and a count label. The
 * constructor inflates the layout and builds the dialog once. show() displays it and switches the
 * bar to indeterminate, so callers must call setIndeterminate(false) before setProgress values
 * appear as a filled bar. Every dismissal is passed to whatever listener setDismissListener last
 * stored, because the internal listener reads the field only when the dialog closes.
 */
package com.zaltedor.android.extra.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.zaltedor.android.R;

public class InstallProgressDialog {

    private DismissListener dismissListener;
    private AlertDialog dialog;
    private ProgressBar progressBar;
    private TextView percentText;
    private TextView countText;

    public InstallProgressDialog(Context context, String title) {
        buildDialog(context, title);
    }

    private void buildDialog(Context context, String title) {

        // Inflated with no parent, because the builder attaches the view as the dialog's content.
        View convertView = LayoutInflater.from(context).inflate(R.layout.install_progress_dialog, null);

        TextView nameText = convertView.findViewById(R.id.name_textview);
        progressBar = convertView.findViewById(R.id.progress_bar);
        percentText = convertView.findViewById(R.id.percent_textview);
        countText = convertView.findViewById(R.id.count_textview);

        progressBar.setMax(100);

        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        // One exact title value is swapped for the fixed title "Copying". Any other title is
        // appended after " - " to the install_progress_title string, so "app" becomes
        // "<install_progress_title> - app".
        if ("复制中".equals(title)) {
            builder.setTitle("Copying");
        } else {
            builder.setTitle(context.getString(R.string.install_progress_title) + " - " + title);
        }
        builder.setView(convertView);
        dialog = builder.create();
        // Outside touches are ignored, but cancelable stays at its default, so the back key can
        // still close the dialog and fire the dismiss listener.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {

            @Override
            public void onDismiss(DialogInterface dialog) {
                if (dismissListener != null) {
                    dismissListener.onDismiss(dialog);
                }
            }
        });
    }

    public void dismiss() {
        try {
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setIndeterminate(boolean indeterminate) {

        progressBar.setIndeterminate(indeterminate);
    }

    public void setDismissListener(DismissListener listener) {
        this.dismissListener = listener;
    }

    /**
     * The same value feeds all three views, so 42 gives a bar at 42, "42%" and "42/100". Values
     * are not clamped here.
     */
    public void setProgress(int progress) {

        this.progressBar.setProgress(progress);
        this.percentText.setText(progress + "%");
        this.countText.setText(progress + "/100");
    }

    public void show() {
        if (dialog != null) {

            dialog.show();
            progressBar.setIndeterminate(true);
        }
    }

    public interface DismissListener {

        void onDismiss(DialogInterface dialog);
    }
}
