/*
 * Broadcast receiver that, when it is given a context, launches a WipeTask through g_2.x on a
 * scope it owns.
 */
package com.prilazo.alto.launcher.component.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import bi.a_2;

import cg.h_2;

import le.f_2;

import mc.g_2;

import sb.i_2;

import tg.c0_2;
import tg.u_2;
import tg.v0_2;
import tg.v_2;

import wipe.WipeTask;

import zg.c_2;

/**
 * Starts the wipe task on this receiver's own coroutine scope.
 */
public final class WipeReceiver extends BroadcastReceiver implements a_2, u_2 {
    /**
     * Created once per receiver instance and combined with dispatcher c0_2.b in i().
     */
    public final v0_2 scope = f_2.a();

    @Override
    public final i_2 a() {
        return v_2.f();
    }

    @Override
    public final h_2 i() {
        v0_2 scope = this.scope;
        c_2 dispatcher = c0_2.b;
        return df.a_2.P(scope, dispatcher);
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        // A null context skips the wipe entirely, because WipeTask is built from it.
        if (context != null) {
            g_2.x(this, null, new WipeTask(context, null), 3);
        }
    }
}
