// Stand-in for ARouter's runtime (com.alibaba:arouter-api). The real one finds its routes by scanning the app's dex
// files, which a Robolectric host has none of; this one reads @Route(path = ...) off the activities that the
// manifest declares and starts the matching one with the postcard's extras.
package com.alibaba.android.arouter.launcher;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.util.Log;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Route;

import java.util.HashMap;
import java.util.Map;

public final class ARouter {
    private static final ARouter INSTANCE = new ARouter();
    private static final Map<String, Class<?>> ROUTES = new HashMap<>();
    private static Application sApplication;

    public static void init(Application application) {
        sApplication = application;
        try {
            ActivityInfo[] activities = application.getPackageManager()
                    .getPackageInfo(application.getPackageName(), PackageManager.GET_ACTIVITIES).activities;
            for (ActivityInfo info : activities) {
                try {
                    Class<?> cls = Class.forName(info.name, false, application.getClassLoader());
                    Route route = cls.getAnnotation(Route.class);
                    if (route != null) ROUTES.put(route.path(), cls);
                } catch (ClassNotFoundException ignored) {
                    // declared but not in this build
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Returns the instance even before init, unlike the library, which throws until init has run.
     */
    public static ARouter getInstance() {
        return INSTANCE;
    }

    public Postcard build(String path) {
        return new Postcard(path);
    }

    public Object navigation(Postcard postcard) {
        Class<?> target = ROUTES.get(postcard.getPath());
        if (target == null) {
            Log.w("ARouter", "There's no route matched: " + postcard.getPath());
            return null;
        }
        sApplication.startActivity(new Intent(sApplication, target)
                .putExtras(postcard.getExtras()).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        return null;
    }
}
