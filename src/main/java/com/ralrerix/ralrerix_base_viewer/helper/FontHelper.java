/*
 * Lazily creates three Typefaces from the app's assets and caches them in static fields, so each
 * is built once per process and shared by every caller, using the application context's assets.
 * The two Cn getters load the same file but keep separate instances.
 */
package com.ralrerix.ralrerix_base_viewer.helper;

import android.content.Context;
import android.graphics.Typeface;

public class FontHelper {
    private static Typeface blodCn;
    private static Typeface normalCn;
    private static Typeface normalNum;
    public static Typeface getBlodCn(Context context){
        if( blodCn == null ){
            blodCn = Typeface.createFromAsset(context.getApplicationContext().getAssets(), "fonts/DroidSansFallback.ttf");
        }
        return blodCn;
    }

    public static Typeface getNormaldCn(Context context){
        if( normalCn == null ){
            normalCn = Typeface.createFromAsset(context.getApplicationContext().getAssets(), "fonts/DroidSansFallback.ttf");
        }
        return normalCn;
    }

    public static Typeface getNormaldNum(Context context){
        if( normalNum == null ){
            normalNum = Typeface.createFromAsset(context.getApplicationContext().getAssets(), "fonts/Roboto-Condensed.ttf");
        }
        return normalNum;
    }


}
