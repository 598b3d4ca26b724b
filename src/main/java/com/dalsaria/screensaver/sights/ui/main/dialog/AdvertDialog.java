/*
 * Dialog that shows one advert image, loaded by URL with Glide and center-cropped into the
 * layout's image view, and closes when a center key is released. The URL is fixed at construction
 * and loaded once in onCreate.
 */
package com.dalsaria.screensaver.sights.ui.main.dialog;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.KeyEvent;

import com.dalsaria.gonzalez.view.GonImageView;
import com.dalsaria.ralrerix.util.TextUtil;
import com.dalsaria.screensaver.sights.R;
import com.ralrerix.ralrerix_base_util.KeyCodeUtil;
import com.ralrerix.ralrerix_base_util.glide.GlideApp;
import com.ralrerix.ralrerix_base_viewer.base.BaseDialog;

public class AdvertDialog extends BaseDialog {

    private String url;
    private GonImageView advertIv;

    public AdvertDialog(Context context, String url) {
        super(context);
        this.url = url;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_advert);
        advertIv = (GonImageView) findViewById(R.id.dialog_advert_iv);
        // When TextUtil reports the URL empty, nothing is loaded and the image view shows whatever
        // the layout gives it.
        if(!TextUtil.isEmpty(url)) {
            GlideApp.with(getContext())
                    .load(url)
                    .centerCrop()
                    .into(advertIv);
        }
    }

    @Override
    public boolean dispatchKeyEvent(@NonNull KeyEvent event) {
        // Only the key-up of a center key dismisses the dialog and consumes the event; key-down
        // and all other keys go to the default dispatch.
        if(event.getAction() == KeyEvent.ACTION_UP && KeyCodeUtil.isCenter(event.getKeyCode())) {
            dismiss();
            return true;
        }
        return super.dispatchKeyEvent(event);
    }
}
