/*
 * Adapts the settings button click interface to an id-based callback: each instance keeps a
 * listener and a source id and passes that id to _internalCallbackOnClick1 on every click.
 */
package com.prilazo.alto.launcher.generated.callback;

public final class SettingButtonClickListener implements com.prilazo.alto.launcher.ui.settings.settings.SettingButtonClickListener {
    final Listener mListener;
    final int mSourceId;
    public  SettingButtonClickListener(Listener listener, int sourceId) {
        this.mListener = listener;
        this.mSourceId = sourceId;
    }

    @Override
    public void onClick() {
            this.mListener._internalCallbackOnClick1(this.mSourceId);
    }

    public interface Listener {
        public void _internalCallbackOnClick1(int sourceId);
    }
}
