// Stand-in for Toaster (com.hjq.toast), which no registry here serves: shows the text as a plain Android Toast,
// from any thread, on the main thread.
package com.hjq.toast;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

public final class Toaster {
    private static Application sApplication;

    public static void init(Application application) {
        sApplication = application;
    }

    public static void show(CharSequence text) {
        new Handler(Looper.getMainLooper()).post(() -> Toast.makeText(sApplication, text, Toast.LENGTH_SHORT).show());
    }
}
