package android.app;

import java.util.List;

import standin.ralrerix.FlagLists;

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

    private final FlagLists dbLists = new FlagLists();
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

    public void addToDBList(int flag, String packageName) {
        dbLists.add(flag, packageName);
    }

    public List<String> queryDBListForFlag(int flag) {
        return dbLists.get(flag);
    }
}
