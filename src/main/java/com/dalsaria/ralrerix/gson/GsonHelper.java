package com.dalsaria.ralrerix.gson;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

/**
 * The one Gson helper of the platform library and the app: getOriginalGson() is a plain Gson (the
 * settings store's boot guide rules, the stored feed), getGson() the shared one that reads the feed.
 */
public final class GsonHelper {
    private static final Gson ORIGINAL_GSON = new Gson();
    private static final Gson GSON = new GsonBuilder().create();

    private GsonHelper() {
    }

    public static Gson getOriginalGson() {
        return ORIGINAL_GSON;
    }

    public static Gson getGson() {
        return GSON;
    }
}
