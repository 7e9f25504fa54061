package com.zaltedor.android.ui.errorreport;

import org.acra.dialog.CrashReportDialog;

/**
 * The crash report dialog that ACRA opens after a crash (ACRA's own dialog, under the app's name).
 */
public class ErrorReportActivity extends CrashReportDialog {
}
