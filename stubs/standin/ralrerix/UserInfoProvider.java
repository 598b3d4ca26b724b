package standin.ralrerix;

import android.net.Uri;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for the launcher's user-info provider (content://com.leradlauncher.userinfo/...:
 * userinfo, userinfo_str, device_info, message_pushed, sp_content), map-backed like
 * MapBackedProvider. It answers "not VIP": every entry of the stored user JSON's "vip" list is
 * answered with the status vipStatus gives, 0 here.
 */
public class UserInfoProvider extends MapBackedProvider {

    @Override
    protected Object answer(Uri uri, String column, Object stored) {
        if (!"userinfo_json".equals(column) || stored == null) {
            return stored;
        }
        try {
            JSONObject user = new JSONObject(stored.toString());
            // read as the launcher's readers read it: an array, or an array's JSON text
            JSONArray vips = user.has("vip") ? new JSONArray(user.optString("vip")) : new JSONArray();
            for (int i = 0; i < vips.length(); i++) {
                JSONObject vip = vips.getJSONObject(i);
                vip.put("status", vipStatus(vip.optInt("id")));
            }
            return user.put("vip", vips).toString();
        } catch (JSONException e) {
            return stored;
        }
    }

    /** The VIP status answered for a VIP id: 0, not VIP. */
    protected int vipStatus(int vipId) {
        return 0;
    }
}
