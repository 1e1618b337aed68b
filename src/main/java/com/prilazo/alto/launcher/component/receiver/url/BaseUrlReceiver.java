/*
 * Handles a broadcast carrying a base_url extra. The value is saved in BaseUrlStore, and the
 * launcher destination is started again if ActivityStack still tracks an activity of this app.
 * Both collaborators come from InstanceProvider objects and are read through getValue.
 */
package com.prilazo.alto.launcher.component.receiver.url;

import activity.ActivityStack;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import baseurl.BaseUrlStore;

import bi.a_2;

import inject.InstanceProvider;

import java.util.Iterator;
import java.util.Objects;

import le.f_2;

import navigation.Destination;

import sb.i_2;

import tg.v_2;

import yf.e_2;

import zf.r_2;

public final class BaseUrlReceiver extends BroadcastReceiver implements a_2 {
    public final e_2 baseUrlStore = f_2.O(1, new InstanceProvider(this, null, 10));
    public final e_2 activityStack = f_2.O(1, new InstanceProvider(this, null, 11));

    @Override
    public final i_2 a() {
        return v_2.f();
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        // A null intent or a missing extra leaves the stored URL unchanged and does nothing else.
        String baseUrl = intent != null ? intent.getStringExtra("base_url") : null;
        if (baseUrl != null) {
            ((BaseUrlStore) this.baseUrlStore.getValue()).setBaseUrl(baseUrl);

            // The launcher is restarted only while one of this package's activities is tracked.
            boolean hasOpenActivity = false;
            // Without a context the URL is still saved, but the package name cannot be read, so no
            // restart happens.
            if (context != null) {
                ActivityStack stack = (ActivityStack) this.activityStack.getValue();
                String packageName = context.getPackageName();
                Iterator iterator = stack.registry.activities.iterator();
                while (iterator.hasNext()) {
                    // Objects.equals keeps an activity with a null package name from throwing, and
                    // the loop stops at the first match.
                    if (Objects.equals(((Activity) iterator.next()).getPackageName(), packageName)) {
                        hasOpenActivity = true;
                        break;
                    }
                }
            }
            if (hasOpenActivity && context != null)
                context.startActivity(Destination.Launcher.createIntent(context, r_2.r));
        }
    }
}
