package android.dalsaria.target;

import java.util.List;

import standin.ralrerix.FlagLists;

/**
 * Stand-in for the DBZ1Pro firmware's DBTargetManager, reached by reflection (ProjectionModel,
 * SystemUtilManager): the package lists kept under the forbid-install and forbid-uninstall flags.
 */
public class DBTargetManager {
    public static final int FLAG_FORBID_INSTALL = 1;
    public static final int FLAG_FORBID_UNINSTALL = 2;

    private static DBTargetManager instance;

    private final FlagLists lists = new FlagLists();

    public static synchronized DBTargetManager getInstance() {
        if (instance == null) {
            instance = new DBTargetManager();
        }
        return instance;
    }

    public void add(int flag, String packageName) {
        lists.add(flag, packageName);
    }

    public List<String> getList(int flag) {
        return lists.get(flag);
    }
}
