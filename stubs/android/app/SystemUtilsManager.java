package android.app;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the device firmware's SystemUtilsManager, reached by reflection (SystemUtilManager,
 * ProjectionModel): the remote controller's state, the recent-apps screen and the package lists
 * kept under the black, white and not-displayed flags.
 */
public class SystemUtilsManager {
    public static final int DBBLACKLIST_FLAG = 1;
    public static final int DBWHITELIST_FLAG = 2;
    public static final int DBUNDISPLAYLIST_FLAG = 3;

    private static SystemUtilsManager instance;

    private final Map<Integer, List<String>> dbLists = new HashMap<>();
    private boolean rcWorkOk;
    private int recentAppLoads;

    public static synchronized SystemUtilsManager getInstance() {
        if (instance == null) {
            instance = new SystemUtilsManager();
        }
        return instance;
    }

    public synchronized boolean isRCWorkOK() {
        return rcWorkOk;
    }

    /** The remote controller pairs (true) or drops (false). */
    public synchronized void setRCWorkOK(boolean ok) {
        rcWorkOk = ok;
    }

    /** Opens the recent-apps screen; counted. */
    public synchronized void loadRecentApp() {
        recentAppLoads++;
    }

    public synchronized int getRecentAppLoads() {
        return recentAppLoads;
    }

    public synchronized void addToDBList(int flag, String packageName) {
        List<String> list = dbLists.get(flag);
        if (list == null) {
            list = new ArrayList<>();
            dbLists.put(flag, list);
        }
        list.add(packageName);
    }

    public synchronized List<String> queryDBListForFlag(int flag) {
        List<String> list = dbLists.get(flag);
        return list == null ? new ArrayList<String>() : new ArrayList<>(list);
    }
}
